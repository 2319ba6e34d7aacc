/*
 * Declares the query for every notice, newest message_date_long first.
 */
package bd.com.cslsoft.ofaapp.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;
import android.database.Cursor;

@Dao
public interface MessageInfoTblDao {
    @Query("SELECT * FROM tblMessageInfo ORDER BY message_date_long DESC")
    Cursor getMessages();
}

/*
 * Declares the query that lists every event, lowest event_date_long first, as a Cursor.
 */
package bd.com.cslsoft.ofaapp.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;
import android.database.Cursor;

@Dao
public interface EventInfoTblDao {
    @Query("SELECT * FROM tblEventInfo ORDER BY event_date_long")
    Cursor getEvents();
}

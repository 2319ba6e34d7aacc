/*
 * Declares the query for every contact row of one member, in no stated order.
 */
package bd.com.cslsoft.ofaapp.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;
import android.database.Cursor;

@Dao
public interface MemberContactTblDao {
    @Query("SELECT * FROM tblMemberContacts WHERE pMemberID = :memberId")
    Cursor getContacts(int memberId);
}

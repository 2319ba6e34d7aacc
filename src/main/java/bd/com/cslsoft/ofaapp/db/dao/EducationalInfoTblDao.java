/*
 * Declares the query for one member's educational rows, sorted by year and returned as a raw
 * Cursor.
 */
package bd.com.cslsoft.ofaapp.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;
import android.database.Cursor;

@Dao
public interface EducationalInfoTblDao {
    @Query("SELECT * FROM tblMemberEducationalInfo WHERE pMemberID = :memberId ORDER BY year")
    Cursor getEducationalInfo(int memberId);
}

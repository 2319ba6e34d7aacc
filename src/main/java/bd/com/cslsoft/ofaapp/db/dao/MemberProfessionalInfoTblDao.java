/*
 * Declares the query for one member's professional key-value rows, in seq order.
 */
package bd.com.cslsoft.ofaapp.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;
import android.database.Cursor;

@Dao
public interface MemberProfessionalInfoTblDao {
    @Query("SELECT * FROM tblMemberProfessionalInfo WHERE pMemberID = :memberId ORDER BY seq")
    Cursor getProfessionalInfo(int memberId);
}

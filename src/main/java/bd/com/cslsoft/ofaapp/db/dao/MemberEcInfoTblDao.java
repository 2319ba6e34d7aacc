/*
 * Declares the committee query: each committee row joined to its member's full name, newest year
 * first, then by ecID.
 */
package bd.com.cslsoft.ofaapp.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;
import android.database.Cursor;

@Dao
public interface MemberEcInfoTblDao {
    @Query("SELECT tblMemberInfo.fullName, tblMemberEcInfo.position, tblMemberEcInfo.year FROM tblMemberEcInfo INNER JOIN tblMemberInfo ON tblMemberInfo.memberID = tblMemberEcInfo.pMemberID ORDER BY tblMemberEcInfo.year DESC, tblMemberEcInfo.ecID")
    Cursor getEcMembers();
}

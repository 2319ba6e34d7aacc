/*
 * Runs the committee join with no arguments; the cursor holds only fullName, position and year,
 * and the inner join leaves out committee rows whose pMemberID matches no member.
 */
package bd.com.cslsoft.ofaapp.db.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

public class MemberEcInfoTblDao_Impl implements MemberEcInfoTblDao {
  private final RoomDatabase __db;

  public MemberEcInfoTblDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Cursor getEcMembers() {
    final String _sql = "SELECT tblMemberInfo.fullName, tblMemberEcInfo.position, tblMemberEcInfo.year FROM tblMemberEcInfo INNER JOIN tblMemberInfo ON tblMemberInfo.memberID = tblMemberEcInfo.pMemberID ORDER BY tblMemberEcInfo.year DESC, tblMemberEcInfo.ecID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.query(_statement);
  }
}

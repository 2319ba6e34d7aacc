/*
 * Runs the educational-info query for one member by binding the id as a long to the single
 * placeholder and returning the open cursor.
 */
package bd.com.cslsoft.ofaapp.db.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

public class EducationalInfoTblDao_Impl implements EducationalInfoTblDao {
  private final RoomDatabase __db;

  public EducationalInfoTblDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Cursor getEducationalInfo(final int memberId) {
    final String _sql = "SELECT * FROM tblMemberEducationalInfo WHERE pMemberID = ? ORDER BY year";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite numbers placeholders from 1.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, memberId);
    // The caller owns the cursor; HomeActivity.rows reads and closes it.
    return __db.query(_statement);
  }
}

/*
 * Runs the facility-list query, which takes no arguments, and returns its cursor for the caller to
 * read and close.
 */
package bd.com.cslsoft.ofaapp.db.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

public class MemberEcFacilitiesTblDao_Impl implements MemberEcFacilitiesTblDao {
  private final RoomDatabase __db;

  public MemberEcFacilitiesTblDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Cursor getFacilities() {
    final String _sql = "SELECT * FROM tblMemberEcFacilities ORDER BY facilityName";
    // The count is 0 because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.query(_statement);
  }
}

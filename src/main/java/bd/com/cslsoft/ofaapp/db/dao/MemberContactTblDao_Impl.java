/*
 * Runs the contact query for one member: the id is bound as a long to the only placeholder, and
 * the open cursor goes back to the caller.
 */
package bd.com.cslsoft.ofaapp.db.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

public class MemberContactTblDao_Impl implements MemberContactTblDao {
  private final RoomDatabase __db;

  public MemberContactTblDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Cursor getContacts(final int memberId) {
    final String _sql = "SELECT * FROM tblMemberContacts WHERE pMemberID = ?";
    // One argument slot, for the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, memberId);
    return __db.query(_statement);
  }
}

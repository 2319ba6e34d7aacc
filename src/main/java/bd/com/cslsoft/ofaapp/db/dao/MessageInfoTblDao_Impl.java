/*
 * Runs the notice query, which takes no arguments, and returns the open cursor; HomeActivity.rows
 * reads and closes it.
 */
package bd.com.cslsoft.ofaapp.db.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

public class MessageInfoTblDao_Impl implements MessageInfoTblDao {
  private final RoomDatabase __db;

  public MessageInfoTblDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Cursor getMessages() {
    final String _sql = "SELECT * FROM tblMessageInfo ORDER BY message_date_long DESC";
    // The count 0 matches the query's lack of placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.query(_statement);
  }
}

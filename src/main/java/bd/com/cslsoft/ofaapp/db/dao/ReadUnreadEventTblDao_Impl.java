/*
 * Implements the empty read-state interface; the constructor ignores the database given.
 */
package bd.com.cslsoft.ofaapp.db.dao;

import android.arch.persistence.room.RoomDatabase;

public class ReadUnreadEventTblDao_Impl implements ReadUnreadEventTblDao {
  public ReadUnreadEventTblDao_Impl(RoomDatabase __db) {
  }
}

/*
 * Implements the empty poster interface; the constructor ignores the database given.
 */
package bd.com.cslsoft.ofaapp.db.dao;

import android.arch.persistence.room.RoomDatabase;

public class EventPosterInfoTblDao_Impl implements EventPosterInfoTblDao {
  public EventPosterInfoTblDao_Impl(RoomDatabase __db) {
  }
}

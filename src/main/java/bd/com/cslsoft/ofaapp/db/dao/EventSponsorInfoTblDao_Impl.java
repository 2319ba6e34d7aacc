/*
 * Implements the empty sponsor interface; the constructor ignores the database given.
 */
package bd.com.cslsoft.ofaapp.db.dao;

import android.arch.persistence.room.RoomDatabase;

public class EventSponsorInfoTblDao_Impl implements EventSponsorInfoTblDao {
  public EventSponsorInfoTblDao_Impl(RoomDatabase __db) {
  }
}

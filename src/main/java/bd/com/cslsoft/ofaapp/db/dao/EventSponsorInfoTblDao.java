/*
 * Declares a data-access interface with no queries, reachable from AppDatabase.
 */
package bd.com.cslsoft.ofaapp.db.dao;

import android.arch.persistence.room.Dao;

@Dao
public interface EventSponsorInfoTblDao {
}

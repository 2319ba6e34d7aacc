/*
 * Declares the query listing every facility row, sorted by facilityName.
 */
package bd.com.cslsoft.ofaapp.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;
import android.database.Cursor;

@Dao
public interface MemberEcFacilitiesTblDao {
    @Query("SELECT * FROM tblMemberEcFacilities ORDER BY facilityName")
    Cursor getFacilities();
}

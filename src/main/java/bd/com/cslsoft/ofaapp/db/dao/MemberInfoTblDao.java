/*
 * Declares read-only lookups on tblMemberInfo: by id, by the month and day of a stored date, by
 * type and free text, and the distinct types.
 */
package bd.com.cslsoft.ofaapp.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;
import android.database.Cursor;

@Dao
public interface MemberInfoTblDao {
    @Query("SELECT * FROM tblMemberInfo WHERE memberID = :memberId")
    Cursor getMember(int memberId);

    /**
     * substr(date, 6, 5) takes the month and day of a yyyy-MM-dd value: "1990-07-14" gives
     * "07-14".
     */
    @Query("SELECT * FROM tblMemberInfo WHERE substr(anniversary, 6, 5) = :monthDay ORDER BY fullName")
    Cursor getAnniversaryMembers(String monthDay);

    @Query("SELECT * FROM tblMemberInfo WHERE substr(dateOfBirth, 6, 5) = :monthDay ORDER BY fullName")
    Cursor getBirthdayMembers(String monthDay);

    /**
     * A null memberType matches every type, and an empty text matches every row.
     */
    @Query("SELECT * FROM tblMemberInfo WHERE (:memberType IS NULL OR memberType = :memberType) AND (:text = '' OR fullName LIKE '%' || :text || '%' OR memberShipNo LIKE '%' || :text || '%' OR cellNo LIKE '%' || :text || '%') ORDER BY fullName")
    Cursor searchMembers(String memberType, String text);

    @Query("SELECT DISTINCT memberType FROM tblMemberInfo WHERE memberType IS NOT NULL ORDER BY memberType")
    Cursor getMemberTypes();
}

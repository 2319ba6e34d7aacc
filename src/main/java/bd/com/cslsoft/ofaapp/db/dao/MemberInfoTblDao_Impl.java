/*
 * Runs the member queries by binding each argument to its placeholder and returning the open
 * cursor, which the caller must close. A null string is bound as SQL NULL, so SQLite's comparison
 * rules decide what a null argument matches.
 */
package bd.com.cslsoft.ofaapp.db.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

public class MemberInfoTblDao_Impl implements MemberInfoTblDao {
  private final RoomDatabase __db;

  public MemberInfoTblDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Cursor getMember(final int memberId) {
    final String _sql = "SELECT * FROM tblMemberInfo WHERE memberID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long to the one placeholder.
    _statement.bindLong(_argIndex, memberId);
    return __db.query(_statement);
  }

  @Override
  public Cursor getAnniversaryMembers(final String monthDay) {
    final String _sql = "SELECT * FROM tblMemberInfo WHERE substr(anniversary, 6, 5) = ? ORDER BY fullName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null monthDay makes the = comparison NULL, so no member matches.
    if (monthDay == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, monthDay);
    }
    return __db.query(_statement);
  }

  @Override
  public Cursor getBirthdayMembers(final String monthDay) {
    final String _sql = "SELECT * FROM tblMemberInfo WHERE substr(dateOfBirth, 6, 5) = ? ORDER BY fullName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As for anniversaries, a null monthDay matches no member.
    if (monthDay == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, monthDay);
    }
    return __db.query(_statement);
  }

  @Override
  public Cursor searchMembers(final String memberType, final String text) {
    // Each named parameter becomes its own placeholder: memberType fills slots 1 and 2, and text
    // fills slots 3 to 6. All six slots must be bound.
    final String _sql = "SELECT * FROM tblMemberInfo WHERE (? IS NULL OR memberType = ?) AND (? = '' OR fullName LIKE '%' || ? || '%' OR memberShipNo LIKE '%' || ? || '%' OR cellNo LIKE '%' || ? || '%') ORDER BY fullName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (memberType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, memberType);
    }
    _argIndex = 2;
    if (memberType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, memberType);
    }
    _argIndex = 3;
    // A null text makes "? = ''" and every LIKE evaluate to NULL, so no row matches. An empty text
    // matches all rows. A % or _ in the text acts as a LIKE wildcard.
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 4;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 5;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 6;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    return __db.query(_statement);
  }

  @Override
  public Cursor getMemberTypes() {
    // Null types are left out, and DISTINCT keeps each type once, in sorted order.
    final String _sql = "SELECT DISTINCT memberType FROM tblMemberInfo WHERE memberType IS NOT NULL ORDER BY memberType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.query(_statement);
  }
}

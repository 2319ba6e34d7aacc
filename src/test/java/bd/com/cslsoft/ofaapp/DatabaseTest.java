/*
 * Robolectric tests of AppDatabase's bulk load and its table rules: replaceClubData swaps in a
 * JSON snapshot, deleting a member removes that member's contacts, and clearAllTables empties the
 * tables. Results are read through the DAOs' cursors and counted by TestSupport.count.
 */
package bd.com.cslsoft.ofaapp;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.database.Cursor;

import bd.com.cslsoft.ofaapp.db.AppDatabase;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static bd.com.cslsoft.ofaapp.TestSupport.count;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    /**
     * A minimal member: an id and a name, with zeros for the other fields.
     */
    private static final String MEMBER = "{\"memberID\": %d, \"fullName\": \"%s\", \"numberOfChildren\": 0, \"son\": 0, \"daughter\": 0, \"isUpdateDetails\": 0}";

    @Test
    public void deletingMemberRemovesItsContactsAndClearingEmptiesTables() throws Exception {
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        // The contact comes before its member: the foreign key is checked at commit.
        db.replaceClubData(new JSONObject("{\"tblMemberContacts\": [{\"pMemberID\": 7, \"contactType\": \"Email\", \"contactValue\": \"a@club.org\", \"makePublic\": 1}],"
                + " \"tblMemberInfo\": [" + String.format(MEMBER, 7, "Anwar") + ", " + String.format(MEMBER, 8, "Bashir") + "]}"));
        // The contact loaded even though it was listed before its member.
        assertEquals(1, count(db.memberContactTblDao().getContacts(7)));

        SupportSQLiteDatabase sqlite = db.getOpenHelper().getWritableDatabase();
        // delete returns the number of rows removed; exactly one member has id 7.
        assertEquals(1, sqlite.delete("tblMemberInfo", "memberID = ?", new Object[]{7}));
        // The contact went with its member, through the foreign key.
        assertEquals(0, count(db.memberContactTblDao().getContacts(7)));

        db.clearAllTables();
        // A null type with empty text matches every member, so this checks that the table is now
        // empty.
        assertEquals(0, count(db.memberInfoTblDao().searchMembers(null, "")));
    }

    @Test
    public void clubDataReplacesTheLocalCopy() throws Exception {
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        db.replaceClubData(new JSONObject("{\"tblMemberInfo\": [" + String.format(MEMBER, 1, "Old") + "]}"));
        // The second load replaces the first rather than merging with it.
        db.replaceClubData(new JSONObject("{\"tblMemberInfo\": [" + String.format(MEMBER, 2, "New") + "]}"));
        Cursor members = db.memberInfoTblDao().searchMembers(null, "");
        members.moveToFirst();
        assertEquals("New", members.getString(members.getColumnIndexOrThrow("fullName")));
        // One row: Old is gone.
        assertEquals(1, members.getCount());
        members.close();
    }
}

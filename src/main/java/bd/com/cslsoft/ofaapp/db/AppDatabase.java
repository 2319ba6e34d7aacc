package bd.com.cslsoft.ofaapp.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.RoomDatabase;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import bd.com.cslsoft.ofaapp.OFAApplication;
import bd.com.cslsoft.ofaapp.db.dao.EducationalInfoTblDao;
import bd.com.cslsoft.ofaapp.db.dao.EventInfoTblDao;
import bd.com.cslsoft.ofaapp.db.dao.EventPosterInfoTblDao;
import bd.com.cslsoft.ofaapp.db.dao.EventSponsorInfoTblDao;
import bd.com.cslsoft.ofaapp.db.dao.MemberContactTblDao;
import bd.com.cslsoft.ofaapp.db.dao.MemberEcFacilitiesTblDao;
import bd.com.cslsoft.ofaapp.db.dao.MemberEcInfoTblDao;
import bd.com.cslsoft.ofaapp.db.dao.MemberInfoTblDao;
import bd.com.cslsoft.ofaapp.db.dao.MemberProfessionalInfoTblDao;
import bd.com.cslsoft.ofaapp.db.dao.MessageInfoTblDao;
import bd.com.cslsoft.ofaapp.db.dao.ReadUnreadEventTblDao;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * The app's Room database. Room.databaseBuilder finds its implementation, AppDatabase_Impl, by name.
 */
public abstract class AppDatabase extends RoomDatabase {

    /**
     * The one database of the app, built by {@link OFAApplication}.
     */
    public static AppDatabase getInstance(Context context) {
        return ((OFAApplication) context.getApplicationContext()).getDatabase();
    }

    public abstract MemberInfoTblDao memberInfoTblDao();

    public abstract MemberContactTblDao memberContactTblDao();

    public abstract MemberEcInfoTblDao memberEcInfoTblDao();

    public abstract MemberEcFacilitiesTblDao memberEcFacilitiesTblDao();

    public abstract MemberProfessionalInfoTblDao memberProfessionalInfoTblDao();

    public abstract MessageInfoTblDao messageInfoTblDao();

    public abstract EducationalInfoTblDao educationalInfoTblDao();

    public abstract EventInfoTblDao eventInfoTblDao();

    public abstract EventPosterInfoTblDao eventPosterInfoTblDao();

    public abstract EventSponsorInfoTblDao eventSponsorInfoTblDao();

    public abstract ReadUnreadEventTblDao readUnreadEventTblDao();

    /**
     * Replaces the local copy with the club's data: each key of {@code data} names a table and holds
     * its rows, each row an object of column values. A sign-in runs it off the main thread.
     */
    public void replaceClubData(JSONObject data) throws JSONException {
        clearAllTables();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            // Children may come before their parents; the keys are checked at commit.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            for (Iterator<String> tables = data.keys(); tables.hasNext(); ) {
                String table = tables.next();
                JSONArray rows = data.getJSONArray(table);
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    ContentValues values = new ContentValues();
                    for (Iterator<String> columns = row.keys(); columns.hasNext(); ) {
                        String column = columns.next();
                        values.put(column, row.isNull(column) ? null : row.getString(column));
                    }
                    db.insert(table, SQLiteDatabase.CONFLICT_ABORT, values);
                }
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}

/*
 * Each tile handler either starts another screen or reads rows from the shared Room database on
 * the main thread. Rows are flattened by rows() into one string per record and passed, with a
 * title, to InfoActivity through showRecords. The profile collects four queries for the member id
 * held by SharedPrefsHandler into one list. The search dialog validates its text before opening
 * MemberSearchActivity.
 */
package bd.com.cslsoft.ofaapp.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import bd.com.cslsoft.ofaapp.R;
import bd.com.cslsoft.ofaapp.db.AppDatabase;
import bd.com.cslsoft.ofaapp.utility.SharedPrefsHandler;

import butterknife.ButterKnife;

import java.util.ArrayList;

/**
 * The dashboard: a tile for each of the club's screens, and the ad banner.
 */
public class HomeActivity extends AppCompatActivity {
    ImageView imgAdMob;

    /**
     * The single app-wide database, fetched in onCreate before any tile handler runs.
     */
    private AppDatabase mDatabase;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, HomeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);
        // Binds views after setContentView, since they must exist first.
        ButterKnife.bind(this);
        mDatabase = AppDatabase.getInstance(this);
    }

    public void openAdBrowser() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.ad_url))));
    }

    public void goToDirectoryActivity() {
        // Opens the member search with null instead of a text; the search dialog never passes an
        // empty one.
        startActivity(MemberSearchActivity.getCallingIntent(this, null));
    }

    /**
     * Asks for a name, membership number or phone and opens the member search with it; an empty
     * text is refused and the dialog stays.
     */
    public void onShowSearchDialog() {
        final EditText input = new EditText(this);
        input.setHint(R.string.search_hint);
        // The positive button gets no listener here because the builder's buttons always dismiss
        // the dialog. The real listener is set after show(), when getButton no longer returns
        // null.
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.search)
                .setView(input)
                .setPositiveButton(R.string.search, null)
                .setNegativeButton(R.string.cancel, null)
                .show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so a text of only spaces counts as empty.
                String text = input.getText().toString().trim();
                if (text.isEmpty()) {
                    input.setError(getString(R.string.error_search_text));
                    return;
                }
                dialog.dismiss();
                startActivity(MemberSearchActivity.getCallingIntent(HomeActivity.this, text));
            }
        });
    }

    public void goToAnniversaryActivity() {
        startActivity(AnniversaryActivity.getCallingIntent(this, false));
    }

    public void goToBirthdayActivity() {
        startActivity(AnniversaryActivity.getCallingIntent(this, true));
    }

    public void goToNoticeActivity() {
        // Newest notices come first, as the query orders them; each record lists date, sender and
        // text, skipping null columns.
        showRecords(R.string.notice, rows(new ArrayList<String>(), mDatabase.messageInfoTblDao().getMessages(),
                "broadcast_date", "message_from", "message"));
    }

    public void goToEventsActivity() {
        // Events come in ascending event_date_long order.
        showRecords(R.string.events, rows(new ArrayList<String>(), mDatabase.eventInfoTblDao().getEvents(),
                "event_type", "event_date", "event_time", "event_location", "details"));
    }

    public void goToECActivity() {
        // Only committee rows that join to a member appear, newest year first.
        showRecords(R.string.ec, rows(new ArrayList<String>(), mDatabase.memberEcInfoTblDao().getEcMembers(),
                "fullName", "position", "year"));
    }

    public void goToFacilitiesActivity() {
        showRecords(R.string.facilities, rows(new ArrayList<String>(), mDatabase.memberEcFacilitiesTblDao().getFacilities(),
                "facilityName"));
    }

    /**
     * The signed-in member's details, then the contacts, professional and educational rows.
     */
    public void goToProfileActivity() {
        // The id is 0 when no sign-in is stored; the queries then find only rows with member id 0.
        int memberId = new SharedPrefsHandler(this).getMemberId();
        ArrayList<String> rows = rows(new ArrayList<String>(), mDatabase.memberInfoTblDao().getMember(memberId),
                "fullName", "memberShipNo", "memberType", "cellNo", "dateOfBirth", "bloodGroup", "profession", "homeAddress");
        // Each later call appends to the same list, so contacts, then professional rows, then
        // educational rows follow the member's own row.
        rows(rows, mDatabase.memberContactTblDao().getContacts(memberId), "contactType", "contactValue");
        rows(rows, mDatabase.memberProfessionalInfoTblDao().getProfessionalInfo(memberId), "keyName", "keyValue");
        rows(rows, mDatabase.educationalInfoTblDao().getEducationalInfo(memberId), "degree", "fieldofStudy", "university", "year");
        showRecords(R.string.profile, rows);
    }

    public void goToContactActivity() {
        showRecords(R.string.contacts, null);
    }

    public void goToAffiliatedActivity() {
        showRecords(R.string.affiliated, null);
    }

    public void goToDocumentsActivity() {
        showRecords(R.string.documents, null);
    }

    public void goToSettingsActivity() {
        showRecords(R.string.settings, null);
    }

    public void goToGalleryActivity() {
        showRecords(R.string.gallery, null);
    }

    public void goToAboutCslSoft() {
        ArrayList<String> rows = new ArrayList<>();
        try {
            // The version line is built from the app name and this package's versionName.
            rows.add(getString(R.string.version, getString(R.string.app_name),
                    getPackageManager().getPackageInfo(getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        showRecords(R.string.about, rows);
    }

    /**
     * Opens the plain screen with the title and the rows; null rows show the title alone.
     */
    private void showRecords(int titleId, ArrayList<String> rows) {
        startActivity(InfoActivity.getCallingIntent(this, getString(titleId), rows));
    }

    /**
     * Adds a row to {@code rows} for each row of the cursor, its columns' values a line each, then
     * closes the cursor.
     */
    private static ArrayList<String> rows(ArrayList<String> rows, Cursor cursor, String... columns) {
        // The finally block closes the cursor even when getColumnIndexOrThrow throws for a column
        // the query did not return.
        try {
            while (cursor.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (String column : columns) {
                    // Columns are read by name, so the order of the names sets the order of the
                    // lines.
                    String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
                    if (value != null) {
                        // A newline goes only between present values: "a", null, "b" gives "a\nb".
                        // A record whose columns are all null still adds an empty string.
                        row.append(row.length() > 0 ? "\n" : "").append(value);
                    }
                }
                rows.add(row.toString());
            }
        } finally {
            cursor.close();
        }
        // Returning the same list lets goToProfileActivity keep appending to it.
        return rows;
    }
}

/*
 * Picks birthday or anniversary mode from the intent extra and queries the members whose stored
 * date has today's month and day. It hands the resulting cursor to showMembers, inherited from
 * MemberListActivity. The subtitle, the SMS greeting text and the status dialog follow the same
 * mode; the dialog reads the inherited mSmsStatus map.
 */
package bd.com.cslsoft.ofaapp.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.Button;

import bd.com.cslsoft.ofaapp.R;
import bd.com.cslsoft.ofaapp.db.AppDatabase;
import bd.com.cslsoft.ofaapp.db.dao.MemberInfoTblDao;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Lists the members whose wedding anniversary, or with EXTRA_BIRTHDAY whose birthday, falls on
 * today's day and month, and sends them a greeting SMS.
 */
public class AnniversaryActivity extends MemberListActivity {
    static final String EXTRA_BIRTHDAY = "birthday";

    Button btnViewStatus;

    private boolean mBirthday;

    public AnniversaryActivity() {
        super(R.layout.anniversary_activity);
    }

    public static Intent getCallingIntent(Context context, boolean birthday) {
        return new Intent(context, AnniversaryActivity.class).putExtra(EXTRA_BIRTHDAY, birthday);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra, the screen shows anniversaries.
        mBirthday = getIntent().getBooleanExtra(EXTRA_BIRTHDAY, false);
        // The dates are stored as yyyy-MM-dd.
        String monthDay = new SimpleDateFormat("MM-dd", Locale.US).format(new Date());
        // Locale.US keeps the digits ASCII so they compare with the stored text. On 14 July,
        // monthDay is "07-14", which matches a dateOfBirth of "1990-07-14".
        MemberInfoTblDao dao = AppDatabase.getInstance(this).memberInfoTblDao();
        showMembers(mBirthday ? dao.getBirthdayMembers(monthDay) : dao.getAnniversaryMembers(monthDay));
        tvSubTitle.setText(getString(mBirthday ? R.string.sub_title_birthday : R.string.sub_title_anniversary, mAdapter.getItemCount()));
    }

    @Override
    String greeting(String name) {
        // The member's name is inserted into the birthday or anniversary SMS text.
        return getString(mBirthday ? R.string.sms_birthday : R.string.sms_anniversary, name);
    }

    /**
     * Shows each recipient of the last send and whether its SMS went.
     */
    public void onClickViewStatus() {
        // Builds one "recipient: status" line per entry; with no entries, the dialog shows the
        // sms_none text instead.
        StringBuilder status = new StringBuilder();
        for (Map.Entry<String, String> recipient : mSmsStatus.entrySet()) {
            status.append(recipient.getKey()).append(": ").append(recipient.getValue()).append('\n');
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.view_status)
                .setMessage(status.length() > 0 ? status : getString(R.string.sms_none))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}

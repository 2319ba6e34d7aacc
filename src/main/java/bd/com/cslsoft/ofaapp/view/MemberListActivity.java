/*
 * Base for the member-list screens: a subclass passes its layout id and supplies the greeting
 * text, and this class inflates the layout and runs the SMS flow. Opening the panel makes the rows
 * selectable. Send first checks that something is chosen, then checks the SEND_SMS permission,
 * asking for it if needed and resuming in onRequestPermissionsResult. sendSMS then fills
 * mSmsStatus and sends one SMS per member who has a number. Each send's result comes back as a
 * broadcast to mSmsSentReceiver, which is registered from onCreate to onDestroy and overwrites
 * that recipient's pending state.
 */
package bd.com.cslsoft.ofaapp.view;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bd.com.cslsoft.ofaapp.R;

import butterknife.ButterKnife;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static android.Manifest.permission.SEND_SMS;

/**
 * The part that the screens listing members share: the rows, the ad banner, and the SMS panel that
 * sends a greeting to the chosen members and keeps the result of each SMS of the last send.
 */
public abstract class MemberListActivity extends AppCompatActivity {
    /**
     * Action of the sent broadcasts; sendSMS also calls setPackage so the broadcast goes only to
     * this app.
     */
    private static final String ACTION_SMS_SENT = "bd.com.cslsoft.ofaapp.SMS_SENT";
    /**
     * Carries the recipient label, which is also the key into mSmsStatus.
     */
    private static final String EXTRA_RECIPIENT = "recipient";
    /**
     * Matched in onRequestPermissionsResult to resume the send after the user answers.
     */
    private static final int REQUEST_CODE_SEND_SMS = 112;

    RecyclerView mRecyclerView;
    TextView tvNoRecordFounds;
    TextView tvSubTitle;
    LinearLayout llAdBanner;
    ImageView imgAdBanner;
    CheckBox checkBoxAllSelect;
    Button btnOpenSMSCancel;
    Button btnSendSMS;
    Button btnCancelSMS;
    LinearLayout llSMSPanel;

    /**
     * One adapter is kept for the whole life of the activity, so its selection state carries
     * across reloads of the panel.
     */
    final MemberAdapter mAdapter = new MemberAdapter();
    /** Each recipient of the last send, with the state of its SMS. */
    final Map<String, String> mSmsStatus = new LinkedHashMap<>();

    private final int mLayoutId;
    /**
     * getResultCode is the code the sent PendingIntent was fired with: RESULT_OK maps to sent and
     * any other code to failed. put reuses the pending key, and a LinkedHashMap keeps that entry
     * in its original place, so the status stays in send order whatever order the results arrive
     * in.
     */
    private final BroadcastReceiver mSmsSentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mSmsStatus.put(intent.getStringExtra(EXTRA_RECIPIENT),
                    getString(getResultCode() == Activity.RESULT_OK ? R.string.sms_sent : R.string.sms_failed));
        }
    };

    /**
     * The system creates activities with no arguments, so each subclass's no-arg constructor
     * passes its layout here.
     */
    MemberListActivity(int layoutId) {
        mLayoutId = layoutId;
    }

    /**
     * The greeting that the SMS sends to the named member.
     */
    abstract String greeting(String name);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind and the view setup below run.
        setContentView(mLayoutId);
        ButterKnife.bind(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Results are recorded only while the activity lives; any that arrive after onDestroy
        // unregisters the receiver are lost.
        registerReceiver(mSmsSentReceiver, new IntentFilter(ACTION_SMS_SENT));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mSmsSentReceiver);
        super.onDestroy();
    }

    /**
     * Lists the members of a tblMemberInfo query, or says that there are none.
     */
    void showMembers(Cursor cursor) {
        mAdapter.setMembers(cursor);
        // Read after setMembers, so the count reflects the new cursor.
        tvNoRecordFounds.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public void onClickAdBanner() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.ad_url))));
    }

    public void onClickBackButton() {
        finish();
    }

    /**
     * A single button both opens and closes the panel, depending on whether it is currently shown.
     */
    public void onClickOpenSMSCancelButtons() {
        if (llSMSPanel.getVisibility() == View.VISIBLE) {
            closeSMSPanel();
        } else {
            llSMSPanel.setVisibility(View.VISIBLE);
            mAdapter.setSelectable(true);
        }
    }

    public void onClickCancelButton() {
        closeSMSPanel();
    }

    public void onClickSelectAllCheckBox() {
        // Reads the box after the click, so it uses the state the box has just toggled to.
        mAdapter.setAllChosen(checkBoxAllSelect.isChecked());
    }

    public void onClickSendSMSButton() {
        // The empty-choice check comes first, so no permission is requested when nothing would be
        // sent.
        if (mAdapter.getChosen().isEmpty()) {
            Toast.makeText(this, R.string.error_no_member_selected, Toast.LENGTH_SHORT).show();
        } else if (ContextCompat.checkSelfPermission(this, SEND_SMS) != PackageManager.PERMISSION_GRANTED) {
            // The request is asynchronous; the panel and choices stay as they are until sending
            // resumes in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{SEND_SMS}, REQUEST_CODE_SEND_SMS);
        } else {
            sendSMS();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE_SEND_SMS) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            sendSMS();
        } else {
            Toast.makeText(this, "Permission denied!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the greeting to each chosen member with a cell number; the sent result of each SMS
     * comes back to mSmsSentReceiver.
     */
    private void sendSMS() {
        // Holds only the last send; earlier results are dropped.
        mSmsStatus.clear();
        SmsManager smsManager = SmsManager.getDefault();
        List<MemberAdapter.Member> chosen = mAdapter.getChosen();
        // i is the PendingIntent request code. PendingIntent equality ignores extras, so with one
        // shared code, FLAG_UPDATE_CURRENT would merge every send into one intent and every result
        // would carry the last recipient.
        for (int i = 0; i < chosen.size(); i++) {
            MemberAdapter.Member member = chosen.get(i);
            if (TextUtils.isEmpty(member.cellNo)) {
                // Keyed by name alone because there is no number to show.
                mSmsStatus.put(member.name, getString(R.string.sms_no_number));
                continue;
            }
            // For example, "Abul (01700000011)"; two members with the same name and number would
            // share one entry.
            String recipient = member.name + " (" + member.cellNo + ")";
            mSmsStatus.put(recipient, getString(R.string.sms_pending));
            Intent sent = new Intent(ACTION_SMS_SENT).setPackage(getPackageName()).putExtra(EXTRA_RECIPIENT, recipient);
            smsManager.sendTextMessage(member.cellNo, null, greeting(member.name),
                    PendingIntent.getBroadcast(this, i, sent, PendingIntent.FLAG_UPDATE_CURRENT), null);
        }
        // Closing clears every chosen flag, so the chosen list must be read before this point.
        closeSMSPanel();
    }

    private void closeSMSPanel() {
        llSMSPanel.setVisibility(View.GONE);
        checkBoxAllSelect.setChecked(false);
        mAdapter.setSelectable(false);
    }
}

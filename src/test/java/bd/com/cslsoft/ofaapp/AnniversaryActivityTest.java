/*
 * Robolectric tests driving AnniversaryActivity through the member-list behaviour it shares:
 * listing, the SMS panel's choice rules, and sending with the permission step and status
 * reporting. setUp loads five members so that today's date picks three anniversaries and one
 * birthday. RecordingSmsManager's numbers, texts and sentIntents lists stand where real sends
 * would go. open idles after setup so loading has finished before any assert, and the tests then
 * click by view id and read rows back as RecyclerView children.
 */
package bd.com.cslsoft.ofaapp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import bd.com.cslsoft.ofaapp.TestSupport.RecordingSmsManager;
import bd.com.cslsoft.ofaapp.db.AppDatabase;
import bd.com.cslsoft.ofaapp.view.AnniversaryActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static android.Manifest.permission.SEND_SMS;
import static bd.com.cslsoft.ofaapp.TestSupport.click;
import static bd.com.cslsoft.ofaapp.TestSupport.idle;
import static bd.com.cslsoft.ofaapp.TestSupport.today;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen lets the RecyclerView lay out every row as a child, which getChildAt relies on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class AnniversaryActivityTest {
    /**
     * cellNo is inserted without quotes, so passing the text null yields a JSON null.
     */
    private static final String MEMBER = "{\"memberID\": %d, \"fullName\": \"%s\", \"cellNo\": %s, \"dateOfBirth\": \"%s\", \"anniversary\": \"%s\","
            + " \"numberOfChildren\": 0, \"son\": 0, \"daughter\": 0, \"isUpdateDetails\": 0}";

    @Before
    public void setUp() throws Exception {
        // The recorded sends are static, so they are cleared before each test.
        RecordingSmsManager.clear();
        // Today's anniversaries: Abul, Babul and Chandan (no cell number); Emon's birthday is today.
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).replaceClubData(new JSONObject("{\"tblMemberInfo\": ["
                + String.format(MEMBER, 1, "Babul", "\"01700000012\"", "1970-02-30", today(2000)) + ","
                + String.format(MEMBER, 2, "Abul", "\"01700000011\"", "1971-02-30", today(1990)) + ","
                + String.format(MEMBER, 3, "Chandan", "null", "1972-02-30", today(2005)) + ","
                + String.format(MEMBER, 4, "Dipu", "\"01700000014\"", "1973-02-30", "1999-02-30") + ","
                + String.format(MEMBER, 5, "Emon", "\"01700000015\"", today(1985), "2001-02-30") + "]}"));
    }

    private static AnniversaryActivity open(boolean birthday) {
        Intent intent = AnniversaryActivity.getCallingIntent(RuntimeEnvironment.getApplication(), birthday);
        AnniversaryActivity activity = Robolectric.buildActivity(AnniversaryActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static CheckBox rowCheckBox(Activity activity, int row) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(row).findViewById(R.id.chb_select);
    }

    @Test
    public void listsTodaysAnniversariesOrBirthdays() throws Exception {
        AnniversaryActivity activity = open(false);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        // Babul, Abul and Chandan match; Chandan counts even though he has no cell number.
        assertEquals(3, list.getAdapter().getItemCount());
        // Abul comes first even though he was inserted second, so rows are not in insertion order.
        assertEquals("Abul", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Wedding anniversaries today: 3", text(activity, R.id.tv_sub_title));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_no_records_found).getVisibility());

        AnniversaryActivity birthdays = open(true);
        assertEquals("Birthdays today: 1", text(birthdays, R.id.tv_sub_title));
        assertEquals("Emon", ((TextView) ((RecyclerView) birthdays.findViewById(R.id.recyclerView)).getChildAt(0)
                .findViewById(R.id.tv_name)).getText().toString());

        // Loading an empty object empties the tables, so a freshly opened screen shows the
        // no-records line.
        AppDatabase.getInstance(activity).replaceClubData(new JSONObject());
        assertEquals(View.VISIBLE, open(false).findViewById(R.id.tv_no_records_found).getVisibility());

        // The first activity is still live, so its ad and back handlers can be checked here.
        click(activity, R.id.img_ad_mob);
        assertEquals("https://example.com/", shadowOf(activity).getNextStartedActivity().getDataString());
        click(activity, R.id.ll_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void smsPanelChoosesMembers() {
        AnniversaryActivity activity = open(false);
        click(activity, R.id.btn_opensmscancel);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_sms_panel).getVisibility());
        assertEquals(View.VISIBLE, rowCheckBox(activity, 0).getVisibility());

        click(activity, R.id.chb_all);
        // Rows 0 and 2 are the first and last of the three.
        assertTrue(rowCheckBox(activity, 0).isChecked() && rowCheckBox(activity, 2).isChecked());
        click(activity, R.id.chb_all);
        assertFalse(rowCheckBox(activity, 0).isChecked() || rowCheckBox(activity, 2).isChecked());

        click(activity, R.id.btn_send_sms);
        // With every box unticked, Send shows the toast instead of asking for permission.
        assertEquals("Select at least one member", ShadowToast.getTextOfLatestToast());

        // Closing the panel, by either button, clears the choice.
        rowCheckBox(activity, 1).performClick();
        click(activity, R.id.btn_opensmscancel);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_sms_panel).getVisibility());
        click(activity, R.id.btn_opensmscancel);
        // Reopening the panel shows that the earlier tick was cleared.
        assertFalse(rowCheckBox(activity, 1).isChecked());
        rowCheckBox(activity, 1).performClick();
        click(activity, R.id.btn_cancel);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_sms_panel).getVisibility());
        // Cancel cleared the tick on row 1 as well, so Send again finds nothing chosen.
        click(activity, R.id.btn_send_sms);
        assertEquals("Select at least one member", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendsGreetingToEachChosenMemberAndReportsStatus() throws Exception {
        AnniversaryActivity activity = open(false);
        click(activity, R.id.btn_opensmscancel);
        rowCheckBox(activity, 0).performClick();
        rowCheckBox(activity, 1).performClick();
        click(activity, R.id.btn_send_sms);
        // The permission is not granted yet, so it is requested and nothing is sent.
        assertEquals(SEND_SMS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(RecordingSmsManager.numbers.isEmpty());

        // 112 is the activity's request code for SEND_SMS.
        activity.onRequestPermissionsResult(112, new String[]{SEND_SMS}, new int[]{PackageManager.PERMISSION_GRANTED});
        // Numbers follow row order: Abul, then Babul.
        assertEquals(Arrays.asList("01700000011", "01700000012"), RecordingSmsManager.numbers);
        assertEquals("Happy wedding anniversary, Abul! Best wishes from the club.", RecordingSmsManager.texts.get(0));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_sms_panel).getVisibility());

        // Firing each sent intent with a result code plays the part of the system reporting the
        // send; idle then delivers the broadcasts.
        RecordingSmsManager.sentIntents.get(0).send(activity, Activity.RESULT_OK, null);
        RecordingSmsManager.sentIntents.get(1).send(activity, SmsManager.RESULT_ERROR_GENERIC_FAILURE, null);
        idle();
        click(activity, R.id.bn_view_status);
        TextView status = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // Entries stay in send order, each with its state overwritten by the result that came
        // back.
        assertEquals("Abul (01700000011): Sent\nBabul (01700000012): Failed\n", status.getText().toString());

        // A member without a cell number gets no SMS, and the status says so.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SEND_SMS);
        click(activity, R.id.btn_opensmscancel);
        rowCheckBox(activity, 2).performClick();
        click(activity, R.id.btn_send_sms);
        // Still two: Chandan's null number got no SMS.
        assertEquals(2, RecordingSmsManager.numbers.size());
        click(activity, R.id.bn_view_status);
        status = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // Only the last send is listed; Abul's and Babul's entries are gone.
        assertEquals("Chandan: No cell number\n", status.getText().toString());
    }
}

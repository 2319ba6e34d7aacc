/*
 * Drives the home screen under Robolectric, with the club data loaded into the database and a
 * login for member id 1 stored before the screen is built. tap clicks a view and pops the intent
 * it started, and records also checks that this intent targets InfoActivity with the given title
 * before returning its "rows" extra. The tests share the activity built in setUp, so each tap
 * consumes exactly one started intent, in order. The search dialog test finds its text box by
 * walking the dialog's view tree.
 */
package bd.com.cslsoft.ofaapp;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import bd.com.cslsoft.ofaapp.utility.SharedPrefsHandler;
import bd.com.cslsoft.ofaapp.view.AnniversaryActivity;
import bd.com.cslsoft.ofaapp.view.HomeActivity;
import bd.com.cslsoft.ofaapp.view.InfoActivity;
import bd.com.cslsoft.ofaapp.view.MemberSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static bd.com.cslsoft.ofaapp.TestSupport.click;
import static bd.com.cslsoft.ofaapp.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HomeActivity activity;

    @Before
    public void setUp() throws Exception {
        // The data must be in the database before the activity is built. Member id 1 is the one
        // whose profile rows the tile test expects.
        TestSupport.loadClubData();
        new SharedPrefsHandler(RuntimeEnvironment.getApplication()).setLogin("member1", "secret1", 1);
        activity = Robolectric.setupActivity(HomeActivity.class);
    }

    /**
     * getNextStartedActivity removes the oldest started intent from the shadow's queue, so a tap
     * that starts nothing returns null.
     */
    private Intent tap(int id) {
        click(activity, id);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the tile and checks that the plain screen opens with that title; returns its rows. */
    private List<String> records(int id, String title) {
        Intent intent = tap(id);
        assertEquals(InfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        // Tiles that send no "rows" extra make this return null, which the title-only loop
        // asserts.
        return intent.getStringArrayListExtra("rows");
    }

    @Test
    public void tilesOpenTheirScreens() {
        Intent directory = tap(R.id.ll_directory);
        assertEquals(MemberSearchActivity.class.getName(), directory.getComponent().getClassName());
        assertNull(directory.getStringExtra("search_text"));
        Intent anniversary = tap(R.id.ll_anniversary);
        assertEquals(AnniversaryActivity.class.getName(), anniversary.getComponent().getClassName());
        // The default is the opposite of the expected value, so a missing extra fails the check
        // instead of passing by default.
        assertFalse(anniversary.getBooleanExtra("birthday", true));
        assertTrue(tap(R.id.ll_birthday).getBooleanExtra("birthday", false));

        assertTrue(records(R.id.ll_message, "Notice").get(0).contains("Membership fees for 2027"));
        assertTrue(records(R.id.ll_events, "Events").get(0).startsWith("Annual dinner\n2026-12-24"));
        assertEquals("Rahim Ahmed\nPresident\n2026", records(R.id.ll_ec, "EC").get(0));
        assertEquals("Library", records(R.id.ll_facilities, "Facilities").get(0));
        // List.toString joins the rows as "[a, b, ...]", so the leading "[" in the next check pins
        // the first row's start.
        String profile = records(R.id.ll_profile, "Profile").toString();
        assertTrue(profile.startsWith("[Rahim Ahmed\nLM-001\nLife Member"));
        assertTrue(profile.contains("rahim@example.com") && profile.contains("Chief Engineer") && profile.contains("BUET"));
        // The About screen gets exactly two rows.
        assertEquals("[OFA, version 1.0]", records(R.id.ll_clubmate_dev_by, "About").toString());
        // titleOnly and titles are parallel arrays: index i pairs a tile with the title its screen
        // must carry.
        int[] titleOnly = {R.id.ll_contacts, R.id.ll_affiliated, R.id.ll_documents, R.id.ll_settings, R.id.ll_gellary};
        String[] titles = {"Contacts", "Affiliated", "Documents", "Settings", "Gallery"};
        for (int i = 0; i < titleOnly.length; i++) {
            assertNull(records(titleOnly[i], titles[i]));
        }

        // The ad image opens a web page through a plain ACTION_VIEW intent, not an app screen.
        Intent ad = tap(R.id.img_ad_mob);
        assertEquals(Intent.ACTION_VIEW, ad.getAction());
        assertEquals("https://example.com/", ad.getDataString());
    }

    @Test
    public void listScreenShowsRowsOrNoRecords() {
        // The screen is built from the intent the tile started, so it receives exactly the extras
        // the home screen sent.
        InfoActivity notices = Robolectric.buildActivity(InfoActivity.class, tap(R.id.ll_message)).setup().get();
        assertEquals("Notice", ((TextView) notices.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(2, ((ListView) notices.findViewById(R.id.list)).getAdapter().getCount());
        assertEquals(View.GONE, notices.findViewById(R.id.tv_no_records_found).getVisibility());

        // Changes the stored login after the home screen exists. The profile tile then gives the
        // empty-list message, so the profile rows follow the login stored at tap time.
        new SharedPrefsHandler(activity).setLogin("someone", "else", 99);
        InfoActivity profile = Robolectric.buildActivity(InfoActivity.class, tap(R.id.ll_profile)).setup().get();
        assertEquals(View.VISIBLE, profile.findViewById(R.id.tv_no_records_found).getVisibility());
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null. A leaf that is
     * not a ViewGroup fails the loop condition at once.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = findEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void searchDialogRefusesEmptyTextAndOpensMemberSearch() {
        // The search tile shows an AlertDialog instead of starting a screen, so the dialog is
        // fetched from ShadowDialog.
        click(activity, R.id.ll_search);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = findEditText(dialog.getWindow().getDecorView());
        // Text of only spaces counts as empty: the positive button then sets an error and keeps
        // the dialog open.
        input.setText("  ");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Enter a name, membership no. or phone", input.getError().toString());
        assertTrue(dialog.isShowing());
        // Nothing was started, so the refused text never reached MemberSearchActivity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The same dialog is reused. A non-blank text closes it and passes the text on as the
        // "search_text" extra.
        input.setText("Karim");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("Karim", shadowOf(activity).getNextStartedActivity().getStringExtra("search_text"));
    }
}

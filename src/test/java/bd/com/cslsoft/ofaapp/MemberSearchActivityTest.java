/*
 * Tests the member directory over the four members in the loaded club data, two General and two
 * Life. open builds MemberSearchActivity from its getCallingIntent with an optional search text.
 * The helpers type into the search bar, pick a drawer category and draw a frame so the drawer's
 * slide can advance. Category and search text filter together, and the subtitle reports the
 * category with the match count. The second test also selects rows for SMS, which
 * RecordingSmsManager collects, and checks the ad and back buttons.
 */
package bd.com.cslsoft.ofaapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import bd.com.cslsoft.ofaapp.TestSupport.RecordingSmsManager;
import bd.com.cslsoft.ofaapp.view.MemberSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static android.Manifest.permission.SEND_SMS;
import static bd.com.cslsoft.ofaapp.TestSupport.click;
import static bd.com.cslsoft.ofaapp.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The member search over the stand-in server's data: two General and two Life members.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class MemberSearchActivityTest {

    @Before
    public void setUp() throws Exception {
        // RecordingSmsManager's lists are static and outlive a test, so they are emptied before
        // each one.
        RecordingSmsManager.clear();
        TestSupport.loadClubData();
    }

    /**
     * getCallingIntent carries the search text, which may be null for the plain directory. idle
     * lets the first query and layout finish.
     */
    private static MemberSearchActivity open(String searchText) {
        MemberSearchActivity activity = Robolectric.buildActivity(MemberSearchActivity.class,
                MemberSearchActivity.getCallingIntent(RuntimeEnvironment.getApplication(), searchText)).setup().get();
        idle();
        return activity;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * setQuery with submit false only changes the text. The tests rely on the list filtering as
     * the text changes.
     */
    private static void search(MemberSearchActivity activity, String text) {
        ((SearchView) activity.findViewById(R.id.search)).setQuery(text, false);
        idle();
    }

    private static void chooseCategory(MemberSearchActivity activity, int position) {
        ListView categories = activity.findViewById(R.id.lv_navigation_view);
        // performItemClick with a null view, using the position as the id, runs the list's item
        // click listener as a tap would.
        categories.performItemClick(null, position, position);
        idle();
    }

    /** The drawer slides on as frames are drawn, which Robolectric does not do by itself. */
    private static void drawFrame(MemberSearchActivity activity) {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's size; createBitmap throws if the screen has not been
        // laid out.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        idle();
    }

    @Test
    public void drawerAndSearchBarFilterTheMembers() {
        MemberSearchActivity activity = open(null);
        assertEquals("Directory", text(activity.findViewById(R.id.tv_title)));
        // The subtitle reads "<category>: <count> members", here for all four members.
        assertEquals("All: 4 members", text(activity.findViewById(R.id.tv_sub_title)));

        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        click(activity, R.id.ll_navigation);
        drawFrame(activity);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        ListView categories = activity.findViewById(R.id.lv_navigation_view);
        // Three entries: All at position 0, General Member at 1 and Life Member at 2, as the
        // subtitles below show.
        assertEquals(3, categories.getCount());
        assertEquals("General Member", categories.getItemAtPosition(1));
        chooseCategory(activity, 2);
        drawFrame(activity);
        // Choosing a category closes the drawer once another frame is drawn.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals("Life Member: 2 members", text(activity.findViewById(R.id.tv_sub_title)));

        click(activity, R.id.ll_search);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_search_bar).getVisibility());
        // The lowercase membership number still matches, so this search ignores case.
        search(activity, "lm-009");
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        assertEquals("Sultana Begum", text(list.getChildAt(0).findViewById(R.id.tv_name)));
        // getChildAt reaches only rows the RecyclerView has laid out within the screen's height;
        // getItemCount counts all filtered rows.
        assertEquals(1, list.getAdapter().getItemCount());
        search(activity, "Karim");
        // This name matches no Life Member, so the empty-list message shows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_records_found).getVisibility());

        chooseCategory(activity, 0);
        // Switching to All keeps the typed text: one member of the whole list matches it.
        assertEquals("All: 1 members", text(activity.findViewById(R.id.tv_sub_title)));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_no_records_found).getVisibility());
        click(activity, R.id.ll_search);
        // A second tap on the search tile hides the bar again.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_search_bar).getVisibility());
    }

    @Test
    public void homeSearchTextArrivesAndChosenMembersGetSms() {
        // The text from the home screen sets the title and filters at once; this phone prefix
        // matches one member.
        MemberSearchActivity activity = open("0181");
        assertEquals("Search \"0181\"", text(activity.findViewById(R.id.tv_title)));
        assertEquals("Karim Hossain", text(((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.tv_name)));
        assertEquals("All: 1 members", text(activity.findViewById(R.id.tv_sub_title)));

        activity = open(null);
        // SEND_SMS is granted before the send button is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SEND_SMS);
        // This button turns on selection mode, which shows a checkbox on each row.
        click(activity, R.id.btn_opensmscancel);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        list.getChildAt(0).findViewById(R.id.chb_select).performClick();
        list.getChildAt(2).findViewById(R.id.chb_select).performClick();
        click(activity, R.id.btn_send_sms);
        // The recorded numbers are compared with their order, one message per selected row.
        assertEquals(Arrays.asList("01911000003", "01711000001"), RecordingSmsManager.numbers);
        // Each message is greeted with the member's name; index 1 is the second message sent.
        assertEquals("Dear Rahim Ahmed, greetings from the club.", RecordingSmsManager.texts.get(1));

        click(activity, R.id.img_ad_mob);
        assertEquals("https://example.com/", shadowOf(activity).getNextStartedActivity().getDataString());
        click(activity, R.id.ll_back);
        // The back button finishes the screen.
        assertTrue(activity.isFinishing());
    }
}

/*
 * Checks sign-in against the club server that ClubServer starts on port 8089 from the stubs/server
 * folder before each test. AsyncTask work goes to a paused executor, so background tasks run only
 * when runBackground is called. signIn first lets the startup tasks finish, then fills both
 * fields, taps the button and runs the request. Each test then reads the started intent, the
 * latest toast or dialog, the database and the saved login.
 */
package bd.com.cslsoft.ofaapp;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import bd.com.cslsoft.ofaapp.db.AppDatabase;
import bd.com.cslsoft.ofaapp.utility.SharedPrefsHandler;
import bd.com.cslsoft.ofaapp.view.HomeActivity;
import bd.com.cslsoft.ofaapp.view.LoginActivity;
import bd.com.cslsoft.ofaapp.view.OFAActivationActivity;
import bd.com.cslsoft.ofaapp.view.RequestForVerificationMobileNoActivity;
import bd.com.cslsoft.ofaapp.view.ResetUserCredentialActivity;

import club.ClubServer;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static bd.com.cslsoft.ofaapp.TestSupport.click;
import static bd.com.cslsoft.ofaapp.TestSupport.count;
import static bd.com.cslsoft.ofaapp.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign-in against the stand-in club server, which listens where the app's setting points.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * PausedExecutorService queues submitted tasks and runs them only on runAll, so each test
     * decides when background work happens.
     */
    private final PausedExecutorService background = new PausedExecutorService();
    private HttpServer server;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        // Port 8089 must be free. ClubServer.login reads users.txt and club_data.json from this
        // folder on every request.
        server = ClubServer.start(8089, Paths.get("stubs/server"));
        // The executor must be swapped in before the activity is built, so the tasks it starts at
        // creation also queue there.
        ShadowPausedAsyncTask.overrideExecutor(background);
        activity = Robolectric.setupActivity(LoginActivity.class);
    }

    @After
    public void tearDown() {
        server.stop(0);
        // shutdown stops the executor from taking new tasks, so nothing queued by this test's
        // activity runs later.
        background.shutdown();
    }

    /** Lets the background tasks run (the push token, the sign-in), then their results arrive. */
    private void runBackground() {
        // runAll executes the queued tasks on the test thread. Their results are posted to the
        // main looper, which idle then drains.
        background.runAll();
        idle();
    }

    private void signIn(String userId, String password) {
        // Without this first run the token task has not finished and the tap is refused with the
        // "Device ID is not ready" toast.
        runBackground();
        ((EditText) activity.findViewById(R.id.ed_email)).setText(userId);
        ((EditText) activity.findViewById(R.id.ed_password)).setText(password);
        click(activity, R.id.btn_login);
        // Runs the sign-in request against the server and delivers its answer to the screen.
        runBackground();
    }

    /** The screen that the login screen opened last, or null. */
    private String nextStarted() {
        // Each call pops one intent, so a second call after a single started screen returns null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void acceptedSignInStoresClubDataOpensHomeAndIsRemembered() {
        // The server answers ACCEPTED for this account and sends the club data with a member id.
        signIn("member1", "secret1");

        assertEquals(HomeActivity.class.getName(), nextStarted());
        assertTrue(activity.isFinishing());
        // searchMembers(null, "") counts every stored member. count also closes the cursor.
        assertEquals(4, count(AppDatabase.getInstance(activity).memberInfoTblDao().searchMembers(null, "")));
        assertEquals(2, count(AppDatabase.getInstance(activity).messageInfoTblDao().getMessages()));
        // The member id the server returned is kept in the preferences.
        assertEquals(1, new SharedPrefsHandler(activity).getMemberId());

        // A fresh login screen prefills both fields from the saved login.
        LoginActivity again = Robolectric.setupActivity(LoginActivity.class);
        assertEquals("member1", ((EditText) again.findViewById(R.id.ed_email)).getText().toString());
        assertEquals("secret1", ((EditText) again.findViewById(R.id.ed_password)).getText().toString());
    }

    @Test
    public void missingFieldsAndTokenAreRefusedBeforeSending() {
        EditText userId = activity.findViewById(R.id.ed_email);
        EditText password = activity.findViewById(R.id.ed_password);
        // Done on the password field signs in as the button does.
        password.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Enter your user ID", userId.getError().toString());

        // A user id padded with spaces passes the check, so the error moves on to the empty
        // password.
        userId.setText("  member1 ");
        click(activity, R.id.btn_login);
        assertEquals("Enter your password", password.getError().toString());

        // The push token has not arrived: its task has not run yet.
        password.setText("secret1");
        // runBackground was never called, so the token is still missing and the click stops before
        // any request.
        click(activity, R.id.btn_login);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Device ID is not ready"));
        // No progress dialog means no request was started.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void hardwareEnterOnPasswordSignsInOnce() {
        runBackground();
        ((EditText) activity.findViewById(R.id.ed_email)).setText("member1");
        EditText password = activity.findViewById(R.id.ed_password);
        password.setText("secret1");
        // A full key press, down then up, is sent. The two nextStarted calls below show that only
        // one sign-in starts HomeActivity.
        password.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        password.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        runBackground();
        assertEquals(HomeActivity.class.getName(), nextStarted());
        assertNull(nextStarted());
    }

    @Test
    public void serverAnswersOtherThanAcceptedShowTheirOutcome() {
        // Sign-ins repeat on the same activity. This account's answer shows a dialog whose
        // positive button opens the mobile-number verification screen.
        signIn("nophone", "secret3");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((android.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(RequestForVerificationMobileNoActivity.class.getName(), nextStarted());

        signIn("lapsed", "secret4");
        // The toast shows the reason the server sent with this account's refusal.
        assertEquals("Your membership has lapsed. Please contact the club office.", ShadowToast.getTextOfLatestToast());

        // ClubServer.login stops scanning at the first line whose user id matches but whose
        // password differs, and answers "Wrong user id or password". The login screen stays open.
        signIn("member1", "wrong");
        assertEquals("Wrong user id or password", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // This account gets the RESET answer, which opens the credential reset screen.
        signIn("newmember", "change1");
        assertEquals(ResetUserCredentialActivity.class.getName(), nextStarted());
        // The reset screen is built on its own here, without the intent the login screen sent.
        ResetUserCredentialActivity reset = Robolectric.setupActivity(ResetUserCredentialActivity.class);
        assertEquals("Reset credentials", ((TextView) reset.findViewById(R.id.tv_title)).getText().toString());
        // No answer in this test was ACCEPTED, so no member rows were stored.
        assertEquals(0, count(AppDatabase.getInstance(activity).memberInfoTblDao().searchMembers(null, "")));
    }

    @Test
    public void noServerGivesMessage() {
        // With the server stopped the connection fails, so the sign-in reports the unreachable
        // server and opens nothing.
        server.stop(0);
        signIn("member1", "secret1");
        assertEquals("Could not reach the club server. Please try again later.", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void registerHelpAndBackgroundTap() throws Exception {
        // The register link opens the activation screen.
        click(activity, R.id.tv_register);
        assertEquals(OFAActivationActivity.class.getName(), nextStarted());

        // Help asks for storage first; the PDF opens once it is granted.
        click(activity, R.id.tv_help);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Discards any intent still queued, so the later check sees only the PDF intent.
        shadowOf(activity).getNextStartedActivity();
        // Request code 111 with both permissions granted acts as the user's answer to the storage
        // request.
        activity.onRequestPermissionsResult(111, new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The help PDF is prepared in the background. With no app to view it, a toast follows.
        runBackground();
        assertEquals("No PDF viewer is installed", ShadowToast.getTextOfLatestToast());

        // Registers a viewer activity that handles application/pdf, so the second help tap finds a
        // target.
        IntentFilter pdf = new IntentFilter(Intent.ACTION_VIEW);
        pdf.addDataType("application/pdf");
        pdf.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName viewer = new ComponentName("viewer", "viewer.PdfActivity");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(viewer, pdf);
        // With both permissions already granted, the second help tap opens the PDF directly
        // without the dialog or a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        click(activity, R.id.tv_help);
        runBackground();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("application/pdf", opened.getType());
        // The PDF is handed over through a content URI instead of a file path.
        assertEquals("content", opened.getData().getScheme());

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard for the user id field, so the check below shows that tapping the
        // background layout hides it.
        imm.showSoftInput(activity.findViewById(R.id.ed_email), 0);
        click(activity, R.id.ll);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }
}

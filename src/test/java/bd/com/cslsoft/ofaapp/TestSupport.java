package bd.com.cslsoft.ofaapp;

import android.app.Activity;
import android.app.PendingIntent;
import android.database.Cursor;
import android.os.Looper;
import android.telephony.SmsManager;

import bd.com.cslsoft.ofaapp.db.AppDatabase;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the screen tests share.
 */
public final class TestSupport {

    /** Runs what the main looper has queued, layouts and animations too, as the device would between taps. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The number of rows of a query, whose cursor it closes. */
    public static int count(Cursor cursor) {
        try {
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }

    /** Loads the stand-in server's data file into the app's database, as a sign-in does. */
    public static void loadClubData() throws Exception {
        String data = new String(Files.readAllBytes(Paths.get("stubs/server/club_data.json")), "UTF-8");
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).replaceClubData(new JSONObject(data));
    }

    /** Today's day and month in the given year, as the database stores dates. */
    public static String today(int year) {
        return year + new SimpleDateFormat("-MM-dd", Locale.US).format(new Date());
    }

    /** Keeps every SMS sent, where Robolectric's own keeps the last one only. */
    @Implements(SmsManager.class)
    public static class RecordingSmsManager extends ShadowSmsManager {
        public static final List<String> numbers = new ArrayList<>();
        public static final List<String> texts = new ArrayList<>();
        public static final List<PendingIntent> sentIntents = new ArrayList<>();

        @Implementation
        @Override
        protected void sendTextMessage(String destination, String center, String text, PendingIntent sent, PendingIntent delivered) {
            numbers.add(destination);
            texts.add(text);
            sentIntents.add(sent);
        }

        public static void clear() {
            numbers.clear();
            texts.clear();
            sentIntents.clear();
        }
    }
}

/*
 * Wraps one private SharedPreferences file. Each getter returns "" or 0 for a key never written,
 * and each setter saves with apply.
 */
package bd.com.cslsoft.ofaapp.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: the push token and the last accepted sign-in.
 */
public class SharedPrefsHandler {
    private static final String PREFS_NAME = "ofa_prefs";
    private static final String KEY_FCM_TOKEN = "fcm_token";
    /**
     * These keys hold the credentials and member of the last accepted sign-in, written together by
     * setLogin.
     */
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_MEMBER_ID = "member_id";

    private final SharedPreferences mPrefs;

    public SharedPrefsHandler(Context context) {
        mPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getFcmToken() {
        return mPrefs.getString(KEY_FCM_TOKEN, "");
    }

    public void setFcmToken(String token) {
        mPrefs.edit().putString(KEY_FCM_TOKEN, token).apply();
    }

    public String getUserId() {
        return mPrefs.getString(KEY_USER_ID, "");
    }

    public String getPassword() {
        return mPrefs.getString(KEY_PASSWORD, "");
    }

    public int getMemberId() {
        // Returns 0 when no member id has been stored.
        return mPrefs.getInt(KEY_MEMBER_ID, 0);
    }

    /**
     * Keeps the credentials of an accepted sign-in and the member they belong to.
     */
    public void setLogin(String userId, String password, int memberId) {
        // One editor writes all three keys, so they change together; apply finishes the disk write
        // in the background.
        mPrefs.edit()
                .putString(KEY_USER_ID, userId)
                .putString(KEY_PASSWORD, password)
                .putInt(KEY_MEMBER_ID, memberId)
                .apply();
    }
}

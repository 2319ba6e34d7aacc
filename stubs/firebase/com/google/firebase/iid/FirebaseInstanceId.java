/*
 * Stand-in for Firebase's FirebaseInstanceId: the push service's server can't be reached here. The
 * token is made on this device once, kept in its own preferences, and given again on later calls.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final String PREFS_NAME = "firebase_instance_id";
    private static final String KEY_TOKEN = "token";

    private final SharedPreferences mPrefs;

    private FirebaseInstanceId(Context context) {
        mPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static FirebaseInstanceId getInstance() {
        return new FirebaseInstanceId(FirebaseApp.getInstance().getApplicationContext());
    }

    public String getToken() {
        synchronized (FirebaseInstanceId.class) {
            String token = mPrefs.getString(KEY_TOKEN, null);
            if (token == null) {
                token = UUID.randomUUID().toString();
                mPrefs.edit().putString(KEY_TOKEN, token).commit();
            }
            return token;
        }
    }
}

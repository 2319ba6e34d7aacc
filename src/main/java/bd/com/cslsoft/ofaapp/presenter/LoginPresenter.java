/*
 * Drives the login screen. The constructor prefills the saved credentials. onClickLoginButton
 * checks the user id, password and push token in that order and shows only the first problem; then
 * a LoginAsyncTask posts the three values to the server. On a worker thread, an ACCEPTED answer
 * also replaces the local database with the answer's data. Back on the main thread, the status
 * chooses the next screen, and only then are the credentials and member id saved. Any network or
 * parse failure arrives as a null answer and shows the no-server error.
 */
package bd.com.cslsoft.ofaapp.presenter;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import bd.com.cslsoft.ofaapp.R;
import bd.com.cslsoft.ofaapp.db.AppDatabase;
import bd.com.cslsoft.ofaapp.presenter.contractor.LoginContractor;
import bd.com.cslsoft.ofaapp.utility.SharedPrefsHandler;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Signs the member in against the club's server and, once accepted, replaces the local copy of the
 * club's data with the server's.
 */
public class LoginPresenter implements LoginContractor.LoginPresenter {
    private static final String TAG = LoginPresenter.class.getName();
    /** The server's answers to a sign-in. */
    private static final String ACCEPTED = "ACCEPTED";
    private static final String RESET = "RESET";
    private static final String UNVERIFIED = "UNVERIFIED";

    private final LoginContractor.LoginView mView;
    private final Context mContext;
    /**
     * Holds the last accepted sign-in: it is read here to prefill the fields and written only
     * after acceptance.
     */
    private final SharedPrefsHandler mSharedPrefsHandler;

    public LoginPresenter(LoginContractor.LoginView view) {
        mView = view;
        mContext = view.context();
        mSharedPrefsHandler = new SharedPrefsHandler(mContext);
        mView.setUserId(mSharedPrefsHandler.getUserId());
        mView.setPassword(mSharedPrefsHandler.getPassword());
    }

    @Override
    public void onHideSoftKeyboard() {
        mView.onHideSoftKeyboard();
    }

    @Override
    public void onClickLoginButton() {
        String userId = mView.getEnteredUserId();
        String password = mView.getPassword();
        String token = mView.getFcmToken();
        if (userId.isEmpty()) {
            mView.setErrorInUserField(mContext.getString(R.string.error_user_id));
        } else if (password.isEmpty()) {
            mView.setErrorInPasswordField(mContext.getString(R.string.error_password));
        } else if (token == null || token.isEmpty()) {
            mView.showFCMEmptyError();
        } else {
            // The loading view stays until onPostExecute hides it, on success and failure alike.
            mView.showLoading();
            new LoginAsyncTask(userId, password, token).execute();
        }
    }

    @Override
    public void onClickRegister() {
        mView.goToActivivationActivity();
    }

    @Override
    public void onClickHelp() {
        mView.onViewHelp();
    }

    /**
     * Posts the credentials to the server's login address and returns its answer: a status, a
     * message, and for an accepted sign-in the member's id and the club's data.
     */
    private JSONObject login(String userId, String password, String token) throws IOException, JSONException {
        // Uri.Builder percent-encodes each value, so an & or = in a password cannot split the form
        // fields.
        String body = new Uri.Builder()
                .appendQueryParameter("userId", userId)
                .appendQueryParameter("password", password)
                .appendQueryParameter("token", token)
                .build().getEncodedQuery();
        // The address is the club_server_url resource with "login" appended directly, with no
        // separator added.
        URL url = new URL(mContext.getString(R.string.club_server_url) + "login");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            // Waits up to 10 s to connect and up to 30 s for each read.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            // getInputStream throws IOException for an HTTP error status, which the task turns
            // into a null answer.
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    answer.write(buffer, 0, n);
                }
            }
            // A body that is not a JSON object throws JSONException, which also ends in a null
            // answer.
            return new JSONObject(answer.toString("UTF-8"));
        } finally {
            // Runs on every path, exceptions included, so the connection is always released.
            connection.disconnect();
        }
    }

    /**
     * Sends the sign-in off the main thread and, when accepted, stores the club's data there too.
     * Its result is the server's answer, or null when there was none.
     */
    private class LoginAsyncTask extends AsyncTask<Void, Void, JSONObject> {
        private final String mUserId;
        private final String mPassword;
        private final String mToken;

        LoginAsyncTask(String userId, String password, String token) {
            mUserId = userId;
            mPassword = password;
            mToken = token;
        }

        @Override
        protected JSONObject doInBackground(Void... params) {
            try {
                JSONObject answer = login(mUserId, mPassword, mToken);
                // getString throws when status is missing. If storing the data fails, the whole
                // answer is dropped, so the member is not saved as signed in.
                if (ACCEPTED.equals(answer.getString("status"))) {
                    AppDatabase.getInstance(mContext).replaceClubData(answer.getJSONObject("data"));
                }
                return answer;
            } catch (IOException | JSONException e) {
                Log.e(TAG, "Login failed", e);
                return null;
            }
        }

        @Override
        protected void onPostExecute(JSONObject answer) {
            mView.hideLoading();
            if (answer == null) {
                mView.showErrorMessage(mContext.getString(R.string.error_no_server));
                return;
            }
            // optString gives "" for a missing status, which falls through to showing the server's
            // message.
            String status = answer.optString("status");
            if (ACCEPTED.equals(status)) {
                // optInt gives 0 when memberID is absent, the same value SharedPrefsHandler
                // reports when no id is stored.
                mSharedPrefsHandler.setLogin(mUserId, mPassword, answer.optInt("memberID"));
                mView.goToHomeActivity();
            } else if (RESET.equals(status)) {
                mView.goToResetUserCredentialActivity();
            } else if (UNVERIFIED.equals(status)) {
                mView.noVerifiedPhoneNumber();
            } else {
                mView.showErrorMessage(answer.optString("message"));
            }
        }
    }
}

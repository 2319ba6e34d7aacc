/*
 * Handles sign-in on the login screen through the presenter interface. Taps, plus Done or Enter on
 * the password field, go to the presenter. The presenter pulls input through getEnteredUserId,
 * getPassword and getFcmToken and answers through the view callbacks: errors, the progress dialog
 * and navigation. The push-token task starts before mSharedPrefsHandler is created. This works
 * because onPostExecute runs on the main thread, which cannot happen until onCreate has returned.
 * The help path first checks storage permissions and then starts OpenLocalPDF.
 */
package bd.com.cslsoft.ofaapp.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bd.com.cslsoft.ofaapp.R;
import bd.com.cslsoft.ofaapp.presenter.LoginPresenter;
import bd.com.cslsoft.ofaapp.presenter.contractor.LoginContractor;
import bd.com.cslsoft.ofaapp.utility.AlertDialogManager;
import bd.com.cslsoft.ofaapp.utility.Device;
import bd.com.cslsoft.ofaapp.utility.OpenLocalPDF;
import bd.com.cslsoft.ofaapp.utility.SharedPrefsHandler;

import butterknife.ButterKnife;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;
import java.util.List;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Login screen. It forwards user actions to LoginPresenter and shows what the presenter asks for.
 * It also fetches the push token in the background and stores it for getFcmToken().
 */
public class LoginActivity extends AppCompatActivity implements LoginContractor.LoginView {
    /**
     * Package-private so LoginActivity_ViewBinding, in the same package, can assign them during
     * ButterKnife.bind; they are null before that and after unbind.
     */
    EditText edtEmail;
    EditText edtPassword;
    Button btnLogin;
    TextView tvRegister;

    private static String TAG = LoginActivity.class.getName();
    /**
     * Request code sent with requestPermissions; onRequestPermissionsResult only handles results
     * carrying this value.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 111;
    private SharedPrefsHandler mSharedPrefsHandler;
    private AlertDialogManager alterDialogManager;
    private AlertDialog alertDialog;
    /**
     * Shared by showLoading, showRetry, hideLoading and hideRetry; it is made not cancelable in
     * initGlobalVariable.
     */
    private ProgressDialog progressDialog;
    private LoginContractor.LoginPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        // Must follow setContentView, because the binding searches the decor view for the layout's
        // ids.
        ButterKnife.bind(this);
        new GetFCMAsyncTask().execute();
        // Creates the presenter last, after the prefs handler and the dialog that its callbacks
        // use.
        initGlobalVariable();
        setFornt();
        setOnEditorActionListener();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * This and the next three methods are the click targets named in LoginActivity_ViewBinding;
     * each one only passes the event to the presenter.
     */
    public void onClickHideLayout() {
        mPresenter.onHideSoftKeyboard();
    }

    public void onClickLoginButton() {
        mPresenter.onClickLoginButton();
    }

    public void onClickRegister() {
        mPresenter.onClickRegister();
    }

    public void onClickHelpText() {
        mPresenter.onClickHelp();
    }

    /**
     * Trimmed text, so an empty or spaces-only field yields "" rather than null.
     */
    @Override
    public String getEnteredUserId() {
        return edtEmail.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        // The password is trimmed too, so spaces at either end never reach the presenter.
        return edtPassword.getText().toString().trim();
    }

    /**
     * Returns whatever GetFCMAsyncTask last stored; before a fetch succeeds, it is whatever
     * SharedPrefsHandler holds.
     */
    @Override
    public String getFcmToken() {
        return mSharedPrefsHandler.getFcmToken();
    }

    @Override
    public void setUserId(String userId) {
        edtEmail.setText(userId);
    }

    @Override
    public void setPassword(String password) {
        edtPassword.setText(password);
    }

    @Override
    public void onViewHelp() {
        // The two arrays are index-aligned: "Write" labels WRITE_EXTERNAL_STORAGE and "Read
        // Storage" labels READ_EXTERNAL_STORAGE.
        checkPermission(new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, new String[]{"Write", "Read Storage"});

    }

    @Override
    public void setErrorInUserField(String userIdError) {
        edtEmail.setError(userIdError);
    }

    @Override
    public void setErrorInPasswordField(String passwordError) {
        edtPassword.setError(passwordError);
    }

    @Override
    public void showFCMEmptyError() {
        // Starts another token fetch, so a later login attempt can find a stored token.
        new GetFCMAsyncTask().execute();
        Toast.makeText(this, "Device ID is not ready , Please Check your internet connect and try after sometimes.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void goToHomeActivity() {
        startActivity(HomeActivity.getCallingIntent(this));
        // finish() removes the login screen from the back stack, so Back from home does not return
        // here.
        finish();
    }

    @Override
    public void goToForgetPasswordActivity() {
        startActivity(ForgetPassword.getCallingIntent(this));
    }

    @Override
    public void goToResetUserCredentialActivity() {
        startActivity(ResetUserCredentialActivity.getCallingIntent(this));
        finish();
    }

    @Override
    public void goToActivivationActivity() {
        // No finish() here, so the login screen stays underneath the activation screen.
        startActivity(new Intent(this, OFAActivationActivity.class));
    }


    @Override
    public void noVerifiedPhoneNumber() {
        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
        builder.setMessage("User is not verified. Please contact with OCAS Admin");
        builder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(LoginActivity.this, RequestForVerificationMobileNoActivity.class);
                        // With CLEAR_TOP, if the verification activity is already in the task, the
                        // activities above it are closed.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
        builder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });

        AlertDialog alert = builder.create();
        // Tapping outside or pressing Back closes the dialog without opening the verification
        // screen, just like Cancel.
        alert.setCanceledOnTouchOutside(true);
        alert.setCancelable(true);
        alert.show();
    }

    @Override
    public void onHideSoftKeyboard() {
        Device.hideSoftKeyboard(this, edtEmail);
    }

    @Override
    public void showLoading() {
        progressDialog.setMessage("Login...");
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
    }

    @Override
    public void showRetry() {
        // Dismisses and re-shows the same dialog with the login message, so the result looks like
        // showLoading.
        progressDialog.dismiss();
        progressDialog.setMessage("Login...");
        progressDialog.show();
    }

    @Override
    public void hideRetry() {
        progressDialog.dismiss();
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public Context context() {
        return this;
    }

    private void setFornt() {
        TextView OFATv = findViewById(R.id.tv_title);
        // createFromAsset throws if the font file is not in assets, which would make onCreate
        // fail.
        Typeface tf = Typeface.createFromAsset(this.getAssets(), "fonts/garamond_classico.ttf");
        OFATv.setTypeface(tf);
    }

    private void setOnEditorActionListener() {
        // This looks up the same ed_password view that the binding assigns to edtPassword.
        EditText edt = findViewById(R.id.ed_password);
        edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // event is null when the action comes from the soft keyboard
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // A hardware Enter comes here on key down and again on key up: sign in once.
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN)
                        mPresenter.onClickLoginButton();
                    // The action counts as handled for the key-up half too, which stops the
                    // default editor handling of Enter.
                    handled = true;
                }
                return handled;
            }
        });
    }

    private void initGlobalVariable() {
        mSharedPrefsHandler = new SharedPrefsHandler(this);
        alterDialogManager = new AlertDialogManager(this);
        progressDialog = new ProgressDialog(this);
        // Back cannot close the dialog, so only hideLoading, hideRetry or showRetry ever dismiss
        // it.
        progressDialog.setCancelable(false);
        mPresenter = new LoginPresenter(this);
    }

    /**
     * On API 23 and up, this collects the permissions that are not granted. Suppose neither
     * storage permission is granted and no rationale is due (for example, the first request). The
     * message then reads "You need to grant access to Write, Read Storage", and "Next" sends the
     * request. If every missing permission wants a rationale, it requests with no dialog. If
     * nothing is missing, or on older APIs, it runs runFunctionality at once.
     */
    private void checkPermission(String[] permissions, String[] permissionsName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionNeededList = new ArrayList<>();
            final List<String> permissionsList = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                String name = permissionsName[i];
                // A false return means the permission is missing and no rationale is due; only
                // then does its display name join the message.
                if (!addPermission(permissionsList, permission))
                    permissionNeededList.add(name);
            }

            // This covers missing permissions whether or not a rationale is due; only the ones
            // with no rationale add names to the message.
            if (permissionsList.size() > 0) {
                if (permissionNeededList.size() > 0) {
                    String message = "You need to grant access to " + permissionNeededList.get(0);
                    for (int i = 1; i < permissionNeededList.size(); i++)
                        message = message + ", " + permissionNeededList.get(i);
                    showMessageOKCancel(message,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ActivityCompat.requestPermissions(LoginActivity.this, permissionsList.toArray(new String[permissionsList.size()]),
                                            REQUEST_CODE_ASK_PERMISSIONS);
                                }
                            });
                    // Returns now, because the request happens only if the user taps "Next";
                    // Cancel does nothing.
                    return;
                }
                ActivityCompat.requestPermissions(this, permissionsList.toArray(new String[permissionsList.size()]),
                        REQUEST_CODE_ASK_PERMISSIONS);
                return;
            } else
                runFunctionality();

        } else
            runFunctionality();
    }

    /**
     * Adds the permission to permissionsList whenever it is not granted. Returns true if it is
     * granted or a rationale should be shown, and false if it is missing with no rationale.
     */
    private boolean addPermission(List<String> permissionsList, String permission) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            // Check for Rationale Option
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission))
                return false;
        }
        return true;
    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new android.support.v7.app.AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("Next", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // Only the first result counts, which is the first permission in permissionsList:
                // Write when both were missing. On success the PDF opens.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    runFunctionality();
                } else {
                    Toast.makeText(this, "Permission denied!", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Other request codes, such as those from fragments, go to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    protected void runFunctionality() {
        // Starts OpenLocalPDF with the name "ofa_activation".
        new OpenLocalPDF(this, "ofa_activation").execute();
    }

    /**
     * A non-static inner class, so it keeps the activity, and with it mSharedPrefsHandler,
     * reachable until it finishes.
     */
    private class GetFCMAsyncTask extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground, so the default Firebase app exists
            // when getInstance() is called.
            FirebaseApp.initializeApp(LoginActivity.this);
        }

        @Override
        protected String doInBackground(Void... params) {
            try {
                // getToken() returns null when no token has been created yet, and that null goes
                // to onPostExecute the same way a failure does.
                return FirebaseInstanceId.getInstance().getToken();
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, " GCM GET Registration ID problem!");
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Logs only whether a token came back, never the token itself.
            Log.e(TAG, "GCM Reg ID " + (result != null ? "received" : "null"));
            // A null result keeps any token saved earlier, so a failed fetch does not wipe it.
            if (result != null) {
                mSharedPrefsHandler.setFcmToken(result);
            }
        }
    }
}

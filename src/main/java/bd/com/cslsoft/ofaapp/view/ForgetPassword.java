package bd.com.cslsoft.ofaapp.view;

import android.content.Context;
import android.content.Intent;

/**
 * Screen for a member who forgot the password; it shows its title only.
 */
public class ForgetPassword extends InfoActivity {

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ForgetPassword.class);
    }
}

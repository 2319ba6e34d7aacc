package bd.com.cslsoft.ofaapp.view;

import android.content.Context;
import android.content.Intent;

/**
 * Screen where a member must reset the credential; it shows its title only.
 */
public class ResetUserCredentialActivity extends InfoActivity {

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ResetUserCredentialActivity.class);
    }
}

package bd.com.cslsoft.ofaapp.utility;

import android.content.Context;

/**
 * Shows the app's alert dialogs for a screen.
 */
public class AlertDialogManager {
    private final Context mContext;

    public AlertDialogManager(Context context) {
        mContext = context;
    }
}

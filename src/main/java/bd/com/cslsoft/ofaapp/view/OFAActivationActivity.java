package bd.com.cslsoft.ofaapp.view;

/**
 * Screen where a new member registers the app; it shows its title only.
 */
public class OFAActivationActivity extends InfoActivity {
}

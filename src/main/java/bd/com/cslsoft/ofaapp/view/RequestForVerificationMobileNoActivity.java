package bd.com.cslsoft.ofaapp.view;

/**
 * Screen where a member asks for the mobile number to be verified; it shows its title only.
 */
public class RequestForVerificationMobileNoActivity extends InfoActivity {
}

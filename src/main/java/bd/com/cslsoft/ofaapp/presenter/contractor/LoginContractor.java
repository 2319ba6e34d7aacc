package bd.com.cslsoft.ofaapp.presenter.contractor;

import bd.com.cslsoft.ofaapp.view.BaseView;

/**
 * What the login screen and its presenter offer each other.
 */
public interface LoginContractor {

    interface LoginView extends BaseView {
        String getEnteredUserId();

        String getPassword();

        /**
         * The push token, or an empty string while it has not arrived.
         */
        String getFcmToken();

        void setUserId(String userId);

        void setPassword(String password);

        void onViewHelp();

        void setErrorInUserField(String userIdError);

        void setErrorInPasswordField(String passwordError);

        void showFCMEmptyError();

        void goToHomeActivity();

        void goToForgetPasswordActivity();

        void goToResetUserCredentialActivity();

        void goToActivivationActivity();

        void noVerifiedPhoneNumber();

        void onHideSoftKeyboard();
    }

    interface LoginPresenter {
        void onHideSoftKeyboard();

        void onClickLoginButton();

        void onClickRegister();

        void onClickHelp();
    }
}

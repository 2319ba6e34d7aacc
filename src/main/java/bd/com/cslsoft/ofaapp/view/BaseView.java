package bd.com.cslsoft.ofaapp.view;

import android.content.Context;

/**
 * Base interface for views.
 */
public interface BaseView {

    /**
     * Show a view with a progress bar indicating a loading process.
     */
    void showLoading();

    /**
     * Hide a loading view.
     */
    void hideLoading();

    /**
     * Show a retry view.
     */
    void showRetry();

    /**
     * Hide a retry view.
     */
    void hideRetry();

    /**
     * Show an error message.
     *
     * @param message the message to show
     */
    void showErrorMessage(String message);

    /**
     * Get a {@link Context}.
     */
    Context context();

}

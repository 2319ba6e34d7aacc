/*
 * Connects a MemberSearchActivity to the views in its layout and routes their clicks back to
 * handler methods on that activity. The constructor looks up each required view by resource id and
 * stores it in an activity field. For clickable views it also keeps its own reference and attaches
 * a DebouncingOnClickListener that calls the matching activity method. unbind reverses this: it
 * clears the activity's view fields, detaches every listener it attached and drops its own
 * references. Binding needs the layout already inflated, because every lookup is required, and
 * unbind may run only once.
 */
package bd.com.cslsoft.ofaapp.view;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import bd.com.cslsoft.ofaapp.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MemberSearchActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; set to null by unbind, which is how a second unbind call is detected.
     */
    private MemberSearchActivity target;

    /**
     * Kept here so unbind can detach the click listeners; the last three have no matching activity
     * field, so these are their only references.
     */
    private View imgAdBannerView;
    private View chbAllView;
    private View btnOpenSmsCancelView;
    private View btnSendSmsView;
    private View btnCancelView;
    private View llBackView;
    private View llSearchView;
    private View llNavigationView;

    /**
     * Uses the window's decor view as the root so lookups search the whole window, drawer
     * included; call it after the activity has set its content view.
     */
    public MemberSearchActivity_ViewBinding(MemberSearchActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Each lookup below throws if the id is absent or the view has the wrong type, and the quoted
     * description names the field or method in that error; so a layout missing any of these ids
     * fails here rather than later.
     */
    public MemberSearchActivity_ViewBinding(final MemberSearchActivity target, View view) {
        this.target = target;

        // Drawer -----------------------------------------------------------------------------------------------------
        target.drawerLayout = Utils.findRequiredViewAsType(view, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.listViewMemberCategory = Utils.findRequiredViewAsType(view, R.id.lv_navigation_view, "field 'listViewMemberCategory'", ListView.class);

        // Constant ---------------------------------------------------------------------------------------------------
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.tvNoRecordFounds = Utils.findRequiredViewAsType(view, R.id.tv_no_records_found, "field 'tvNoRecordFounds'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(view, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);

        // Ad Mob -----------------------------------------------------------------------------------------------------
        target.llAdBanner = Utils.findRequiredViewAsType(view, R.id.ll_ad_mob, "field 'llAdBanner'", LinearLayout.class);
        // The view is found once as a plain View, then cast, so the same instance serves both the
        // activity field and the click listener.
        imgAdBannerView = Utils.findRequiredView(view, R.id.img_ad_mob, "field 'imgAdBanner' and method 'onClickAdBanner'");
        target.imgAdBanner = Utils.castView(imgAdBannerView, R.id.img_ad_mob, "field 'imgAdBanner'", ImageView.class);
        // The debouncing listener drops a repeat click that arrives before the previous click has
        // been reset, so a fast double tap triggers onClickAdBanner only once.
        imgAdBannerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickAdBanner();
            }
        });

        // SMS Controls -----------------------------------------------------------------------------------------------
        chbAllView = Utils.findRequiredView(view, R.id.chb_all, "field 'checkBoxAllSelect' and method 'onClickSelectAllCheckBox'");
        // Clicks are handled through a listener rather than a checked-change callback, so
        // onClickSelectAllCheckBox runs only on user taps, not when code changes the checked
        // state.
        target.checkBoxAllSelect = Utils.castView(chbAllView, R.id.chb_all, "field 'checkBoxAllSelect'", CheckBox.class);
        chbAllView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickSelectAllCheckBox();
            }
        });
        btnOpenSmsCancelView = Utils.findRequiredView(view, R.id.btn_opensmscancel, "field 'btnOpenSMSCancel' and method 'onClickOpenSMSCancelButtons'");
        target.btnOpenSMSCancel = Utils.castView(btnOpenSmsCancelView, R.id.btn_opensmscancel, "field 'btnOpenSMSCancel'", Button.class);
        btnOpenSmsCancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickOpenSMSCancelButtons();
            }
        });
        btnSendSmsView = Utils.findRequiredView(view, R.id.btn_send_sms, "field 'btnSendSMS' and method 'onClickSendSMSButton'");
        target.btnSendSMS = Utils.castView(btnSendSmsView, R.id.btn_send_sms, "field 'btnSendSMS'", Button.class);
        btnSendSmsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickSendSMSButton();
            }
        });
        btnCancelView = Utils.findRequiredView(view, R.id.btn_cancel, "field 'btnCancelSMS' and method 'onClickCancelButton'");
        target.btnCancelSMS = Utils.castView(btnCancelView, R.id.btn_cancel, "field 'btnCancelSMS'", Button.class);
        btnCancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickCancelButton();
            }
        });
        target.llSearchBar = Utils.findRequiredViewAsType(view, R.id.ll_search_bar, "field 'llSearchBar'", LinearLayout.class);
        target.llSMSPanel = Utils.findRequiredViewAsType(view, R.id.ll_sms_panel, "field 'llSMSPanel'", LinearLayout.class);
        target.svSearch = Utils.findRequiredViewAsType(view, R.id.search, "field 'svSearch'", SearchView.class);

        // Top menu --------------------------------------------------------------------------------------------------
        llBackView = Utils.findRequiredView(view, R.id.ll_back, "method 'onClickBackButton'");
        llBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickBackButton();
            }
        });
        llSearchView = Utils.findRequiredView(view, R.id.ll_search, "method 'onClickSearchButton'");
        llSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickSearchButton();
            }
        });
        llNavigationView = Utils.findRequiredView(view, R.id.ll_navigation, "method 'onClickNavigationButton'");
        llNavigationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickNavigationButton();
            }
        });
    }

    @Override
    public void unbind() {
        // The activity is copied to a local and the field nulled before anything is cleared, so a
        // second unbind finds null and throws IllegalStateException instead of clearing twice.
        MemberSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

       // Drawer -----------------------------------------------------------------------------------------------------
        target.drawerLayout = null;
        target.listViewMemberCategory = null;

        // Constant ---------------------------------------------------------------------------------------------------
        target.mRecyclerView = null;
        target.tvNoRecordFounds = null;
        target.tvSubTitle = null;
        target.tvTitle = null;

        // Ad Mob -----------------------------------------------------------------------------------------------------
        target.llAdBanner = null;
        target.imgAdBanner = null;

        // SMS Controls -----------------------------------------------------------------------------------------------
        target.checkBoxAllSelect = null;
        target.btnOpenSMSCancel = null;
        target.btnSendSMS = null;
        target.btnCancelSMS = null;
        target.llSearchBar = null;
        target.llSMSPanel = null;
        target.svSearch = null;

        // Views ------------------------------------------------------------------------------------------------------
        imgAdBannerView.setOnClickListener(null);
        imgAdBannerView = null;

        // Check box ----------------------------------------------------------------------------------------------------
        chbAllView.setOnClickListener(null);
        chbAllView = null;

        // SMS Buttons
        btnOpenSmsCancelView.setOnClickListener(null);
        btnOpenSmsCancelView = null;
        btnSendSmsView.setOnClickListener(null);
        btnSendSmsView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;

        // Top menu
        llBackView.setOnClickListener(null);
        llBackView = null;
        llSearchView.setOnClickListener(null);
        llSearchView = null;
        llNavigationView.setOnClickListener(null);
        llNavigationView = null;
    }
}

/*
 * Looks up the activity's widgets by resource id, stores them in the activity's fields and
 * attaches click listeners that call the activity's handler methods. The constructor does all of
 * the binding, and unbind reverses it once. The view fields keep each clicked view so that unbind
 * can remove its listener. Binding happens only when the constructor runs, so the activity's
 * fields stay null until then.
 */
package bd.com.cslsoft.ofaapp.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bd.com.cslsoft.ofaapp.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AnniversaryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * released.
   */
  private AnniversaryActivity target;

  /**
   * Each view field like this one holds a view that got a click listener, so that unbind can
   * detach it without looking the view up again.
   */
  private View view2131230884;

  private View view2131230796;

  private View view2131230780;

  private View view2131230785;

  private View view2131230767;

  private View view2131230761;

  private View view2131230935;

  public AnniversaryActivity_ViewBinding(AnniversaryActivity target) {
    // Uses the window's decor view as the search root, so every id lookup covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AnniversaryActivity_ViewBinding(final AnniversaryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is absent or the view has another
    // type; the quoted text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvNoRecordFounds = Utils.findRequiredViewAsType(source, R.id.tv_no_records_found, "field 'tvNoRecordFounds'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.llAdBanner = Utils.findRequiredViewAsType(source, R.id.ll_ad_mob, "field 'llAdBanner'", LinearLayout.class);
    // The raw view is fetched first because it serves twice: it is cast into the activity field
    // and it also receives the click listener.
    view = Utils.findRequiredView(source, R.id.img_ad_mob, "field 'imgAdBanner' and method 'onClickAdBanner'");
    target.imgAdBanner = Utils.castView(view, R.id.img_ad_mob, "field 'imgAdBanner'", ImageView.class);
    view2131230884 = view;
    // The anonymous listener captures target, so the view holds a reference to the activity until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAdBanner();
      }
    });
    view = Utils.findRequiredView(source, R.id.chb_all, "field 'checkBoxAllSelect' and method 'onClickSelectAllCheckBox'");
    target.checkBoxAllSelect = Utils.castView(view, R.id.chb_all, "field 'checkBoxAllSelect'", CheckBox.class);
    view2131230796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelectAllCheckBox();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_opensmscancel, "field 'btnOpenSMSCancel' and method 'onClickOpenSMSCancelButtons'");
    target.btnOpenSMSCancel = Utils.castView(view, R.id.btn_opensmscancel, "field 'btnOpenSMSCancel'", Button.class);
    view2131230780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOpenSMSCancelButtons();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_sms, "field 'btnSendSMS' and method 'onClickSendSMSButton'");
    target.btnSendSMS = Utils.castView(view, R.id.btn_send_sms, "field 'btnSendSMS'", Button.class);
    view2131230785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSendSMSButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancelSMS' and method 'onClickCancelButton'");
    target.btnCancelSMS = Utils.castView(view, R.id.btn_cancel, "field 'btnCancelSMS'", Button.class);
    view2131230767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancelButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.bn_view_status, "field 'btnViewStatus' and method 'onClickViewStatus'");
    target.btnViewStatus = Utils.castView(view, R.id.bn_view_status, "field 'btnViewStatus'", Button.class);
    view2131230761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewStatus();
      }
    });
    target.llSMSPanel = Utils.findRequiredViewAsType(source, R.id.ll_sms_panel, "field 'llSMSPanel'", LinearLayout.class);
    // The back area gets only a click handler; no activity field is assigned, so unbind has
    // nothing to null for it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClickBackButton'");
    view2131230935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBackButton();
      }
    });
  }

  @Override
  public void unbind() {
    AnniversaryActivity target = this.target;
    // A second call to unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes any later unbind fail at the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.tvNoRecordFounds = null;
    target.tvSubTitle = null;
    target.llAdBanner = null;
    target.imgAdBanner = null;
    target.checkBoxAllSelect = null;
    target.btnOpenSMSCancel = null;
    target.btnSendSMS = null;
    target.btnCancelSMS = null;
    target.btnViewStatus = null;
    target.llSMSPanel = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // listeners hold through the captured target.
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
    view2131230796.setOnClickListener(null);
    view2131230796 = null;
    view2131230780.setOnClickListener(null);
    view2131230780 = null;
    view2131230785.setOnClickListener(null);
    view2131230785 = null;
    view2131230767.setOnClickListener(null);
    view2131230767 = null;
    view2131230761.setOnClickListener(null);
    view2131230761 = null;
    view2131230935.setOnClickListener(null);
    view2131230935 = null;
  }
}

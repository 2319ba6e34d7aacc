/*
 * Connects HomeActivity's layout to the activity. The constructor looks up each required view
 * under the given root and stores the ad image in target.imgAdMob. It gives every looked-up view a
 * debouncing click listener that calls the matching target method, mostly a navigation method.
 * Each of those views is also kept in its own field, so unbind() can later take its listener off.
 * A layout without one of these ids fails while binding, not later on a click. unbind() works once
 * after construction; a second call throws.
 */
package bd.com.cslsoft.ofaapp.view;

import android.view.View;
import android.widget.ImageView;

import bd.com.cslsoft.ofaapp.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it stays set until unbind() clears it, so null here means the
   * bindings are already gone.
   */
  private HomeActivity target;

  /**
   * Each view field below holds one clicked view from the constructor; unbind() reads it to remove
   * the listener and then nulls it.
   */
  private View view2131230884;

  private View view2131230950;

  private View view2131230965;

  private View view2131230945;

  private View view2131230980;

  private View view2131230957;

  private View view2131230959;

  private View view2131230974;

  private View view2131230938;

  private View view2131230934;

  private View view2131230952;

  private View view2131230933;

  private View view2131230951;

  private View view2131230983;

  private View view2131230961;

  private View view2131230944;

  /**
   * Uses the window's decor view as the root, so the whole activity hierarchy is searched; the
   * content layout must already be set, or the lookups below find nothing and throw.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // The description text only shows in the exception thrown when the id is absent; this single
    // view serves as both the imgAdMob field and the openAdBrowser click target.
    view = Utils.findRequiredView(source, R.id.img_ad_mob, "field 'imgAdMob' and method 'openAdBrowser'");
    target.imgAdMob = Utils.castView(view, R.id.img_ad_mob, "field 'imgAdMob'", ImageView.class);
    view2131230884 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been let
    // through on the main thread, so a fast double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAdBrowser();
      }
    });
    // From here on the layouts bind only a method and no field, so each one just gets stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.ll_directory, "method 'goToDirectoryActivity'");
    view2131230950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToDirectoryActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "method 'goToNoticeActivity'");
    view2131230965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToNoticeActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contacts, "method 'goToContactActivity'");
    view2131230945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToContactActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onShowSearchDialog'");
    view2131230980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowSearchDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_events, "method 'goToEventsActivity'");
    view2131230957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToEventsActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_facilities, "method 'goToFacilitiesActivity'");
    view2131230959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToFacilitiesActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_profile, "method 'goToProfileActivity'");
    view2131230974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToProfileActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'goToBirthdayActivity'");
    view2131230938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToBirthdayActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_anniversary, "method 'goToAnniversaryActivity'");
    view2131230934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToAnniversaryActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ec, "method 'goToECActivity'");
    view2131230952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToECActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_affiliated, "method 'goToAffiliatedActivity'");
    view2131230933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToAffiliatedActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_documents, "method 'goToDocumentsActivity'");
    view2131230951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToDocumentsActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settings, "method 'goToSettingsActivity'");
    view2131230983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSettingsActivity();
      }
    });
    // The id is spelled ll_gellary in the layout, but the handler opens the gallery screen.
    view = Utils.findRequiredView(source, R.id.ll_gellary, "method 'goToGalleryActivity'");
    view2131230961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToGalleryActivity();
      }
    });
    // Last binding; unbind() must release the same set of views that the constructor bound here.
    view = Utils.findRequiredView(source, R.id.ll_clubmate_dev_by, "method 'goToAboutCslSoft'");
    view2131230944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToAboutCslSoft();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local first, so its fields can still be cleared after this.target is set
    // to null.
    HomeActivity target = this.target;
    // This is how a repeat unbind() is detected: the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the only field this binding assigned on the activity.
    target.imgAdMob = null;

    // The anonymous listeners capture the final target parameter, so removing them ends the views'
    // reference to the activity.
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
    view2131230950.setOnClickListener(null);
    view2131230950 = null;
    view2131230965.setOnClickListener(null);
    view2131230965 = null;
    view2131230945.setOnClickListener(null);
    view2131230945 = null;
    view2131230980.setOnClickListener(null);
    view2131230980 = null;
    view2131230957.setOnClickListener(null);
    view2131230957 = null;
    view2131230959.setOnClickListener(null);
    view2131230959 = null;
    view2131230974.setOnClickListener(null);
    view2131230974 = null;
    view2131230938.setOnClickListener(null);
    view2131230938 = null;
    view2131230934.setOnClickListener(null);
    view2131230934 = null;
    view2131230952.setOnClickListener(null);
    view2131230952 = null;
    view2131230933.setOnClickListener(null);
    view2131230933 = null;
    view2131230951.setOnClickListener(null);
    view2131230951 = null;
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
    view2131230961.setOnClickListener(null);
    view2131230961 = null;
    view2131230944.setOnClickListener(null);
    view2131230944 = null;
  }
}

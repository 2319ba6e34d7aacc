/*
 * Connects LoginActivity's views. The constructor assigns the two text fields, the login button
 * and the register text to the activity's fields. It attaches debouncing click listeners that call
 * onClickLoginButton, onClickRegister, onClickHideLayout for the ll container, and
 * onClickHelpText. Views that get a listener are kept so unbind() can detach them. unbind() also
 * nulls the activity's fields and throws if it is called a second time.
 */
package bd.com.cslsoft.ofaapp.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import bd.com.cslsoft.ofaapp.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131230776;

  private View view2131231229;

  private View view2131230929;

  private View view2131231210;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an EditText, so a bad layout fails while
    // binding.
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'edtEmail'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClickLoginButton'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131230776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLoginButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClickRegister'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    view2131231229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegister();
      }
    });
    // A tap on the ll container calls onClickHideLayout, which is how a tap outside the fields
    // hides the keyboard.
    view = Utils.findRequiredView(source, R.id.ll, "method 'onClickHideLayout'");
    view2131230929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHideLayout();
      }
    });
    // tv_help is not stored in an activity field; this listener is its only binding.
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onClickHelpText'");
    view2131231210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHelpText();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any LoginActivity method that reads these fields, such as getEnteredUserId,
    // throws a NullPointerException.
    target.edtEmail = null;
    target.edtPassword = null;
    target.btnLogin = null;
    target.tvRegister = null;

    // Removing the listeners ends the views' reference to the activity captured by the anonymous
    // listeners.
    view2131230776.setOnClickListener(null);
    view2131230776 = null;
    view2131231229.setOnClickListener(null);
    view2131231229 = null;
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131231210.setOnClickListener(null);
    view2131231210 = null;
  }
}

/*
 * Binds the login screen's views into a LoginActivity instance and forwards their clicks to it,
 * using ButterKnife's generated-binding pattern. The constructor looks up thirteen views by
 * resource id and writes each into the matching field of the target. Seven of those views also get
 * a click listener that calls target.onClick with the tapped view, so the activity tells them
 * apart by id. unbind() reverses this by nulling the target's fields, removing the listeners and
 * dropping the target. After that, a second unbind() call fails.
 */
package com.evvitra.guild.activity.four;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evvitra.guild.R;
import com.evvitra.guild.view.WaveView;

/**
 * T is bounded by LoginActivity so the binding can be reused for a subclass, which inherits the
 * same fields and onClick method.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind(); a null value is how unbind()
   * detects that it has already run.
   */
  protected T target;

  /**
   * This field and the six below hold the views that received click listeners, so unbind() can
   * detach them even after the target's own fields are nulled.
   */
  private View backView;

  private View haoDeleteView;

  private View passDeleteView;

  private View xieyiView;

  private View teLoginView;

  private View zhuceView;

  private View forgetPasswordView;

  /**
   * The lookups run in declaration order, and each required lookup throws if its id is absent from
   * the layout, using the quoted description to name the field. A layout missing any of the
   * thirteen ids therefore fails during binding, not later on first use.
   */
  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for every clickable view: it holds each view just long enough to cast it, store it
    // and attach its listener.
    View view;
    target.wave = finder.findRequiredViewAsType(source, R.id.wave, "field 'wave'", WaveView.class);
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // Clickable views are looked up untyped first and then cast. The untyped View is what gets
    // stored and given the listener, while the cast copy goes to the target's field.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // The debouncing listener ignores rapid repeat taps. The anonymous class captures the final
    // target parameter, which is why the listeners must be removed in unbind().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.setting = finder.findRequiredViewAsType(source, R.id.setting, "field 'setting'", TextView.class);
    target.toubu = finder.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.hao_delete, "field 'haoDelete' and method 'onClick'");
    target.haoDelete = finder.castView(view, R.id.hao_delete, "field 'haoDelete'", ImageView.class);
    haoDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pass_delete, "field 'passDelete' and method 'onClick'");
    target.passDelete = finder.castView(view, R.id.pass_delete, "field 'passDelete'", ImageView.class);
    passDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xieyi, "field 'xieyi' and method 'onClick'");
    target.xieyi = finder.castView(view, R.id.xieyi, "field 'xieyi'", TextView.class);
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.te_login, "field 'teLogin' and method 'onClick'");
    target.teLogin = finder.castView(view, R.id.te_login, "field 'teLogin'", TextView.class);
    teLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhuce, "field 'zhuce' and method 'onClick'");
    target.zhuce = finder.castView(view, R.id.zhuce, "field 'zhuce'", TextView.class);
    zhuceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.forget_password, "field 'forgetPassword' and method 'onClick'");
    target.forgetPassword = finder.castView(view, R.id.forget_password, "field 'forgetPassword'", TextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two text inputs have no click handling, so they are bound with a single typed lookup.
    target.edHao = finder.findRequiredViewAsType(source, R.id.ed_hao, "field 'edHao'", EditText.class);
    target.edPass = finder.findRequiredViewAsType(source, R.id.ed_pass, "field 'edPass'", EditText.class);
  }

  /**
   * The order does not matter for correctness here: fields are cleared first, then the listeners,
   * and finally the target reference that guards re-entry.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind. The target is read into a local first so the null check and
    // the clearing use the same reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wave = null;
    target.tou = null;
    target.back = null;
    target.setting = null;
    target.toubu = null;
    target.haoDelete = null;
    target.passDelete = null;
    target.xieyi = null;
    target.teLogin = null;
    target.zhuce = null;
    target.forgetPassword = null;
    target.edHao = null;
    target.edPass = null;

    // Removing each listener releases its captured reference to the activity, so the views no
    // longer keep it reachable.
    backView.setOnClickListener(null);
    backView = null;
    haoDeleteView.setOnClickListener(null);
    haoDeleteView = null;
    passDeleteView.setOnClickListener(null);
    passDeleteView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    teLoginView.setOnClickListener(null);
    teLoginView = null;
    zhuceView.setOnClickListener(null);
    zhuceView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;

    // Cleared last, so any later unbind() call hits the guard above.
    this.target = null;
  }
}

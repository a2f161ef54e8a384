/*
 * Binds the eight view fields of PayKActivity by id and sends clicks on back and queren to
 * onViewClicked. Only those two views get listeners, so only they are kept in fields for unbind to
 * detach. The checkboxes are bound as plain fields, and the activity sets their listeners itself.
 * unbind clears everything once and throws on a second call.
 */
package com.evvitra.guild.activity.four;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evvitra.guild.R;

public class PayKActivity_ViewBinding<T extends PayKActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back view so unbind can remove its listener.
   */
  private View view2131559120;

  /**
   * Keeps the queren view so unbind can remove its listener.
   */
  private View view2131559403;

  public PayKActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou1 = finder.findRequiredViewAsType(source, R.id.tou1, "field 'tou1'", ImageView.class);
    // Fetched as View and cast afterwards, so the same reference can be stored for unbind.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131559120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.jine = finder.findRequiredViewAsType(source, R.id.jine, "field 'jine'", TextView.class);
    target.zfb = finder.findRequiredViewAsType(source, R.id.zfb, "field 'zfb'", CheckBox.class);
    target.wx = finder.findRequiredViewAsType(source, R.id.wx, "field 'wx'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.queren, "field 'queren' and method 'onViewClicked'");
    target.queren = finder.castView(view, R.id.queren, "field 'queren'", TextView.class);
    view2131559403 = view;
    // Debouncing ignores a repeat click that arrives before the earlier one has been re-enabled,
    // so one burst of taps on queren does not start Pay twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind has already run, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou1 = null;
    target.back = null;
    target.title = null;
    target.name = null;
    target.jine = null;
    target.zfb = null;
    target.wx = null;
    target.queren = null;

    // Listeners are detached so the views stop referencing the activity through them.
    view2131559120.setOnClickListener(null);
    view2131559120 = null;
    view2131559403.setOnClickListener(null);
    view2131559403 = null;

    this.target = null;
  }
}

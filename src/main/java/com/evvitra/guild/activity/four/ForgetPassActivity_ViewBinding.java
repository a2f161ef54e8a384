/*
 * ButterKnife binding for ForgetPassActivity. The constructor finds the required views (header
 * image, back bar, title, frame) and stores them into the activity's fields. It also wires the
 * back bar to the activity's onClick(). unbind() reverses this: it nulls each field, detaches the
 * click listener and drops the target. It may run only once.
 */
package com.evvitra.guild.activity.four;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evvitra.guild.R;

public class ForgetPassActivity_ViewBinding<T extends ForgetPassActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view only so unbind can detach its click listener.
   */
  private View view2131559120;

  public ForgetPassActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131559120 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls finish logic once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.frame = finder.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.frame = null;

    // Detaching the listener stops the view from keeping the activity alive through the callback.
    view2131559120.setOnClickListener(null);
    view2131559120 = null;

    this.target = null;
  }
}

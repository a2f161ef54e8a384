/*
 * Fills XieYiActivity's tou, back and web fields from the layout and routes taps on back to its
 * no-argument onClick through a debouncing listener. unbind clears the fields, detaches that
 * listener, and throws if called twice.
 */
package com.evvitra.guild.activity.four;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evvitra.guild.R;

public class XieYiActivity_ViewBinding<T extends XieYiActivity> implements Unbinder {
  protected T target;

  private View view2131559120;

  public XieYiActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // back is both a field and a click target. It is found once, cast to RelativeLayout for the
    // field, and the same view gets the listener.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131559120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // XieYiActivity.onClick takes no view, so the clicked view is dropped here.
        target.onClick();
      }
    });
    target.web = finder.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.web = null;

    // Removing the listener keeps a late tap from reaching a target whose fields are already null.
    view2131559120.setOnClickListener(null);
    view2131559120 = null;

    this.target = null;
  }
}

/*
 * Binds the view fields of MyShareActivity by id and sends clicks on back, haoyou and yaoqing to
 * its onClick method. The constructor looks up each view and fails if a required one is missing.
 * It keeps the three clickable views in fields so unbind can detach their listeners before it
 * nulls the target's fields. unbind works once; a second call throws.
 */
package com.evvitra.guild.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evvitra.guild.R;

public class MyShareActivity_ViewBinding<T extends MyShareActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Keeps the back view so unbind can remove its listener.
   */
  private View view2131559120;

  private View view2131559263;

  private View view2131559265;

  public MyShareActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // Clickable views are fetched as plain View and then cast, so the same reference can be stored
    // for unbind.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131559120 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been re-enabled, so rapid taps do not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.pingtaibi = finder.findRequiredViewAsType(source, R.id.pingtaibi, "field 'pingtaibi'", TextView.class);
    view = finder.findRequiredView(source, R.id.haoyou, "field 'haoyou' and method 'onClick'");
    target.haoyou = finder.castView(view, R.id.haoyou, "field 'haoyou'", TextView.class);
    view2131559263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.guize = finder.findRequiredViewAsType(source, R.id.guize, "field 'guize'", TextView.class);
    view = finder.findRequiredView(source, R.id.yaoqing, "field 'yaoqing' and method 'onClick'");
    target.yaoqing = finder.castView(view, R.id.yaoqing, "field 'yaoqing'", TextView.class);
    view2131559265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind has already run, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.pingtaibi = null;
    target.haoyou = null;
    target.guize = null;
    target.yaoqing = null;

    // The listeners are detached so these views stop referencing the target through the anonymous
    // listeners.
    view2131559120.setOnClickListener(null);
    view2131559120 = null;
    view2131559263.setOnClickListener(null);
    view2131559263 = null;
    view2131559265.setOnClickListener(null);
    view2131559265 = null;

    this.target = null;
  }
}

/*
 * Fills each bound field of a FuLiHolder by looking up its id in source, and routes clicks on the
 * look view to onViewClicked. unbind reverses this only once: it nulls the fields, detaches the
 * click listener and drops the target.
 */
package com.evvitra.guild.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evvitra.guild.R;
import com.mc.developmentkit.views.FilletImageView;

public class FuLiHolder_ViewBinding<T extends FuLiHolder> implements Unbinder {
  protected T target;

  private View lookView;

  public FuLiHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent from source or the view found
    // has a different type.
    target.giftIcon = finder.findRequiredViewAsType(source, R.id.gift_icon, "field 'giftIcon'", FilletImageView.class);
    target.giftName = finder.findRequiredViewAsType(source, R.id.gift_name, "field 'giftName'", TextView.class);
    target.textView7 = finder.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.giftNum = finder.findRequiredViewAsType(source, R.id.gift_num, "field 'giftNum'", TextView.class);
    // The look view is fetched untyped first, so the same instance can be cast for the field and
    // also kept in lookView for unbind.
    View view = finder.findRequiredView(source, R.id.look, "field 'look' and method 'onViewClicked'");
    target.look = finder.castView(view, R.id.look, "field 'look'", TextView.class);
    lookView = view;
    // The debouncing listener drops further clicks that arrive before the main thread's next
    // frame, so a quick double tap starts the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.aa = finder.findRequiredViewAsType(source, R.id.aa, "field 'aa'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.giftIcon = null;
    target.giftName = null;
    target.textView7 = null;
    target.giftNum = null;
    target.look = null;
    target.aa = null;

    lookView.setOnClickListener(null);
    lookView = null;

    this.target = null;
  }
}

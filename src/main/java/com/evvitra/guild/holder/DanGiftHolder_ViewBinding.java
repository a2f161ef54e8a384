/*
 * Assigns the five DanGiftHolder views found by id in the source to the holder's fields. Clicks on
 * look are sent to the holder's no-argument onClick through a debouncing listener. unbind clears
 * the fields, detaches that listener, and can run only once.
 */
package com.evvitra.guild.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evvitra.guild.R;
import com.mc.developmentkit.views.FilletImageView;

public class DanGiftHolder_ViewBinding<T extends DanGiftHolder> implements Unbinder {
  protected T target;

  private View lookView;

  public DanGiftHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.giftIcon = finder.findRequiredViewAsType(source, R.id.gift_icon, "field 'giftIcon'", FilletImageView.class);
    target.giftName = finder.findRequiredViewAsType(source, R.id.gift_name, "field 'giftName'", TextView.class);
    // look is also kept as a plain View, so unbind can still remove its listener after the field
    // is cleared.
    view = finder.findRequiredView(source, R.id.look, "field 'look' and method 'onClick'");
    target.look = finder.castView(view, R.id.look, "field 'look'", TextView.class);
    lookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.shengyu = finder.findRequiredViewAsType(source, R.id.shengyu, "field 'shengyu'", TextView.class);
    target.giftContext = finder.findRequiredViewAsType(source, R.id.gift_context, "field 'giftContext'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.giftIcon = null;
    target.giftName = null;
    target.look = null;
    target.shengyu = null;
    target.giftContext = null;

    lookView.setOnClickListener(null);
    lookView = null;

    this.target = null;
  }
}

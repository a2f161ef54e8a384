/*
 * Fills KbHolder's four view fields from source by id and wires the look view's click, through a
 * debouncing listener, to target.onClick(). unbind clears the fields, removes that listener and
 * nulls target, so calling it twice throws IllegalStateException.
 */
package com.evvitra.guild.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evvitra.guild.R;
import com.mc.developmentkit.views.FilletImageView;

public class KbHolder_ViewBinding<T extends KbHolder> implements Unbinder {
  protected T target;

  private View lookView;

  public KbHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.giftIcon = finder.findRequiredViewAsType(source, R.id.gift_icon, "field 'giftIcon'", FilletImageView.class);
    target.giftName = finder.findRequiredViewAsType(source, R.id.gift_name, "field 'giftName'", TextView.class);
    target.giftNum = finder.findRequiredViewAsType(source, R.id.gift_num, "field 'giftNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.look, "field 'look' and method 'onClick'");
    target.look = finder.castView(view, R.id.look, "field 'look'", TextView.class);
    // The raw look view is kept because unbind needs it to remove the listener after target.look
    // has been cleared.
    lookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.giftIcon = null;
    target.giftName = null;
    target.giftNum = null;
    target.look = null;

    // Removing the listener releases the anonymous listener, which holds target, from the view.
    lookView.setOnClickListener(null);
    lookView = null;

    this.target = null;
  }
}

/*
 * Binds the icon, name, count, description and look views of a GiftHolder, and throws if any id is
 * missing or has a different type. Clicks on look are debounced and sent to onClick. unbind runs
 * once: it nulls the fields, removes the listener from the kept lookView and clears the target.
 */
package com.evvitra.guild.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evvitra.guild.R;
import com.mc.developmentkit.views.FilletImageView;

public class GiftHolder_ViewBinding<T extends GiftHolder> implements Unbinder {
  protected T target;

  private View lookView;

  public GiftHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.giftIcon = finder.findRequiredViewAsType(source, R.id.gift_icon, "field 'giftIcon'", FilletImageView.class);
    target.giftName = finder.findRequiredViewAsType(source, R.id.gift_name, "field 'giftName'", TextView.class);
    target.giftNum = finder.findRequiredViewAsType(source, R.id.gift_num, "field 'giftNum'", TextView.class);
    target.jieshao = finder.findRequiredViewAsType(source, R.id.jieshao, "field 'jieshao'", TextView.class);
    // Looked up untyped so the same view can be cast for the field and kept for unbind.
    View view = finder.findRequiredView(source, R.id.look, "field 'look' and method 'onClick'");
    target.look = finder.castView(view, R.id.look, "field 'look'", TextView.class);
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
    // target is null only after an earlier unbind, so unbind can be used only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.giftIcon = null;
    target.giftName = null;
    target.giftNum = null;
    target.jieshao = null;
    target.look = null;

    lookView.setOnClickListener(null);
    lookView = null;

    this.target = null;
  }
}

/*
 * Binds PopupWindow_ShaiXuan's views from a ButterKnife Finder source. The cha, quanbu, shop and
 * ptb fields are filled, and clicks on cha go to target.onClick() through a debouncing listener
 * that drops rapid repeat clicks. unbind clears those fields and cha's listener, and it may run
 * only once per binding.
 */
package com.evvitra.guild.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evvitra.guild.R;

public class PopupWindow_ShaiXuan_ViewBinding<T extends PopupWindow_ShaiXuan> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View chaView;

  public PopupWindow_ShaiXuan_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the source has no view with this id, so the layout must contain
    // cha.
    view = finder.findRequiredView(source, R.id.cha, "field 'cha' and method 'onClick'");
    target.cha = finder.castView(view, R.id.cha, "field 'cha'", ImageView.class);
    chaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.quanbu = finder.findRequiredViewAsType(source, R.id.quanbu, "field 'quanbu'", TextView.class);
    target.shop = finder.findRequiredViewAsType(source, R.id.shop, "field 'shop'", TextView.class);
    target.ptb = finder.findRequiredViewAsType(source, R.id.ptb, "field 'ptb'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cha = null;
    target.quanbu = null;
    target.shop = null;
    target.ptb = null;

    chaView.setOnClickListener(null);
    chaView = null;

    this.target = null;
  }
}

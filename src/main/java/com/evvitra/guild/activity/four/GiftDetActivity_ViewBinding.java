/*
 * Fills the view fields of a GiftDetActivity from source and routes clicks on back and duihuan to
 * its onClick, then clears them in unbind. Every lookup is required, so a missing id or a wrong
 * view class makes the Finder throw, with the quoted field description in the message. The two
 * clickable views are kept in private fields so unbind can detach their listeners. target is
 * nulled last, which makes a second unbind throw.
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

public class GiftDetActivity_ViewBinding<T extends GiftDetActivity> implements Unbinder {
  protected T target;

  private View view2131559120;

  /**
   * Holds the duihuan view so unbind can remove its listener; view2131559120 does the same for
   * back.
   */
  private View view2131559148;

  public GiftDetActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131559120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.shuliang = finder.findRequiredViewAsType(source, R.id.shuliang, "field 'shuliang'", TextView.class);
    target.riqi = finder.findRequiredViewAsType(source, R.id.riqi, "field 'riqi'", TextView.class);
    target.giftCont = finder.findRequiredViewAsType(source, R.id.gift_cont, "field 'giftCont'", TextView.class);
    target.shuming = finder.findRequiredViewAsType(source, R.id.shuming, "field 'shuming'", TextView.class);
    target.qq = finder.findRequiredViewAsType(source, R.id.qq, "field 'qq'", TextView.class);
    // duihuan is bound as a TextView but still gets a click listener. It passes the clicked view,
    // so onClick can tell it from back by id.
    view = finder.findRequiredView(source, R.id.duihuan, "field 'duihuan' and method 'onClick'");
    target.duihuan = finder.castView(view, R.id.duihuan, "field 'duihuan'", TextView.class);
    view2131559148 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.icon = null;
    target.shuliang = null;
    target.riqi = null;
    target.giftCont = null;
    target.shuming = null;
    target.qq = null;
    target.duihuan = null;

    // Each listener captures target, so it is removed from its view before the reference is
    // dropped.
    view2131559120.setOnClickListener(null);
    view2131559120 = null;
    view2131559148.setOnClickListener(null);
    view2131559148 = null;

    this.target = null;
  }
}

/*
 * Connects a KbDetHolder to its row views. The constructor looks up each required view in source
 * by id, casts it to the field's declared type and stores it on target. It then puts a debouncing
 * click listener on the look view that calls target.onClick(). unbind reverses this: it clears
 * every bound field, detaches the listener and drops target, so the holder's fields hold views
 * only between construction and unbind.
 */
package com.evvitra.guild.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.evvitra.guild.R;
import com.mc.developmentkit.views.FilletImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class KbDetHolder_ViewBinding<T extends KbDetHolder> implements Unbinder {
  protected T target;

  private View lookView;

  public KbDetHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.giftIcon = finder.findRequiredViewAsType(source, R.id.gift_icon, "field 'giftIcon'", FilletImageView.class);
    target.giftName = finder.findRequiredViewAsType(source, R.id.gift_name, "field 'giftName'", TextView.class);
    target.textView7 = finder.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.progressbar = finder.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", RoundCornerProgressBar.class);
    // look is fetched once as a plain View so the same instance can be cast into the field, kept
    // in lookView and given the listener; the description names both uses for the error raised
    // when the id is absent.
    view = finder.findRequiredView(source, R.id.look, "field 'look' and method 'onClick'");
    target.look = finder.castView(view, R.id.look, "field 'look'", TextView.class);
    lookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvYuan = finder.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tvYuan'", TextView.class);
    target.tvXian = finder.findRequiredViewAsType(source, R.id.tv_xian, "field 'tvXian'", TextView.class);
    target.aa = finder.findRequiredViewAsType(source, R.id.aa, "field 'aa'", AutoRelativeLayout.class);
    target.shuliang = finder.findRequiredViewAsType(source, R.id.shuliang, "field 'shuliang'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks a finished unbind, so a second call fails here before it reaches
    // lookView, which is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.giftIcon = null;
    target.giftName = null;
    target.textView7 = null;
    target.progressbar = null;
    target.look = null;
    target.tvYuan = null;
    target.tvXian = null;
    target.aa = null;
    target.shuliang = null;

    lookView.setOnClickListener(null);
    lookView = null;

    this.target = null;
  }
}

/*
 * Finds the eight DiscountHolder views by id in the source and assigns them to the holder's
 * fields. There are no click bindings, so no extra views are kept. unbind nulls all eight fields
 * and the target, and a second call throws IllegalStateException.
 */
package com.evvitra.guild.holder;

import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.evvitra.guild.R;
import com.mc.developmentkit.views.FilletImageView;

public class DiscountHolder_ViewBinding<T extends DiscountHolder> implements Unbinder {
  protected T target;

  public DiscountHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not the stated class, so the bound
    // layout must hold all eight ids with those types.
    target.homeGameIcon = finder.findRequiredViewAsType(source, R.id.home_game_icon, "field 'homeGameIcon'", FilletImageView.class);
    target.homeGameName = finder.findRequiredViewAsType(source, R.id.home_game_name, "field 'homeGameName'", TextView.class);
    target.homeGameRatingBar = finder.findRequiredViewAsType(source, R.id.home_game_ratingBar, "field 'homeGameRatingBar'", RatingBar.class);
    target.gameSize = finder.findRequiredViewAsType(source, R.id.game_size, "field 'gameSize'", TextView.class);
    target.downNum = finder.findRequiredViewAsType(source, R.id.down_num, "field 'downNum'", TextView.class);
    target.jianjie = finder.findRequiredViewAsType(source, R.id.jianjie, "field 'jianjie'", TextView.class);
    target.homeGameShouchong = finder.findRequiredViewAsType(source, R.id.home_game_shouchong, "field 'homeGameShouchong'", TextView.class);
    target.homeGameXuchong = finder.findRequiredViewAsType(source, R.id.home_game_xuchong, "field 'homeGameXuchong'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is the only bound-state flag; it is cleared last, so this check rejects any later
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homeGameIcon = null;
    target.homeGameName = null;
    target.homeGameRatingBar = null;
    target.gameSize = null;
    target.downNum = null;
    target.jianjie = null;
    target.homeGameShouchong = null;
    target.homeGameXuchong = null;

    this.target = null;
  }
}

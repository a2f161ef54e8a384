/*
 * Fills MyshouHolder's eight view fields from source by id, casting each to its declared type, and
 * routes clicks on quxiao through a debouncing listener to target.onClick(). unbind nulls those
 * fields, detaches the listener and drops target, so any second call throws IllegalStateException.
 */
package com.evvitra.guild.holder;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evvitra.guild.R;
import com.mc.developmentkit.views.FilletImageView;

public class MyshouHolder_ViewBinding<T extends MyshouHolder> implements Unbinder {
  protected T target;

  private View quxiaoView;

  public MyshouHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.homeGameIcon = finder.findRequiredViewAsType(source, R.id.home_game_icon, "field 'homeGameIcon'", FilletImageView.class);
    target.homeGameName = finder.findRequiredViewAsType(source, R.id.home_game_name, "field 'homeGameName'", TextView.class);
    target.homeGameRatingBar = finder.findRequiredViewAsType(source, R.id.home_game_ratingBar, "field 'homeGameRatingBar'", RatingBar.class);
    target.gameSize = finder.findRequiredViewAsType(source, R.id.game_size, "field 'gameSize'", TextView.class);
    target.downNum = finder.findRequiredViewAsType(source, R.id.down_num, "field 'downNum'", TextView.class);
    target.homeGameSize = finder.findRequiredViewAsType(source, R.id.home_game_size, "field 'homeGameSize'", TextView.class);
    target.jianjie = finder.findRequiredViewAsType(source, R.id.jianjie, "field 'jianjie'", TextView.class);
    // quxiao is looked up once as a View and reused for the field cast, the listener and
    // quxiaoView; the description string names both the field and the method in the error raised
    // if the id is missing.
    view = finder.findRequiredView(source, R.id.quxiao, "field 'quxiao' and method 'onClick'");
    target.quxiao = finder.castView(view, R.id.quxiao, "field 'quxiao'", TextView.class);
    quxiaoView = view;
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
    // target doubles as the bound flag: it is null after a completed unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homeGameIcon = null;
    target.homeGameName = null;
    target.homeGameRatingBar = null;
    target.gameSize = null;
    target.downNum = null;
    target.homeGameSize = null;
    target.jianjie = null;
    target.quxiao = null;

    // Detaching the listener lets the view drop the anonymous listener that holds target.
    quxiaoView.setOnClickListener(null);
    quxiaoView = null;

    this.target = null;
  }
}

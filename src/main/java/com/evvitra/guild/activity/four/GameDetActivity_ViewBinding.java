/*
 * Connects the views of a GameDetActivity layout to that activity's fields and routes clicks on
 * two of them to its onClick, then undoes all of it in unbind. The constructor looks up each view
 * in source through the Finder, casts it to the field's type and stores it on target. The back and
 * down_manger views also get debounced click listeners and are kept in private fields so unbind
 * can detach them. unbind nulls target last, so a second call throws.
 */
package com.evvitra.guild.activity.four;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evvitra.guild.R;
import com.mc.developmentkit.views.FilletImageView;

public class GameDetActivity_ViewBinding<T extends GameDetActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Held only so unbind can remove the listener from the back view; view2131559196 does the same
   * for down_manger.
   */
  private View view2131559120;

  private View view2131559196;

  /**
   * Every lookup is required, and they run in declaration order. A missing id or a view of another
   * class makes the Finder throw, with the quoted description naming the field. Any fields
   * assigned before that point stay set.
   */
  public GameDetActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // findRequiredView followed by castView is used instead of findRequiredViewAsType because the
    // raw View is also needed for the listener and for detaching it later.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131559120 = view;
    // Both clickable views call the same onClick with the clicked view, so onClick can tell back
    // and down_manger apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = finder.findRequiredView(source, R.id.down_manger, "field 'downManger' and method 'onClick'");
    target.downManger = finder.castView(view, R.id.down_manger, "field 'downManger'", ImageView.class);
    view2131559196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.homeGameIcon = finder.findRequiredViewAsType(source, R.id.home_game_icon, "field 'homeGameIcon'", FilletImageView.class);
    target.homeGameName = finder.findRequiredViewAsType(source, R.id.home_game_name, "field 'homeGameName'", TextView.class);
    target.homeGameRatingBar = finder.findRequiredViewAsType(source, R.id.home_game_ratingBar, "field 'homeGameRatingBar'", RatingBar.class);
    target.gameSize = finder.findRequiredViewAsType(source, R.id.game_size, "field 'gameSize'", TextView.class);
    target.downNum = finder.findRequiredViewAsType(source, R.id.down_num, "field 'downNum'", TextView.class);
    target.jianjie = finder.findRequiredViewAsType(source, R.id.jianjie, "field 'jianjie'", TextView.class);
    target.zhishu = finder.findRequiredViewAsType(source, R.id.zhishu, "field 'zhishu'", RelativeLayout.class);
    target.zhekou = finder.findRequiredViewAsType(source, R.id.zhekou, "field 'zhekou'", TextView.class);
    target.btnJianjie = finder.findRequiredViewAsType(source, R.id.btn_jianjie, "field 'btnJianjie'", RadioButton.class);
    target.btnGift = finder.findRequiredViewAsType(source, R.id.btn_gift, "field 'btnGift'", RadioButton.class);
    target.btnStartfu = finder.findRequiredViewAsType(source, R.id.btn_startfu, "field 'btnStartfu'", RadioButton.class);
    target.btnPinglun = finder.findRequiredViewAsType(source, R.id.btn_pinglun, "field 'btnPinglun'", RadioButton.class);
    target.btnFuli = finder.findRequiredViewAsType(source, R.id.btn_fuli, "field 'btnFuli'", RadioButton.class);
    target.btnGroup = finder.findRequiredViewAsType(source, R.id.btn_group, "field 'btnGroup'", RadioGroup.class);
    target.line = finder.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    target.kfViewpager = finder.findRequiredViewAsType(source, R.id.kf_viewpager, "field 'kfViewpager'", ViewPager.class);
    target.downloadingCount = finder.findRequiredViewAsType(source, R.id.downloading_count, "field 'downloadingCount'", TextView.class);
    target.fanli = finder.findRequiredViewAsType(source, R.id.fanli, "field 'fanli'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so this check makes a second call fail instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.downManger = null;
    target.homeGameIcon = null;
    target.homeGameName = null;
    target.homeGameRatingBar = null;
    target.gameSize = null;
    target.downNum = null;
    target.jianjie = null;
    target.zhishu = null;
    target.zhekou = null;
    target.btnJianjie = null;
    target.btnGift = null;
    target.btnStartfu = null;
    target.btnPinglun = null;
    target.btnFuli = null;
    target.btnGroup = null;
    target.line = null;
    target.kfViewpager = null;
    target.downloadingCount = null;
    target.fanli = null;

    // The views still hold the anonymous listeners, and those listeners capture target, so the
    // listeners are removed from the views themselves.
    view2131559120.setOnClickListener(null);
    view2131559120 = null;
    view2131559196.setOnClickListener(null);
    view2131559196 = null;

    this.target = null;
  }
}

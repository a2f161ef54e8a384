/*
 * ButterKnife binding for RankingActivity. It looks up the header, the indicator line, four radio
 * buttons with their group, and the ViewPager, then assigns them to the activity's fields. It
 * installs no click listeners, so no view has to be kept for unbind. unbind() nulls every bound
 * field and may be called only once.
 */
package com.evvitra.guild.activity.four;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.evvitra.guild.R;

public class RankingActivity_ViewBinding<T extends RankingActivity> implements Unbinder {
  protected T target;

  /**
   * Each findRequiredViewAsType throws if the id is missing from the layout or the view has a
   * different type, so the layout must contain all ten views.
   */
  public RankingActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.line = finder.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    target.btnNew = finder.findRequiredViewAsType(source, R.id.btn_new, "field 'btnNew'", RadioButton.class);
    target.btnTuijian = finder.findRequiredViewAsType(source, R.id.btn_tuijian, "field 'btnTuijian'", RadioButton.class);
    target.btnHot = finder.findRequiredViewAsType(source, R.id.btn_hot, "field 'btnHot'", RadioButton.class);
    target.btnDown = finder.findRequiredViewAsType(source, R.id.btn_down, "field 'btnDown'", RadioButton.class);
    target.btnGroup = finder.findRequiredViewAsType(source, R.id.btn_group, "field 'btnGroup'", RadioGroup.class);
    target.kfViewpager = finder.findRequiredViewAsType(source, R.id.kf_viewpager, "field 'kfViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, after the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be garbage-collected even while the activity object still
    // exists.
    target.tou = null;
    target.back = null;
    target.title = null;
    target.line = null;
    target.btnNew = null;
    target.btnTuijian = null;
    target.btnHot = null;
    target.btnDown = null;
    target.btnGroup = null;
    target.kfViewpager = null;

    this.target = null;
  }
}

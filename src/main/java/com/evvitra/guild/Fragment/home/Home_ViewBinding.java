/*
 * Binds the Home screen's six game entries. For each index from 1 to 6, the constructor fills an
 * ImageView, two TextViews and an AutoLinearLayout, then gives that layout a debounced click
 * listener that forwards to target.onViewClicked. The six layout views are also kept in private
 * fields so unbind, after nulling all twenty-four target fields, can detach their listeners.
 * unbind then clears target, so calling it twice throws IllegalStateException.
 */
package com.evvitra.guild.Fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evvitra.guild.R;
import com.zhy.autolayout.AutoLinearLayout;

public class Home_ViewBinding<T extends Home> implements Unbinder {
  /**
   * Set once in the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  protected T target;

  /**
   * The six fields below hold layout_1 through layout_6 in that order and exist only so unbind can
   * remove their click listeners.
   */
  private View view2131559500;

  private View view2131559508;

  private View view2131559516;

  private View view2131559524;

  private View view2131559531;

  private View view2131559538;

  /**
   * The target parameter is final because each anonymous listener captures it and calls
   * onViewClicked on it.
   */
  public Home_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Scratch variable reused for each clickable layout. It is copied into its own field before
    // the next lookup overwrites it.
    View view;
    target.imgGame1 = finder.findRequiredViewAsType(source, R.id.img_game1, "field 'imgGame1'", ImageView.class);
    target.tvGame1 = finder.findRequiredViewAsType(source, R.id.tv_game1, "field 'tvGame1'", TextView.class);
    // The img_jianjie views are bound as TextView, not ImageView, so the layout must declare them
    // as text views or the cast fails during binding.
    target.imgJianjie1 = finder.findRequiredViewAsType(source, R.id.img_jianjie1, "field 'imgJianjie1'", TextView.class);
    // The layout is fetched uncast so the plain View can be both kept for unbind and given a
    // listener, then cast for target.layout1.
    view = finder.findRequiredView(source, R.id.layout_1, "field 'layout1' and method 'onViewClicked'");
    target.layout1 = finder.castView(view, R.id.layout_1, "field 'layout1'", AutoLinearLayout.class);
    view2131559500 = view;
    // All six layouts share onViewClicked, which must branch on the clicked view's id. The
    // debouncing listener ignores a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Entries 2 to 6 repeat entry 1's steps with their own ids. A missing or mistyped view in any
    // entry throws and aborts the whole constructor.
    target.imgGame2 = finder.findRequiredViewAsType(source, R.id.img_game2, "field 'imgGame2'", ImageView.class);
    target.tvGame2 = finder.findRequiredViewAsType(source, R.id.tv_game2, "field 'tvGame2'", TextView.class);
    target.imgJianjie2 = finder.findRequiredViewAsType(source, R.id.img_jianjie2, "field 'imgJianjie2'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_2, "field 'layout2' and method 'onViewClicked'");
    target.layout2 = finder.castView(view, R.id.layout_2, "field 'layout2'", AutoLinearLayout.class);
    view2131559508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgGame3 = finder.findRequiredViewAsType(source, R.id.img_game3, "field 'imgGame3'", ImageView.class);
    target.tvGame3 = finder.findRequiredViewAsType(source, R.id.tv_game3, "field 'tvGame3'", TextView.class);
    target.imgJianjie3 = finder.findRequiredViewAsType(source, R.id.img_jianjie3, "field 'imgJianjie3'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_3, "field 'layout3' and method 'onViewClicked'");
    target.layout3 = finder.castView(view, R.id.layout_3, "field 'layout3'", AutoLinearLayout.class);
    view2131559516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgGame4 = finder.findRequiredViewAsType(source, R.id.img_game4, "field 'imgGame4'", ImageView.class);
    target.tvGame4 = finder.findRequiredViewAsType(source, R.id.tv_game4, "field 'tvGame4'", TextView.class);
    target.imgJianjie4 = finder.findRequiredViewAsType(source, R.id.img_jianjie4, "field 'imgJianjie4'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_4, "field 'layout4' and method 'onViewClicked'");
    target.layout4 = finder.castView(view, R.id.layout_4, "field 'layout4'", AutoLinearLayout.class);
    view2131559524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgGame5 = finder.findRequiredViewAsType(source, R.id.img_game5, "field 'imgGame5'", ImageView.class);
    target.tvGame5 = finder.findRequiredViewAsType(source, R.id.tv_game5, "field 'tvGame5'", TextView.class);
    target.imgJianjie5 = finder.findRequiredViewAsType(source, R.id.img_jianjie5, "field 'imgJianjie5'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_5, "field 'layout5' and method 'onViewClicked'");
    target.layout5 = finder.castView(view, R.id.layout_5, "field 'layout5'", AutoLinearLayout.class);
    view2131559531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgGame6 = finder.findRequiredViewAsType(source, R.id.img_game6, "field 'imgGame6'", ImageView.class);
    target.tvGame6 = finder.findRequiredViewAsType(source, R.id.tv_game6, "field 'tvGame6'", TextView.class);
    target.imgJianjie6 = finder.findRequiredViewAsType(source, R.id.img_jianjie6, "field 'imgJianjie6'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_6, "field 'layout6' and method 'onViewClicked'");
    target.layout6 = finder.castView(view, R.id.layout_6, "field 'layout6'", AutoLinearLayout.class);
    view2131559538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on view fields
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these lets the target release its references to the views.
    target.imgGame1 = null;
    target.tvGame1 = null;
    target.imgJianjie1 = null;
    target.layout1 = null;
    target.imgGame2 = null;
    target.tvGame2 = null;
    target.imgJianjie2 = null;
    target.layout2 = null;
    target.imgGame3 = null;
    target.tvGame3 = null;
    target.imgJianjie3 = null;
    target.layout3 = null;
    target.imgGame4 = null;
    target.tvGame4 = null;
    target.imgJianjie4 = null;
    target.layout4 = null;
    target.imgGame5 = null;
    target.tvGame5 = null;
    target.imgJianjie5 = null;
    target.layout5 = null;
    target.imgGame6 = null;
    target.tvGame6 = null;
    target.imgJianjie6 = null;
    target.layout6 = null;

    // Each listener is removed before its field is nulled; doing it in the other order would throw
    // NullPointerException.
    view2131559500.setOnClickListener(null);
    view2131559500 = null;
    view2131559508.setOnClickListener(null);
    view2131559508 = null;
    view2131559516.setOnClickListener(null);
    view2131559516 = null;
    view2131559524.setOnClickListener(null);
    view2131559524 = null;
    view2131559531.setOnClickListener(null);
    view2131559531 = null;
    view2131559538.setOnClickListener(null);
    view2131559538 = null;

    // Cleared last so the check at the top of unbind sees a null target on any later call.
    this.target = null;
  }
}

/*
 * Looks up each view of ShopDetActivity in source by id, checks its type and stores it in the
 * matching target field. For the seven clickable views it also sets a DebouncingOnClickListener
 * that calls target.onClick, and it keeps each of those views in a private field. unbind nulls
 * every target field, detaches those listeners and clears target, so a second unbind throws
 * IllegalStateException.
 */
package com.evvitra.guild.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evvitra.guild.R;

public class ShopDetActivity_ViewBinding<T extends ShopDetActivity> implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of these seven fields holds one clickable view, in the order jian, jia, duihuan, denglu,
   * zhuce, shangcheng and zi_duihuan, so unbind can remove its listener.
   */
  private View view2131559754;

  private View view2131559755;

  private View view2131559148;

  private View view2131559323;

  private View view2131559242;

  private View view2131559324;

  private View view2131559325;

  public ShopDetActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.tou1 = finder.findRequiredViewAsType(source, R.id.tou1, "field 'tou1'", ImageView.class);
    target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.shuliang = finder.findRequiredViewAsType(source, R.id.shuliang, "field 'shuliang'", TextView.class);
    View view;
    // Clickable views are found first as a plain View and then cast, so the same reference can
    // take a listener and be stored for unbind.
    view = finder.findRequiredView(source, R.id.jian, "field 'jian' and method 'onClick'");
    target.jian = finder.castView(view, R.id.jian, "field 'jian'", TextView.class);
    view2131559754 = view;
    // DebouncingOnClickListener drops further clicks until its posted re-enable runs on the main
    // thread, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onClick, which switches on the view id.
        target.onClick(p0);
      }
    });
    target.shu = finder.findRequiredViewAsType(source, R.id.shu, "field 'shu'", TextView.class);
    view = finder.findRequiredView(source, R.id.jia, "field 'jia' and method 'onClick'");
    target.jia = finder.castView(view, R.id.jia, "field 'jia'", TextView.class);
    view2131559755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shopjifen = finder.findRequiredViewAsType(source, R.id.shopjifen, "field 'shopjifen'", TextView.class);
    target.keyongjifen = finder.findRequiredViewAsType(source, R.id.keyongjifen, "field 'keyongjifen'", TextView.class);
    target.guize = finder.findRequiredViewAsType(source, R.id.guize, "field 'guize'", TextView.class);
    target.kefu = finder.findRequiredViewAsType(source, R.id.kefu, "field 'kefu'", TextView.class);
    view = finder.findRequiredView(source, R.id.duihuan, "field 'duihuan' and method 'onClick'");
    target.duihuan = finder.castView(view, R.id.duihuan, "field 'duihuan'", TextView.class);
    view2131559148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shopDet = finder.findRequiredViewAsType(source, R.id.shop_det, "field 'shopDet'", TextView.class);
    view = finder.findRequiredView(source, R.id.denglu, "field 'denglu' and method 'onClick'");
    target.denglu = finder.castView(view, R.id.denglu, "field 'denglu'", TextView.class);
    view2131559323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhuce, "field 'zhuce' and method 'onClick'");
    target.zhuce = finder.castView(view, R.id.zhuce, "field 'zhuce'", TextView.class);
    view2131559242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shangcheng, "field 'shangcheng' and method 'onClick'");
    target.shangcheng = finder.castView(view, R.id.shangcheng, "field 'shangcheng'", TextView.class);
    view2131559324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zi_duihuan, "field 'ziDuihuan' and method 'onClick'");
    target.ziDuihuan = finder.castView(view, R.id.zi_duihuan, "field 'ziDuihuan'", TextView.class);
    view2131559325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollview = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once per binding; target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the views be released while the activity object still exists.
    target.tou1 = null;
    target.back = null;
    target.title = null;
    target.icon = null;
    target.shuliang = null;
    target.jian = null;
    target.shu = null;
    target.jia = null;
    target.shopjifen = null;
    target.keyongjifen = null;
    target.guize = null;
    target.kefu = null;
    target.duihuan = null;
    target.shopDet = null;
    target.denglu = null;
    target.zhuce = null;
    target.shangcheng = null;
    target.ziDuihuan = null;
    target.scrollview = null;

    // The anonymous listeners capture target, so removing them stops the views from holding the
    // activity.
    view2131559754.setOnClickListener(null);
    view2131559754 = null;
    view2131559755.setOnClickListener(null);
    view2131559755 = null;
    view2131559148.setOnClickListener(null);
    view2131559148 = null;
    view2131559323.setOnClickListener(null);
    view2131559323 = null;
    view2131559242.setOnClickListener(null);
    view2131559242 = null;
    view2131559324.setOnClickListener(null);
    view2131559324 = null;
    view2131559325.setOnClickListener(null);
    view2131559325 = null;

    this.target = null;
  }
}

/*
 * Finds ShopFragment's views by id in the source, stores them in its annotated fields, and wires
 * duihuanptb and dhjl to ShopFragment.onClick. The constructor does all the binding. unbind undoes
 * it by nulling the fields, removing both click listeners and dropping the target, and it can
 * succeed only once.
 */
package com.evvitra.guild.Fragment.shop;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evvitra.guild.R;
import com.mc.developmentkit.views.SpringView;

public class ShopFragment_ViewBinding<T extends ShopFragment> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View view2131559444;

  private View view2131559445;

  public ShopFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou1 = finder.findRequiredViewAsType(source, R.id.tou1, "field 'tou1'", ImageView.class);
    target.jifen = finder.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
    // findRequiredView comes before castView because the same View is both stored in the typed
    // field and given a listener.
    view = finder.findRequiredView(source, R.id.duihuanptb, "field 'duihuanptb' and method 'onClick'");
    target.duihuanptb = finder.castView(view, R.id.duihuanptb, "field 'duihuanptb'", TextView.class);
    view2131559444 = view;
    // The clicked view is passed on, so ShopFragment.onClick tells the two views apart by getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dhjl, "field 'dhjl' and method 'onClick'");
    target.dhjl = finder.castView(view, R.id.dhjl, "field 'dhjl'", RelativeLayout.class);
    view2131559445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.data = finder.findRequiredViewAsType(source, R.id.data, "field 'data'", GridView.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou1 = null;
    target.jifen = null;
    target.duihuanptb = null;
    target.dhjl = null;
    target.data = null;
    target.springview = null;

    view2131559444.setOnClickListener(null);
    view2131559444 = null;
    view2131559445.setOnClickListener(null);
    view2131559445 = null;

    this.target = null;
  }
}

/*
 * Finds the views of ShouHuoActivity by id into its fields and gives back and tianjia debounced
 * listeners that call target.onClick. Those two views are kept in private fields so unbind can
 * remove their listeners before clearing every field and target. A second unbind throws
 * IllegalStateException.
 */
package com.evvitra.guild.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evvitra.guild.R;

public class ShouHuoActivity_ViewBinding<T extends ShouHuoActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view, and the next field holds the tianjia view, so unbind can detach their
   * listeners.
   */
  private View view2131559120;

  private View view2131559126;

  public ShouHuoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails if the id is missing or the view has another type.
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    View view;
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
    view = finder.findRequiredView(source, R.id.tianjia, "field 'tianjia' and method 'onClick'");
    target.tianjia = finder.castView(view, R.id.tianjia, "field 'tianjia'", TextView.class);
    view2131559126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dizhiList = finder.findRequiredViewAsType(source, R.id.dizhi_list, "field 'dizhiList'", ListView.class);
    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.tianjia = null;
    target.dizhiList = null;
    target.errorText = null;
    target.errorLayout = null;

    view2131559120.setOnClickListener(null);
    view2131559120 = null;
    view2131559126.setOnClickListener(null);
    view2131559126 = null;

    this.target = null;
  }
}

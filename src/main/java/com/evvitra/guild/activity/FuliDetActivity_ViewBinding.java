/*
 * Finds FuliDetActivity's views by id in the source, assigns them to its fields, and makes the
 * back view call onViewClicked. unbind nulls each field, removes the back view's listener and
 * clears the target, and it throws if called again.
 */
package com.evvitra.guild.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evvitra.guild.R;
import com.mc.developmentkit.views.FilletImageView;

public class FuliDetActivity_ViewBinding<T extends FuliDetActivity> implements Unbinder {
  protected T target;

  private View view2131559120;

  public FuliDetActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou1 = finder.findRequiredViewAsType(source, R.id.tou1, "field 'tou1'", ImageView.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131559120 = view;
    // onViewClicked takes no argument, so the clicked view is dropped when the click is forwarded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.share = finder.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.giftIcon = finder.findRequiredViewAsType(source, R.id.gift_icon, "field 'giftIcon'", FilletImageView.class);
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // The view with id name is stored in the field name1; the field name and the id differ.
    target.name1 = finder.findRequiredViewAsType(source, R.id.name, "field 'name1'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou1 = null;
    target.back = null;
    target.title = null;
    target.share = null;
    target.giftIcon = null;
    target.listview = null;
    target.name1 = null;

    view2131559120.setOnClickListener(null);
    view2131559120 = null;

    this.target = null;
  }
}

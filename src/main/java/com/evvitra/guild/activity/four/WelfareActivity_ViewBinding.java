/*
 * Stores the views of a WelfareActivity in its fields. Clicks on both the back view and the search
 * image go to onViewClicked, which tells them apart by view id. unbind nulls every field and
 * removes both click listeners from the saved views. It then clears target, so a second unbind
 * throws IllegalStateException.
 */
package com.evvitra.guild.activity.four;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evvitra.guild.R;
import com.liaoinstan.springview.widget.SpringView;

public class WelfareActivity_ViewBinding<T extends WelfareActivity> implements Unbinder {
  protected T target;

  /**
   * Saved so that unbind can detach the listener after target.back is nulled.
   */
  private View backView;

  /**
   * Held, like backView, so that its listener can be removed after target.sreach is nulled.
   */
  private View sreachView;

  public WelfareActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tou1 = finder.findRequiredViewAsType(source, R.id.tou1, "field 'tou1'", ImageView.class);
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.share = finder.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    // The view variable is reused for the second clickable view.
    view = finder.findRequiredView(source, R.id.sreach, "field 'sreach' and method 'onViewClicked'");
    target.sreach = finder.castView(view, R.id.sreach, "field 'sreach'", ImageView.class);
    sreachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gameName = finder.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou1 = null;
    target.back = null;
    target.title = null;
    target.share = null;
    target.listview = null;
    target.springview = null;
    target.sreach = null;
    target.gameName = null;

    backView.setOnClickListener(null);
    backView = null;
    sreachView.setOnClickListener(null);
    sreachView = null;

    this.target = null;
  }
}

/*
 * Fills the view fields of a GameGiftFragment from source and routes clicks on the back view to
 * its onViewClicked, then clears all of it in unbind. Every lookup is required, so a missing id or
 * a wrong view class makes the Finder throw. The back view is kept in a private field so its
 * listener can be detached. target becomes null after unbind, which makes a second call throw.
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
import com.liaoinstan.springview.widget.SpringView;

public class GameGiftFragment_ViewBinding<T extends GameGiftFragment> implements Unbinder {
  protected T target;

  private View view2131559120;

  public GameGiftFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou1 = finder.findRequiredViewAsType(source, R.id.tou1, "field 'tou1'", ImageView.class);
    // The raw view is fetched first because it is needed both for the cast field and for the
    // listener.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131559120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.giftList = finder.findRequiredViewAsType(source, R.id.giftList, "field 'giftList'", ListView.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou1 = null;
    target.back = null;
    target.title = null;
    target.giftList = null;
    target.springview = null;

    // The listener captures target, so it is removed from the view before the reference is
    // dropped.
    view2131559120.setOnClickListener(null);
    view2131559120 = null;

    this.target = null;
  }
}

/*
 * Connects a GameDetCommentFragment to its layout. The constructor finds each required view by id,
 * stores it in the target's fields, and sends clicks on pinglun, share and shoucang to
 * target.onClick through a debouncing listener. unbind undoes this by clearing the fields and
 * listeners, and it may run only once.
 */
package com.evvitra.guild.Fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evvitra.guild.R;
import com.mc.developmentkit.views.SpringView;

public class GameDetCommentFragment_ViewBinding<T extends GameDetCommentFragment> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's own
   * fields are cleared.
   */
  private View view2131559413;

  private View view2131558815;

  private View view2131559414;

  public GameDetCommentFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing from source, so the
    // layout must contain every one of these ids.
    view = finder.findRequiredView(source, R.id.pinglun, "field 'pinglun' and method 'onClick'");
    target.pinglun = finder.castView(view, R.id.pinglun, "field 'pinglun'", TextView.class);
    view2131559413 = view;
    // DebouncingOnClickListener ignores clicks that come too close after one already handled, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = finder.castView(view, R.id.share, "field 'share'", ImageView.class);
    view2131558815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shoucang, "field 'shoucang' and method 'onClick'");
    target.shoucang = finder.castView(view, R.id.shoucang, "field 'shoucang'", ImageView.class);
    view2131559414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views only need the cast, not a listener, so none of them is kept for unbind.
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pinglun = null;
    target.share = null;
    target.shoucang = null;
    target.listview = null;
    target.springview = null;
    target.errorText = null;
    target.errorLayout = null;

    // Removing the listeners stops the views from holding references back to the fragment.
    view2131559413.setOnClickListener(null);
    view2131559413 = null;
    view2131558815.setOnClickListener(null);
    view2131558815 = null;
    view2131559414.setOnClickListener(null);
    view2131559414 = null;

    this.target = null;
  }
}

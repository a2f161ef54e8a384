/*
 * Connects SearchActivity's annotated fields to views found in source and sends clicks on the
 * back, search and delete views to its onClick. The constructor looks up each view as a required
 * view of the expected type and keeps the three clickable views so that unbind can detach their
 * listeners. unbind then nulls every bound field and may be called only once.
 */
package com.evvitra.guild.activity.four;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evvitra.guild.R;
import com.evvitra.guild.view.FlowLayout;
import com.mc.developmentkit.views.SpringView;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  /**
   * Set to null in unbind, where it also serves as the already-cleared flag.
   */
  protected T target;

  /**
   * These three fields hold the back, search and delete views, in that order, and exist only so
   * that unbind can clear their click listeners.
   */
  private View view2131559120;

  private View view2131559327;

  private View view2131558472;

  public SearchActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // The raw view is fetched first because it is needed for both the cast and the listener.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131559120 = view;
    // The listener passes the clicked view to target.onClick, which picks the action by the view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gameName = finder.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", EditText.class);
    target.showHot = finder.findRequiredViewAsType(source, R.id.show_hot, "field 'showHot'", FlowLayout.class);
    target.sreachListview = finder.findRequiredViewAsType(source, R.id.sreach_listview, "field 'sreachListview'", ListView.class);
    target.sreachSpringview = finder.findRequiredViewAsType(source, R.id.sreach_springview, "field 'sreachSpringview'", SpringView.class);
    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
    target.lishiLayout = finder.findRequiredViewAsType(source, R.id.lishi_layout, "field 'lishiLayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.sreach, "field 'sreach' and method 'onClick'");
    target.sreach = finder.castView(view, R.id.sreach, "field 'sreach'", TextView.class);
    view2131559327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
    target.delete = finder.castView(view, R.id.delete, "field 'delete'", ImageView.class);
    view2131558472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.gameName = null;
    target.showHot = null;
    target.sreachListview = null;
    target.sreachSpringview = null;
    target.errorText = null;
    target.errorLayout = null;
    target.lishiLayout = null;
    target.sreach = null;
    target.delete = null;

    // Removing the listeners means the views stop calling into the activity after unbind.
    view2131559120.setOnClickListener(null);
    view2131559120 = null;
    view2131559327.setOnClickListener(null);
    view2131559327 = null;
    view2131558472.setOnClickListener(null);
    view2131558472 = null;

    this.target = null;
  }
}

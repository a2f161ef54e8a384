/*
 * Fills GameDetKaifuFragment's errorText, errorLayout and gameListview fields from source in the
 * constructor and adds no click listeners. unbind nulls those fields and then target, so a second
 * unbind throws IllegalStateException.
 */
package com.evvitra.guild.Fragment.home;

import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.evvitra.guild.R;

public class GameDetKaifuFragment_ViewBinding<T extends GameDetKaifuFragment> implements Unbinder {
  protected T target;

  public GameDetKaifuFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
    // Each lookup fails at bind time if the view is absent from the layout or has a different
    // type.
    target.gameListview = finder.findRequiredViewAsType(source, R.id.game_listview, "field 'gameListview'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.errorText = null;
    target.errorLayout = null;
    target.gameListview = null;

    this.target = null;
  }
}

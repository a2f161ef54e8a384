/*
 * Connects BangBiHolder's three view fields to views found by id in the source, and clears them
 * again on unbind.
 */
package com.evvitra.guild.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.evvitra.guild.R;

public class BangBiHolder_ViewBinding<T extends BangBiHolder> implements Unbinder {
  protected T target;

  public BangBiHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time.
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.num = finder.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon = null;
    target.name = null;
    target.num = null;

    this.target = null;
  }
}

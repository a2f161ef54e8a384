/*
 * Connects MyPinglunHolder's icon, name, conte and time fields to views found by id in the source,
 * and clears all four on unbind.
 */
package com.evvitra.guild.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.evvitra.guild.R;

public class MyPinglunHolder_ViewBinding<T extends MyPinglunHolder> implements Unbinder {
  protected T target;

  public MyPinglunHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw right away.
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.conte = finder.findRequiredViewAsType(source, R.id.conte, "field 'conte'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon = null;
    target.name = null;
    target.conte = null;
    target.time = null;

    this.target = null;
  }
}

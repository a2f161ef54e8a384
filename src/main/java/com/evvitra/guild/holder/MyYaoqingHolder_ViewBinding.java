/*
 * Binds the account, time and qian TextViews of a MyYaoqingHolder from source by id. None of them
 * has a click handler, so unbind only nulls those fields and target.
 */
package com.evvitra.guild.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.evvitra.guild.R;

public class MyYaoqingHolder_ViewBinding<T extends MyYaoqingHolder> implements Unbinder {
  protected T target;

  public MyYaoqingHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.account = finder.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.qian = finder.findRequiredViewAsType(source, R.id.qian, "field 'qian'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.account = null;
    target.time = null;
    target.qian = null;

    this.target = null;
  }
}

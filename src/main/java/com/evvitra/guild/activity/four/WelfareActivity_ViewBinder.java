/*
 * Creates a WelfareActivity_ViewBinding for the activity, which fills its view fields and returns
 * the Unbinder that clears them.
 */
package com.evvitra.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WelfareActivity_ViewBinder implements ViewBinder<WelfareActivity> {
  @Override
  public Unbinder bind(Finder finder, WelfareActivity target, Object source) {
    return new WelfareActivity_ViewBinding<>(target, finder, source);
  }
}

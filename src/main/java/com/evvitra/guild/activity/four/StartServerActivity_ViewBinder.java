/*
 * Creates a StartServerActivity_ViewBinding for the activity, which fills its view fields and
 * returns the Unbinder that clears them.
 */
package com.evvitra.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StartServerActivity_ViewBinder implements ViewBinder<StartServerActivity> {
  @Override
  public Unbinder bind(Finder finder, StartServerActivity target, Object source) {
    return new StartServerActivity_ViewBinding<>(target, finder, source);
  }
}

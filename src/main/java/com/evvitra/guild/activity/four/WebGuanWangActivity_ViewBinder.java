/*
 * Creates a WebGuanWangActivity_ViewBinding for the activity, which fills its view fields and
 * returns the Unbinder that clears them.
 */
package com.evvitra.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebGuanWangActivity_ViewBinder implements ViewBinder<WebGuanWangActivity> {
  @Override
  public Unbinder bind(Finder finder, WebGuanWangActivity target, Object source) {
    return new WebGuanWangActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Creates a ShareAppActivity_ViewBinding for the target and source and returns it as the Unbinder
 * that later clears those bindings.
 */
package com.evvitra.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShareAppActivity_ViewBinder implements ViewBinder<ShareAppActivity> {
  @Override
  public Unbinder bind(Finder finder, ShareAppActivity target, Object source) {
    return new ShareAppActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Builds a FuliDetActivity_ViewBinding for the given target, finder and source, and returns it as
 * the Unbinder that later clears those bindings.
 */
package com.evvitra.guild.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FuliDetActivity_ViewBinder implements ViewBinder<FuliDetActivity> {
  @Override
  public Unbinder bind(Finder finder, FuliDetActivity target, Object source) {
    return new FuliDetActivity_ViewBinding<>(target, finder, source);
  }
}

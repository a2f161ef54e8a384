/*
 * Returns a FuliDetHolder_ViewBinding for the holder, which binds its views now and can unbind
 * them later.
 */
package com.evvitra.guild.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FuliDetHolder_ViewBinder implements ViewBinder<FuliDetHolder> {
  @Override public Unbinder bind(Finder finder, FuliDetHolder target, Object source) {
    return new FuliDetHolder_ViewBinding<>(target, finder, source);
  }
}

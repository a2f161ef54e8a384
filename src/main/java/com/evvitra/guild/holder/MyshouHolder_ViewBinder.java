/*
 * Supplies ButterKnife with a MyshouHolder_ViewBinding for the target and source, returned as the
 * Unbinder that later clears the bindings.
 */
package com.evvitra.guild.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyshouHolder_ViewBinder implements ViewBinder<MyshouHolder> {
  @Override public Unbinder bind(final Finder finder, final MyshouHolder target, Object source) {
    return new MyshouHolder_ViewBinding<>(target, finder, source);
  }
}

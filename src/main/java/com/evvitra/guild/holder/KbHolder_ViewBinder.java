/*
 * Hands ButterKnife a KbHolder_ViewBinding for the given target and source; the returned Unbinder
 * is what later clears those bindings.
 */
package com.evvitra.guild.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KbHolder_ViewBinder implements ViewBinder<KbHolder> {
  @Override public Unbinder bind(final Finder finder, final KbHolder target, Object source) {
    return new KbHolder_ViewBinding<>(target, finder, source);
  }
}

/*
 * Gives ButterKnife a GameDetQufuHolder_ViewBinding for the given holder and view source.
 */
package com.evvitra.guild.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDetQufuHolder_ViewBinder implements ViewBinder<GameDetQufuHolder> {
  @Override public Unbinder bind(Finder finder, GameDetQufuHolder target, Object source) {
    return new GameDetQufuHolder_ViewBinding<>(target, finder, source);
  }
}

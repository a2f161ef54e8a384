/*
 * Returns a GameFenHolder_ViewBinding for the holder, which does the view lookups and acts as the
 * Unbinder.
 */
package com.evvitra.guild.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameFenHolder_ViewBinder implements ViewBinder<GameFenHolder> {
  @Override public Unbinder bind(Finder finder, GameFenHolder target, Object source) {
    return new GameFenHolder_ViewBinding<>(target, finder, source);
  }
}

/*
 * Creates a GameGiftFragment_ViewBinding for the given target and returns it as the Unbinder that
 * later clears those bindings.
 */
package com.evvitra.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameGiftFragment_ViewBinder implements ViewBinder<GameGiftFragment> {
  @Override
  public Unbinder bind(Finder finder, GameGiftFragment target, Object source) {
    return new GameGiftFragment_ViewBinding<>(target, finder, source);
  }
}

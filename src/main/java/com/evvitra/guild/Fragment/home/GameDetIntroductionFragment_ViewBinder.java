/*
 * Binds the views of GameDetIntroductionFragment by returning a new
 * GameDetIntroductionFragment_ViewBinding built from the target, finder and source; the caller
 * keeps the returned Unbinder.
 */
package com.evvitra.guild.Fragment.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDetIntroductionFragment_ViewBinder implements ViewBinder<GameDetIntroductionFragment> {
  @Override public Unbinder bind(Finder finder, GameDetIntroductionFragment target, Object source) {
    return new GameDetIntroductionFragment_ViewBinding<>(target, finder, source);
  }
}

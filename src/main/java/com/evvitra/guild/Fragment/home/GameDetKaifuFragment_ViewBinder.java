/*
 * Implements ViewBinder for GameDetKaifuFragment by creating a GameDetKaifuFragment_ViewBinding,
 * which does the view lookups in its constructor and is returned as the Unbinder.
 */
package com.evvitra.guild.Fragment.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDetKaifuFragment_ViewBinder implements ViewBinder<GameDetKaifuFragment> {
  @Override
  public Unbinder bind(Finder finder, GameDetKaifuFragment target, Object source) {
    return new GameDetKaifuFragment_ViewBinding<>(target, finder, source);
  }
}

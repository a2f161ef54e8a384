/*
 * Creates a Home_ViewBinding for a Home target; that binding does the view lookups in its
 * constructor and is returned as the Unbinder.
 */
package com.evvitra.guild.Fragment.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Home_ViewBinder implements ViewBinder<Home> {
  @Override
  public Unbinder bind(Finder finder, Home target, Object source) {
    return new Home_ViewBinding<>(target, finder, source);
  }
}

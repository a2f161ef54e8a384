/*
 * ButterKnife ViewBinder that creates a TuijianDialog_ViewBinding for a dialog and returns it as
 * the Unbinder that releases those bindings.
 */
package com.evvitra.guild.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TuijianDialog_ViewBinder implements ViewBinder<TuijianDialog> {
  @Override
  public Unbinder bind(Finder finder, TuijianDialog target, Object source) {
    return new TuijianDialog_ViewBinding<>(target, finder, source);
  }
}

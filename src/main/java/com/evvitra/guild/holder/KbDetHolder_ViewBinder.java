/*
 * Gives ButterKnife the binder for KbDetHolder: bind returns a new KbDetHolder_ViewBinding as the
 * Unbinder for that target.
 */
package com.evvitra.guild.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KbDetHolder_ViewBinder implements ViewBinder<KbDetHolder> {
  @Override
  public Unbinder bind(Finder finder, KbDetHolder target, Object source) {
    return new KbDetHolder_ViewBinding<>(target, finder, source);
  }
}

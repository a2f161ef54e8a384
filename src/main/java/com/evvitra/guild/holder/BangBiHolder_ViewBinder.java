/*
 * ButterKnife entry point that binds a BangBiHolder by constructing a BangBiHolder_ViewBinding
 * over the given source.
 */
package com.evvitra.guild.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BangBiHolder_ViewBinder implements ViewBinder<BangBiHolder> {
  @Override
  public Unbinder bind(Finder finder, BangBiHolder target, Object source) {
    return new BangBiHolder_ViewBinding<>(target, finder, source);
  }
}

/*
 * ButterKnife entry point that binds a DanGiftHolder by constructing a DanGiftHolder_ViewBinding
 * over the given source.
 */
package com.evvitra.guild.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DanGiftHolder_ViewBinder implements ViewBinder<DanGiftHolder> {
  @Override
  public Unbinder bind(Finder finder, DanGiftHolder target, Object source) {
    return new DanGiftHolder_ViewBinding<>(target, finder, source);
  }
}

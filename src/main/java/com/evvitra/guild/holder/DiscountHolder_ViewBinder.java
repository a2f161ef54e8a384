/*
 * ButterKnife entry point that binds a DiscountHolder by constructing a DiscountHolder_ViewBinding
 * over the given source object.
 */
package com.evvitra.guild.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DiscountHolder_ViewBinder implements ViewBinder<DiscountHolder> {
  @Override
  public Unbinder bind(Finder finder, DiscountHolder target, Object source) {
    return new DiscountHolder_ViewBinding<>(target, finder, source);
  }
}

/*
 * Builds a ShopFragment_ViewBinding for the given target, finder and source, and returns it as the
 * Unbinder that later clears those bindings.
 */
package com.evvitra.guild.Fragment.shop;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopFragment_ViewBinder implements ViewBinder<ShopFragment> {
  @Override
  public Unbinder bind(Finder finder, ShopFragment target, Object source) {
    return new ShopFragment_ViewBinding<>(target, finder, source);
  }
}

/*
 * Implements ButterKnife's ViewBinder by creating a TiShiDialog_ViewBinding for the given target
 * and view source.
 */
package com.evvitra.guild.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TiShiDialog_ViewBinder implements ViewBinder<TiShiDialog> {
  @Override public Unbinder bind(Finder finder, TiShiDialog target, Object source) {
    return new TiShiDialog_ViewBinding<>(target, finder, source);
  }
}

/*
 * Implements ButterKnife's ViewBinder by creating a PopupWindow_address_ViewBinding for the given
 * target and view source.
 */
package com.evvitra.guild.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PopupWindow_address_ViewBinder implements ViewBinder<PopupWindow_address> {
  @Override public Unbinder bind(Finder finder, PopupWindow_address target, Object source) {
    return new PopupWindow_address_ViewBinding<>(target, finder, source);
  }
}

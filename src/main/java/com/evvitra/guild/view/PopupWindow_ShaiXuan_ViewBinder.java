/*
 * Implements ButterKnife's ViewBinder by creating a PopupWindow_ShaiXuan_ViewBinding for the given
 * target and view source.
 */
package com.evvitra.guild.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PopupWindow_ShaiXuan_ViewBinder implements ViewBinder<PopupWindow_ShaiXuan> {
  @Override public Unbinder bind(Finder finder, PopupWindow_ShaiXuan target, Object source) {
    return new PopupWindow_ShaiXuan_ViewBinding<>(target, finder, source);
  }
}

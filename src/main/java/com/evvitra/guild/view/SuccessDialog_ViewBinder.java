/*
 * Implements ButterKnife's ViewBinder by creating a SuccessDialog_ViewBinding for the given
 * SuccessDialog target and source.
 */
package com.evvitra.guild.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SuccessDialog_ViewBinder implements ViewBinder<SuccessDialog> {
  @Override public Unbinder bind(Finder finder, SuccessDialog target, Object source) {
    return new SuccessDialog_ViewBinding<>(target, finder, source);
  }
}

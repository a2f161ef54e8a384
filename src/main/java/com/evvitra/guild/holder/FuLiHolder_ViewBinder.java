/*
 * ButterKnife reaches a FuLiHolder through this class: bind builds a FuLiHolder_ViewBinding that
 * wires the views and also serves as the Unbinder.
 */
package com.evvitra.guild.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FuLiHolder_ViewBinder implements ViewBinder<FuLiHolder> {
  @Override public Unbinder bind(Finder finder, FuLiHolder target, Object source) {
    return new FuLiHolder_ViewBinding<>(target, finder, source);
  }
}

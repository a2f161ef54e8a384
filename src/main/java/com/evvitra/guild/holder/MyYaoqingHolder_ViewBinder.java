/*
 * Supplies ButterKnife with a MyYaoqingHolder_ViewBinding for the target and source, returning it
 * as the Unbinder that clears the bindings later.
 */
package com.evvitra.guild.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyYaoqingHolder_ViewBinder implements ViewBinder<MyYaoqingHolder> {
  @Override public Unbinder bind(final Finder finder, final MyYaoqingHolder target, Object source
  ) {
    return new MyYaoqingHolder_ViewBinding<>(target, finder, source);
  }
}

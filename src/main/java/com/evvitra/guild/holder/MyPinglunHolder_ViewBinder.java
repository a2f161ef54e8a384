/*
 * Supplies ButterKnife with a MyPinglunHolder_ViewBinding for the target and source; the Unbinder
 * it returns is what clears those field bindings later.
 */
package com.evvitra.guild.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyPinglunHolder_ViewBinder implements ViewBinder<MyPinglunHolder> {
  @Override public Unbinder bind(final Finder finder, final MyPinglunHolder target, Object source
  ) {
    return new MyPinglunHolder_ViewBinding<>(target, finder, source);
  }
}

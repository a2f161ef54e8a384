/*
 * Factory that ButterKnife calls to create a MyGameActivity_ViewBinding for a given activity and
 * view source.
 */
package com.evvitra.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyGameActivity_ViewBinder implements ViewBinder<MyGameActivity> {
  @Override public Unbinder bind(Finder finder, MyGameActivity target, Object source) {
    return new MyGameActivity_ViewBinding<>(target, finder, source);
  }
}

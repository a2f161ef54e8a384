/*
 * Creates a PayKActivity_ViewBinding for the target, which binds its views and clicks; the
 * returned Unbinder later releases them.
 */
package com.evvitra.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayKActivity_ViewBinder implements ViewBinder<PayKActivity> {
  @Override public Unbinder bind(Finder finder, PayKActivity target, Object source) {
    return new PayKActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Builds a DHPTBActivity_ViewBinding, which binds the target's fields during construction; the
 * returned Unbinder clears them.
 */
package com.evvitra.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DHPTBActivity_ViewBinder implements ViewBinder<DHPTBActivity> {
  @Override public Unbinder bind(Finder finder, DHPTBActivity target, Object source) {
    return new DHPTBActivity_ViewBinding<>(target, finder, source);
  }
}

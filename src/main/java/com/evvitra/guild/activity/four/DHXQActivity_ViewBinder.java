/*
 * Creates a DHXQActivity_ViewBinding, which fills the activity's view fields at once; the returned
 * Unbinder clears them.
 */
package com.evvitra.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DHXQActivity_ViewBinder implements ViewBinder<DHXQActivity> {
  @Override public Unbinder bind(Finder finder, DHXQActivity target, Object source) {
    return new DHXQActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Creates a ModifyNickName_ViewBinding for the given target, which performs all view lookups and
 * click wiring.
 */
package com.evvitra.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyNickName_ViewBinder implements ViewBinder<ModifyNickName> {
  @Override
  public Unbinder bind(Finder finder, ModifyNickName target, Object source) {
    return new ModifyNickName_ViewBinding<>(target, finder, source);
  }
}

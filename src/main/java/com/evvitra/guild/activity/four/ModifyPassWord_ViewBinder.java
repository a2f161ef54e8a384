/*
 * Creates a ModifyPassWord_ViewBinding for the given target, which performs all view lookups and
 * click wiring.
 */
package com.evvitra.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyPassWord_ViewBinder implements ViewBinder<ModifyPassWord> {
  @Override
  public Unbinder bind(Finder finder, ModifyPassWord target, Object source) {
    return new ModifyPassWord_ViewBinding<>(target, finder, source);
  }
}

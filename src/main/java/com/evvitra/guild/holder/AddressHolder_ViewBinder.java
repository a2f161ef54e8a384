/*
 * ButterKnife entry point that binds an AddressHolder by constructing an AddressHolder_ViewBinding
 * over the given source.
 */
package com.evvitra.guild.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressHolder_ViewBinder implements ViewBinder<AddressHolder> {
  @Override
  public Unbinder bind(Finder finder, AddressHolder target, Object source) {
    return new AddressHolder_ViewBinding<>(target, finder, source);
  }
}

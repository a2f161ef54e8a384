/*
 * Factory that ButterKnife calls to bind KbDetActivity, returning a new KbDetActivity_ViewBinding
 * as its Unbinder.
 */
package com.evvitra.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KbDetActivity_ViewBinder implements ViewBinder<KbDetActivity> {
  @Override
  public Unbinder bind(final Finder finder, final KbDetActivity target, Object source) {
    return new KbDetActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * ButterKnife factory for BangBiActivity: each bind call creates a new BangBiActivity_ViewBinding,
 * which does the view lookups and hands back the Unbinder.
 */
package com.evvitra.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BangBiActivity_ViewBinder implements ViewBinder<BangBiActivity> {
  @Override public Unbinder bind(Finder finder, BangBiActivity target, Object source) {
    return new BangBiActivity_ViewBinding<>(target, finder, source);
  }
}

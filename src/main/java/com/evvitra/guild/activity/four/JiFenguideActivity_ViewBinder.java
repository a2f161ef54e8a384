/*
 * Factory that ButterKnife uses to bind JiFenguideActivity; it passes the target, finder and
 * source to a new JiFenguideActivity_ViewBinding and returns it as the Unbinder.
 */
package com.evvitra.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JiFenguideActivity_ViewBinder implements ViewBinder<JiFenguideActivity> {
  @Override
  public Unbinder bind(final Finder finder, final JiFenguideActivity target, Object source) {
    return new JiFenguideActivity_ViewBinding<>(target, finder, source);
  }
}

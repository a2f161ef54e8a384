/*
 * Entry point for binding MyCollectionActivity: bind creates a MyCollectionActivity_ViewBinding,
 * which does the view lookups and serves as the Unbinder.
 */
package com.evvitra.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCollectionActivity_ViewBinder implements ViewBinder<com.evvitra.guild.activity.four.MyCollectionActivity> {
  @Override public Unbinder bind(Finder finder, com.evvitra.guild.activity.four.MyCollectionActivity target,
      Object source) {
    return new com.evvitra.guild.activity.four.MyCollectionActivity_ViewBinding<>(target, finder, source);
  }
}

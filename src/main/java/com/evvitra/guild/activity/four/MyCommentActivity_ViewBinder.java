/*
 * Entry point for binding MyCommentActivity: bind creates a MyCommentActivity_ViewBinding that
 * performs the lookups and serves as the Unbinder.
 */
package com.evvitra.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCommentActivity_ViewBinder implements ViewBinder<com.evvitra.guild.activity.four.MyCommentActivity> {
  @Override public Unbinder bind(Finder finder, com.evvitra.guild.activity.four.MyCommentActivity target,
      Object source) {
    return new com.evvitra.guild.activity.four.MyCommentActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Creates the binding for a MyJiFenActivity by passing target, finder and source to
 * MyJiFenActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.evvitra.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyJiFenActivity_ViewBinder implements ViewBinder<MyJiFenActivity> {
  @Override public Unbinder bind(Finder finder, MyJiFenActivity target, Object source) {
    return new MyJiFenActivity_ViewBinding<>(target, finder, source);
  }
}

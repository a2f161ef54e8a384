/*
 * Creates a ClassificationActivit_ViewBinding for the target, which binds the fields at once; the
 * returned Unbinder releases them.
 */
package com.evvitra.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassificationActivit_ViewBinder implements ViewBinder<ClassificationActivit> {
  @Override public Unbinder bind(Finder finder, ClassificationActivit target, Object source) {
    return new ClassificationActivit_ViewBinding<>(target, finder, source);
  }
}

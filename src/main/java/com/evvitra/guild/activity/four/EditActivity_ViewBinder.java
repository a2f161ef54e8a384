/*
 * Lets ButterKnife bind an EditActivity by building an EditActivity_ViewBinding over the given
 * source and returning it as the Unbinder.
 */
package com.evvitra.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditActivity_ViewBinder implements ViewBinder<EditActivity> {
  @Override public Unbinder bind(Finder finder, EditActivity target, Object source) {
    return new EditActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Factory that ButterKnife calls to bind InformationActivityDet; it returns a new
 * InformationActivityDet_ViewBinding, which also serves as the Unbinder.
 */
package com.evvitra.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InformationActivityDet_ViewBinder implements ViewBinder<InformationActivityDet> {
  @Override 
  public Unbinder bind(final Finder finder, final InformationActivityDet target, Object source) {
    return new InformationActivityDet_ViewBinding<>(target, finder, source);
  }
}

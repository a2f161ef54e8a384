/*
 * Creates the GiftFragment view binding from the given finder and source, and returns it as the
 * Unbinder that later releases those views.
 */
package com.evvitra.guild.Fragment.gift;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GiftFragment_ViewBinder implements ViewBinder<GiftFragment> {
    @Override
    public Unbinder bind(final Finder finder, final GiftFragment target,
                         Object source) {
        return new GiftFragment_ViewBinding<>(target, finder, source);
    }
}

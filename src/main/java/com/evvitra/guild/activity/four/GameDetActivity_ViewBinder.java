/*
 * Lets ButterKnife bind a GameDetActivity by building a GameDetActivity_ViewBinding for the given
 * finder and source.
 */
package com.evvitra.guild.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDetActivity_ViewBinder implements ViewBinder<GameDetActivity> {
    @Override public Unbinder bind(Finder finder, GameDetActivity target, Object source) {
        return new GameDetActivity_ViewBinding<>(target, finder, source);
    }
}

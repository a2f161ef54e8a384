/*
 * Builds the GameDetCommentFragment view binding when ButterKnife binds that fragment, and returns
 * it as the Unbinder that later releases its views.
 */
package com.evvitra.guild.Fragment.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDetCommentFragment_ViewBinder implements ViewBinder<GameDetCommentFragment> {
    @Override
    public Unbinder bind(final Finder finder, final GameDetCommentFragment target,
                         Object source) {
        return new GameDetCommentFragment_ViewBinding<>(target, finder, source);
    }
}

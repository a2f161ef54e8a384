/*
 * Binds a ShareAppActivity with exactly its parent's bindings, since that subclass declares no
 * views of its own.
 */
package com.evvitra.guild.activity.four;

import butterknife.internal.Finder;

public class ShareAppActivity_ViewBinding<T extends ShareAppActivity> extends ShareActivity_ViewBinding<T> {
  public ShareAppActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
  }
}

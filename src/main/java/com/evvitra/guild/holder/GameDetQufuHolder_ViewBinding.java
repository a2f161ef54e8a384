/*
 * Looks up the four text views of a GameDetQufuHolder by id and throws if one is missing or is not
 * a TextView. No click listeners are attached. unbind nulls those fields and the target, and a
 * second call throws IllegalStateException.
 */
package com.evvitra.guild.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.evvitra.guild.R;

public class GameDetQufuHolder_ViewBinding<T extends GameDetQufuHolder> implements Unbinder {
  protected T target;

  public GameDetQufuHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.timeShi = finder.findRequiredViewAsType(source, R.id.time_shi, "field 'timeShi'", TextView.class);
    target.timeNyr = finder.findRequiredViewAsType(source, R.id.time_nyr, "field 'timeNyr'", TextView.class);
    target.qufu = finder.findRequiredViewAsType(source, R.id.qufu, "field 'qufu'", TextView.class);
    target.zhuangtai = finder.findRequiredViewAsType(source, R.id.zhuangtai, "field 'zhuangtai'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timeShi = null;
    target.timeNyr = null;
    target.qufu = null;
    target.zhuangtai = null;

    this.target = null;
  }
}

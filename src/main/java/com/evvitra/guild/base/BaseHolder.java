/*
 * Base for list-row holders: the constructor builds the row with initView and tags it with the
 * holder, and setData stores the item before refreshView redraws the row.
 */
package com.evvitra.guild.base;

import android.app.Activity;
import android.view.View;

public abstract class BaseHolder<Data> {
  protected View contentView;
  protected Data data;

  public BaseHolder() {
    // initView runs inside this constructor, before any subclass field initializers.
    contentView = initView();
    contentView.setTag(this);
  }


  public void setData(Data data, int position, Activity activity) {
    this.data = data;
    refreshView(data, position, activity);
  }

  public View getContentView() {
    return this.contentView;
  }

  protected abstract View initView();

  protected abstract void refreshView(Data data, int position, Activity activity);
}

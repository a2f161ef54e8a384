/*
 * Wires ShareActivity's views. It looks up each required view, assigns the five view fields, and
 * hooks back, share and fuzhi to target.onClick through debouncing listeners. unbind reverses this
 * by clearing the fields and detaching the listeners, and it may run only once.
 */
package com.evvitra.guild.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evvitra.guild.R;

public class ShareActivity_ViewBinding<T extends ShareActivity> implements Unbinder {
  /**
   * Set to null by unbind, which also makes it the flag that unbinding has already happened.
   */
  protected T target;

  /**
   * Holds the back view so unbind can remove its listener. The next two fields do the same for
   * share and fuzhi.
   */
  private View view2131559120;

  private View view2131558815;

  private View view2131559152;

  /**
   * target is final so the anonymous listeners can capture it. Each findRequired call takes a
   * description that is used in the error raised when the layout lacks that view.
   */
  public ShareActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131559120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along so ShareActivity.onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.logo = finder.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.text = finder.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.url = finder.findRequiredViewAsType(source, R.id.url, "field 'url'", TextView.class);
    view = finder.findRequiredView(source, R.id.share, "method 'onClick'");
    view2131558815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fuzhi, "method 'onClick'");
    view2131559152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.title = null;
    target.logo = null;
    target.text = null;
    target.url = null;

    // The listeners are removed as well as the references dropped, so a late tap cannot reach a
    // cleared target.
    view2131559120.setOnClickListener(null);
    view2131559120 = null;
    view2131558815.setOnClickListener(null);
    view2131558815 = null;
    view2131559152.setOnClickListener(null);
    view2131559152 = null;

    this.target = null;
  }
}

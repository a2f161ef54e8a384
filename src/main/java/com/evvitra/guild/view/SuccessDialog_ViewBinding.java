/*
 * ButterKnife binding for SuccessDialog. The constructor finds the required close view and
 * attaches a debounced click listener that calls onViewClicked. unbind removes that listener and
 * drops both references.
 */
package com.evvitra.guild.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evvitra.guild.R;

public class SuccessDialog_ViewBinding<T extends SuccessDialog> implements Unbinder {
  protected T target;

  private View closeView;

  public SuccessDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if R.id.close is absent, and the description text names the binding
    // in that error.
    view = finder.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target is set to null at the end of the first unbind, so a second unbind throws here.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}

/*
 * ButterKnife binding for TuijianDialog. It assigns the dialog's tu, close and down image fields
 * from the view source, and sends clicks on close and down to the dialog's single
 * onViewClicked(View), which tells them apart by the clicked view. unbind clears the three fields
 * and both listeners, and can succeed only once.
 */
package com.evvitra.guild.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evvitra.guild.R;

public class TuijianDialog_ViewBinding<T extends TuijianDialog> implements Unbinder {
  protected T target;

  private View closeView;

  private View downView;

  public TuijianDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Required lookups throw if the view is absent, and the typed lookup also throws if the view
    // is not an ImageView.
    target.tu = finder.findRequiredViewAsType(source, R.id.tu, "field 'tu'", ImageView.class);
    view = finder.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = finder.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    // The debounced listener passes the clicked view through, so the target can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view variable is reused for the second button, and its own reference is kept in
    // downView for unbind.
    view = finder.findRequiredView(source, R.id.down, "field 'down' and method 'onViewClicked'");
    target.down = finder.castView(view, R.id.down, "field 'down'", ImageView.class);
    downView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tu = null;
    target.close = null;
    target.down = null;

    closeView.setOnClickListener(null);
    closeView = null;
    downView.setOnClickListener(null);
    downView = null;

    this.target = null;
  }
}

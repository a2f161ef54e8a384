/*
 * Fills the name, progress bar, remaining count, time and claim views of a FuliDetHolder from
 * source, and sends clicks on the claim view to onViewClicked. Each lookup throws if the id is
 * absent or the view has a different type. unbind clears the fields and the listener once, and
 * throws if called again.
 */
package com.evvitra.guild.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.evvitra.guild.R;

public class FuliDetHolder_ViewBinding<T extends FuliDetHolder> implements Unbinder {
  protected T target;

  private View lingquView;

  public FuliDetHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.progressbar = finder.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", RoundCornerProgressBar.class);
    target.shengyu = finder.findRequiredViewAsType(source, R.id.shengyu, "field 'shengyu'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // Kept untyped in lingquView, so unbind can remove the listener even after the target's field
    // has been nulled.
    View view = finder.findRequiredView(source, R.id.lingqu, "field 'lingqu' and method 'onViewClicked'");
    target.lingqu = finder.castView(view, R.id.lingqu, "field 'lingqu'", TextView.class);
    lingquView = view;
    // Debouncing drops a second click within the same frame. The holder's canRequest flag covers
    // the longer wait for the server.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.progressbar = null;
    target.shengyu = null;
    target.time = null;
    target.lingqu = null;

    lingquView.setOnClickListener(null);
    lingquView = null;

    this.target = null;
  }
}

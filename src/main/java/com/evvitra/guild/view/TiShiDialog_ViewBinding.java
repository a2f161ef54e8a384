/*
 * Binds TiShiDialog's tip text, time text and confirm button from a ButterKnife Finder source. A
 * click on the button goes through a debouncing listener, which drops rapid repeat clicks, to
 * target.onViewClicked(). unbind clears the three fields and the button's listener, and it may run
 * only once.
 */
package com.evvitra.guild.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evvitra.guild.R;

public class TiShiDialog_ViewBinding<T extends TiShiDialog> implements Unbinder {
  protected T target;

  private View btnKbSureView;

  public TiShiDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvKbTip = finder.findRequiredViewAsType(source, R.id.tv_kb_tip, "field 'tvKbTip'", TextView.class);
    target.tvKbTime = finder.findRequiredViewAsType(source, R.id.tv_kb_time, "field 'tvKbTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_kb_sure, "field 'btnKbSure' and method 'onViewClicked'");
    target.btnKbSure = finder.castView(view, R.id.btn_kb_sure, "field 'btnKbSure'", Button.class);
    // Kept so unbind can detach the listener from this same view.
    btnKbSureView = view;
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
    // target is nulled at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvKbTip = null;
    target.tvKbTime = null;
    target.btnKbSure = null;

    btnKbSureView.setOnClickListener(null);
    btnKbSureView = null;

    this.target = null;
  }
}

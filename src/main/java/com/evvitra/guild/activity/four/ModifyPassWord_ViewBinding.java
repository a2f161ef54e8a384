/*
 * Binds ModifyPassWord's six views and sends taps on back and ok to its onClick, which switches on
 * the view id. Each lookup throws during binding if its id is missing or its widget type differs.
 * unbind() clears the fields, detaches both listeners and then the target, and throws if it is
 * called a second time.
 */
package com.evvitra.guild.activity.four;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evvitra.guild.R;

public class ModifyPassWord_ViewBinding<T extends ModifyPassWord> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind() can remove the listeners attached below.
   */
  private View backView;

  private View okView;

  public ModifyPassWord_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three password inputs take no clicks, so a single typed lookup each is enough.
    target.edtYuan = finder.findRequiredViewAsType(source, R.id.edt_yuan, "field 'edtYuan'", EditText.class);
    target.edtNew = finder.findRequiredViewAsType(source, R.id.edt_new, "field 'edtNew'", EditText.class);
    target.edtAgin = finder.findRequiredViewAsType(source, R.id.edt_agin, "field 'edtAgin'", EditText.class);
    // The confirm button is looked up untyped, then cast for the target's field; the untyped view
    // carries the debouncing listener.
    view = finder.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = finder.castView(view, R.id.ok, "field 'ok'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Removing the listeners drops their captured target reference. Nulling this.target last makes a
   * repeat call throw.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.edtYuan = null;
    target.edtNew = null;
    target.edtAgin = null;
    target.ok = null;

    backView.setOnClickListener(null);
    backView = null;
    okView.setOnClickListener(null);
    okView = null;

    this.target = null;
  }
}

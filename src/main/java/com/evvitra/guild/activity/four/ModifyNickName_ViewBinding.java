/*
 * Binds ModifyNickName's four views and routes taps on back and Save to its onClick. Lookups throw
 * during binding if an id is missing or has the wrong widget type. unbind() clears the fields and
 * listeners once, and throws if it is called again.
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

public class ModifyNickName_ViewBinding<T extends ModifyNickName> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind() can detach the listeners attached in the constructor.
   */
  private View backView;

  private View saveView;

  public ModifyNickName_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // Fetched untyped and then cast. The untyped view is the one that receives the debouncing
    // listener routed to target.onClick.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Save, "field 'Save' and method 'onClick'");
    target.Save = finder.castView(view, R.id.Save, "field 'Save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text input is bound last with a typed lookup and has no listener.
    target.edtName = finder.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
  }

  /**
   * Nulls all four target fields, removes both listeners so they stop referencing the activity,
   * then clears target so a repeat call throws.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.Save = null;
    target.edtName = null;

    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;

    this.target = null;
  }
}

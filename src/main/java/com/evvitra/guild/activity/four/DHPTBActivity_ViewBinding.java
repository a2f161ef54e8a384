/*
 * Binds the views of a DHPTBActivity and wires its back and duihuan views to the target's
 * onClick(View). The clicked view is passed so one method can branch on its id. Both clickable
 * views are kept in fields so unbind can detach their listeners; the rest are plain field
 * assignments. unbind can run only once and throws after target has been cleared.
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

public class DHPTBActivity_ViewBinding<T extends DHPTBActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back view for unbind; the next field holds the duihuan view for the same reason.
   */
  private View view2131559120;

  private View view2131559148;

  public DHPTBActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131559120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onClick receives back here and duihuan below through the same
        // call.
        target.onClick(p0);
      }
    });
    target.jifen = finder.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
    target.bili = finder.findRequiredViewAsType(source, R.id.bili, "field 'bili'", TextView.class);
    target.shuliang = finder.findRequiredViewAsType(source, R.id.shuliang, "field 'shuliang'", EditText.class);
    target.xhjifen = finder.findRequiredViewAsType(source, R.id.xhjifen, "field 'xhjifen'", TextView.class);
    // The local view variable is reused for the second clickable lookup after the back view has
    // been saved in its own field.
    view = finder.findRequiredView(source, R.id.duihuan, "field 'duihuan' and method 'onClick'");
    target.duihuan = finder.castView(view, R.id.duihuan, "field 'duihuan'", TextView.class);
    view2131559148 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.jifen = null;
    target.bili = null;
    target.shuliang = null;
    target.xhjifen = null;
    target.duihuan = null;

    // Both listeners are cleared before the references go, so neither view keeps calling into the
    // released activity.
    view2131559120.setOnClickListener(null);
    view2131559120 = null;
    view2131559148.setOnClickListener(null);
    view2131559148 = null;

    this.target = null;
  }
}

/*
 * Finds each AddressHolder view by id in the source and assigns it to the holder's fields. Clicks
 * on bainji and delete go to the holder's onClick through debouncing listeners. The two clickable
 * views are kept so that unbind can detach their listeners before clearing every field. unbind
 * works once and throws if it is called again.
 */
package com.evvitra.guild.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evvitra.guild.R;

public class AddressHolder_ViewBinding<T extends AddressHolder> implements Unbinder {
  protected T target;

  private View bainjiView;

  private View deleteView;

  public AddressHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so the
    // bound layout must hold all seven ids.
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.addCheckbox = finder.findRequiredViewAsType(source, R.id.add_checkbox, "field 'addCheckbox'", CheckBox.class);
    target.checkText = finder.findRequiredViewAsType(source, R.id.check_text, "field 'checkText'", TextView.class);
    // Clickable views are found first and then cast, so the raw view can be kept for unbind.
    view = finder.findRequiredView(source, R.id.bainji, "field 'bainji' and method 'onClick'");
    target.bainji = finder.castView(view, R.id.bainji, "field 'bainji'", RelativeLayout.class);
    bainjiView = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
    target.delete = finder.castView(view, R.id.delete, "field 'delete'", RelativeLayout.class);
    deleteView = view;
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
    // target doubles as the bound flag; null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.phone = null;
    target.address = null;
    target.addCheckbox = null;
    target.checkText = null;
    target.bainji = null;
    target.delete = null;

    bainjiView.setOnClickListener(null);
    bainjiView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;

    this.target = null;
  }
}

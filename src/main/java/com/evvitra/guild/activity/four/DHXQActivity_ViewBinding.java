/*
 * Fills the fourteen view fields of a DHXQActivity from source and connects back and fuzhi to the
 * target's onClick(View), which branches on the clicked view's id. The two clickable views are
 * kept so unbind can remove their listeners. unbind nulls every field and then the stored target,
 * and it throws if called again.
 */
package com.evvitra.guild.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evvitra.guild.R;

public class DHXQActivity_ViewBinding<T extends DHXQActivity> implements Unbinder {
  protected T target;

  /**
   * Holds back after binding, and the next field holds fuzhi; both exist only so listeners can be
   * detached in unbind.
   */
  private View view2131559120;

  private View view2131559152;

  public DHXQActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // Found as a plain View so the same instance can be cast into back and also receive the
    // listener.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131559120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debouncing listener ignores a tap that arrives before the previous one has been
        // processed, so rapid repeat taps do not each reach onClick.
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.shuoming = finder.findRequiredViewAsType(source, R.id.shuoming, "field 'shuoming'", TextView.class);
    target.jihuoma = finder.findRequiredViewAsType(source, R.id.jihuoma, "field 'jihuoma'", TextView.class);
    view = finder.findRequiredView(source, R.id.fuzhi, "field 'fuzhi' and method 'onClick'");
    target.fuzhi = finder.castView(view, R.id.fuzhi, "field 'fuzhi'", TextView.class);
    view2131559152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining fields need no listener and are plain typed lookups; each fails with its
    // quoted description if the view is missing or has a different type.
    target.jihuoLayout = finder.findRequiredViewAsType(source, R.id.jihuo_layout, "field 'jihuoLayout'", LinearLayout.class);
    target.qq = finder.findRequiredViewAsType(source, R.id.qq, "field 'qq'", TextView.class);
    target.mingzi = finder.findRequiredViewAsType(source, R.id.mingzi, "field 'mingzi'", TextView.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.addressYou = finder.findRequiredViewAsType(source, R.id.address_you, "field 'addressYou'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.icon = null;
    target.name = null;
    target.shuoming = null;
    target.jihuoma = null;
    target.fuzhi = null;
    target.jihuoLayout = null;
    target.qq = null;
    target.mingzi = null;
    target.phone = null;
    target.address = null;
    target.addressYou = null;

    // Listeners are cleared before the references are dropped so the views stop calling into the
    // released activity.
    view2131559120.setOnClickListener(null);
    view2131559120 = null;
    view2131559152.setOnClickListener(null);
    view2131559152 = null;

    this.target = null;
  }
}

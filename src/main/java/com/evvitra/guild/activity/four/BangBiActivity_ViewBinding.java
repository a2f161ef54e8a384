/*
 * Binds the views of a BangBiActivity into its fields when constructed and releases them in
 * unbind. The constructor looks up each required view in source through the Finder and casts it to
 * the field's type. For the back view it also attaches a debouncing click listener that calls the
 * target's no-argument onClick. That clickable view is remembered so unbind can detach its
 * listener. unbind can run only once: a second call finds target null and throws.
 */
package com.evvitra.guild.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evvitra.guild.R;
import com.evvitra.guild.view.WaveView;
import com.mc.developmentkit.views.SpringView;

public class BangBiActivity_ViewBinding<T extends BangBiActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view after binding so unbind can clear its click listener; it is null once
   * unbound.
   */
  private View view2131559120;

  public BangBiActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.wave = finder.findRequiredViewAsType(source, R.id.wave, "field 'wave'", WaveView.class);
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // Found as a plain View first because the same instance is both cast into the field and given
    // the listener; the quoted description is used in the error if the view is absent.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131559120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.setting = finder.findRequiredViewAsType(source, R.id.setting, "field 'setting'", TextView.class);
    target.toubu = finder.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", RelativeLayout.class);
    target.bangbiListview = finder.findRequiredViewAsType(source, R.id.bangbi_listview, "field 'bangbiListview'", ListView.class);
    target.bangbiSpringview = finder.findRequiredViewAsType(source, R.id.bangbi_springview, "field 'bangbiSpringview'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise null already-cleared fields and call
    // into a dropped view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wave = null;
    target.tou = null;
    target.back = null;
    target.setting = null;
    target.toubu = null;
    target.bangbiListview = null;
    target.bangbiSpringview = null;

    // The listener is cleared before the reference is dropped so the view no longer calls into the
    // released activity.
    view2131559120.setOnClickListener(null);
    view2131559120 = null;

    this.target = null;
  }
}

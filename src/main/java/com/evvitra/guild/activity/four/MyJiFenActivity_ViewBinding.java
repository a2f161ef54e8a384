/*
 * Finds every view that MyJiFenActivity binds, checks its type and stores it on the target. The
 * back and fangfa views both get a debouncing click listener that calls the same target.onClick
 * with the clicked view. The activity uses that view's ID to tell the two apart. unbind nulls the
 * target's fields, removes both listeners and clears target, so it can run only once.
 */
package com.evvitra.guild.activity.four;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evvitra.guild.R;

public class MyJiFenActivity_ViewBinding<T extends MyJiFenActivity> implements Unbinder {
  protected T target;

  /**
   * Both click views are kept so that unbind can detach the listeners it attached.
   */
  private View backView;

  private View fangfaView;

  public MyJiFenActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because one onClick serves both back and fangfa and
        // switches on the view ID.
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Like back, fangfa is fetched as a plain View so that one reference is both cast into the
    // field and given the listener.
    view = finder.findRequiredView(source, R.id.fangfa, "field 'fangfa' and method 'onClick'");
    target.fangfa = finder.castView(view, R.id.fangfa, "field 'fangfa'", TextView.class);
    fangfaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jifen = finder.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
    target.btnHq = finder.findRequiredViewAsType(source, R.id.btn_hq, "field 'btnHq'", RadioButton.class);
    target.btnSy = finder.findRequiredViewAsType(source, R.id.btn_sy, "field 'btnSy'", RadioButton.class);
    target.btnGroup = finder.findRequiredViewAsType(source, R.id.btn_group, "field 'btnGroup'", RadioGroup.class);
    target.line = finder.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    target.jfViewpager = finder.findRequiredViewAsType(source, R.id.jf_viewpager, "field 'jfViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws when the bindings were already released by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.fangfa = null;
    target.jifen = null;
    target.btnHq = null;
    target.btnSy = null;
    target.btnGroup = null;
    target.line = null;
    target.jfViewpager = null;

    // Both listeners are cleared before their references are dropped, so neither view calls back
    // into the activity afterwards.
    backView.setOnClickListener(null);
    backView = null;
    fangfaView.setOnClickListener(null);
    fangfaView = null;

    this.target = null;
  }
}

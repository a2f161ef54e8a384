/*
 * Fills the view fields of a StartServerActivity from its layout and routes clicks on the back
 * view to the activity's onClick. unbind undoes all of this. Each finder call takes a description
 * naming the field, and the finder reports it when the view is missing or has the wrong type.
 * unbind nulls the fields, detaches the click listener and drops the target, so a second unbind
 * throws.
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

public class StartServerActivity_ViewBinding<T extends StartServerActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can still remove the click listener after target.back has been set to
   * null.
   */
  private View backView;

  public StartServerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    View view;
    // Looked up as a plain View first, because the same view serves as the back field and as the
    // click source.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // Filters rapid repeat clicks before calling the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.btnJJ = finder.findRequiredViewAsType(source, R.id.btn_hq, "field 'btnJJ'", RadioButton.class);
    target.btnYK = finder.findRequiredViewAsType(source, R.id.btn_sy, "field 'btnYK'", RadioButton.class);
    target.btnGroup = finder.findRequiredViewAsType(source, R.id.btn_group, "field 'btnGroup'", RadioGroup.class);
    target.line = finder.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    target.kfViewpager = finder.findRequiredViewAsType(source, R.id.kf_viewpager, "field 'kfViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.btnJJ = null;
    target.btnYK = null;
    target.btnGroup = null;
    target.line = null;
    target.kfViewpager = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}

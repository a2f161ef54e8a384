/*
 * ButterKnife binding for JiFenguideActivity: looks up the header image, back bar, title and
 * content TextView and assigns them to the activity's fields. Taps on the back bar go to
 * onClick(View). unbind() clears everything and may be called only once.
 */
package com.evvitra.guild.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evvitra.guild.R;

public class JiFenguideActivity_ViewBinding<T extends JiFenguideActivity> implements Unbinder {
  protected T target;

  /**
   * Stored only so unbind can remove the back bar's click listener.
   */
  private View view2131559120;

  public JiFenguideActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131559120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view to the target's onClick(View), unlike the bindings whose onClick
        // takes no argument.
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.neirong = finder.findRequiredViewAsType(source, R.id.neirong, "field 'neirong'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.neirong = null;

    // Removes the listener before dropping the reference, so the view no longer points back at the
    // activity.
    view2131559120.setOnClickListener(null);
    view2131559120 = null;

    this.target = null;
  }
}

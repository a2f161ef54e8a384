/*
 * Wires a GameDetIntroductionFragment to its layout. The constructor looks up each required view
 * in source through the Finder and stores it in the matching target field. Three of those views
 * (shoucang, share, down) also get debounced click listeners that all call target.onClick. unbind
 * reverses this by nulling the fields, detaching the three listeners and dropping target, so it
 * must run once, after construction; a second call throws.
 */
package com.evvitra.guild.Fragment.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.evvitra.guild.R;

public class GameDetIntroductionFragment_ViewBinding<T extends GameDetIntroductionFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and uses that null as its
   * already-cleared check.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listener set on the shoucang view.
   */
  private View view2131559414;

  /**
   * Holds the share view for the same listener cleanup in unbind.
   */
  private View view2131558815;

  /**
   * Holds the down view for the same listener cleanup in unbind.
   */
  private View view2131559406;

  public GameDetIntroductionFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Looked up uncast first so the same View reference can be kept for unbind and given a
    // listener. The string names the field and method in the error raised when the view is
    // missing.
    view = finder.findRequiredView(source, R.id.shoucang, "field 'shoucang' and method 'onClick'");
    target.shoucang = finder.castView(view, R.id.shoucang, "field 'shoucang'", ImageView.class);
    view2131559414 = view;
    // DebouncingOnClickListener drops a click that arrives right after another. All three
    // clickable views share target.onClick, which has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = finder.castView(view, R.id.share, "field 'share'", ImageView.class);
    view2131558815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in one call and are not kept in fields here,
    // since unbind has no listener to remove from them.
    target.progressbar = finder.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", RoundCornerProgressBar.class);
    target.ziDown = finder.findRequiredViewAsType(source, R.id.zi_down, "field 'ziDown'", TextView.class);
    view = finder.findRequiredView(source, R.id.down, "field 'down' and method 'onClick'");
    target.down = finder.castView(view, R.id.down, "field 'down'", FrameLayout.class);
    view2131559406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dibu = finder.findRequiredViewAsType(source, R.id.dibu, "field 'dibu'", RelativeLayout.class);
    target.gameInfoImagesLayout = finder.findRequiredViewAsType(source, R.id.gameInfo_ImagesLayout, "field 'gameInfoImagesLayout'", LinearLayout.class);
    target.gameInfoHorizontalScrollView = finder.findRequiredViewAsType(source, R.id.gameInfo_HorizontalScrollView, "field 'gameInfoHorizontalScrollView'", HorizontalScrollView.class);
    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
    target.jieshao = finder.findRequiredViewAsType(source, R.id.jieshao, "field 'jieshao'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shoucang = null;
    target.share = null;
    target.progressbar = null;
    target.ziDown = null;
    target.down = null;
    target.dibu = null;
    target.gameInfoImagesLayout = null;
    target.gameInfoHorizontalScrollView = null;
    target.errorText = null;
    target.errorLayout = null;
    target.jieshao = null;

    // Removing the listeners stops the views, which may outlive this binding, from still calling
    // into the fragment.
    view2131559414.setOnClickListener(null);
    view2131559414 = null;
    view2131558815.setOnClickListener(null);
    view2131558815 = null;
    view2131559406.setOnClickListener(null);
    view2131559406 = null;

    this.target = null;
  }
}

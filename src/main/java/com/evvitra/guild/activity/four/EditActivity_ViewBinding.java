/*
 * Wires every @BindView field of EditActivity to its view in the given source, and attaches a
 * click listener to each of the eight views named in its @OnClick that forwards the click to
 * onClick. The eight clickable views are also kept in private fields so unbind can detach their
 * listeners. unbind then nulls every bound field on the activity and drops the target, so calling
 * it a second time fails.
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

public class EditActivity_ViewBinding<T extends EditActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value marks bindings that have
   * already been released.
   */
  protected T target;

  /**
   * Clickable views are held separately because unbind nulls the activity's fields but still needs
   * these views to remove their listeners.
   */
  private View backView;

  private View touxiangView;

  private View XGNickNameView;

  private View XGPasswordView;

  private View XGShouhuoView;

  private View tuichuView;

  private View xingbieLayView;

  private View renzhengView;

  public EditActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The message strings name the field and, where present, onClick; the finder uses them in the
    // error it raises when a required view is missing or has another type.
    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // For clickable views the view is found once, cast into the field, remembered here, and then
    // given a listener.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a double tap does not, for example, open two child screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    view = finder.findRequiredView(source, R.id.touxiang, "field 'touxiang' and method 'onClick'");
    target.touxiang = finder.castView(view, R.id.touxiang, "field 'touxiang'", RelativeLayout.class);
    touxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xx = finder.findRequiredViewAsType(source, R.id.xx, "field 'xx'", ImageView.class);
    target.nickname = finder.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    view = finder.findRequiredView(source, R.id.XG_nickname, "field 'XGNickname' and method 'onClick'");
    target.XGNickname = finder.castView(view, R.id.XG_nickname, "field 'XGNickname'", RelativeLayout.class);
    XGNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.xingbie = finder.findRequiredViewAsType(source, R.id.xingbie, "field 'xingbie'", TextView.class);
    view = finder.findRequiredView(source, R.id.XG_password, "field 'XGPassword' and method 'onClick'");
    target.XGPassword = finder.castView(view, R.id.XG_password, "field 'XGPassword'", RelativeLayout.class);
    XGPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.XG_shouhuo, "field 'XGshouhuo' and method 'onClick'");
    target.XGshouhuo = finder.castView(view, R.id.XG_shouhuo, "field 'XGshouhuo'", RelativeLayout.class);
    XGShouhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tuichu, "field 'tuichu' and method 'onClick'");
    target.tuichu = finder.castView(view, R.id.tuichu, "field 'tuichu'", TextView.class);
    tuichuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xingbie_lay, "field 'xingbieLay' and method 'onClick'");
    target.xingbieLay = finder.castView(view, R.id.xingbie_lay, "field 'xingbieLay'", RelativeLayout.class);
    xingbieLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.renzheng_lay, "field 'renzheng' and method 'onClick'");
    target.renzheng = finder.castView(view, R.id.renzheng_lay, "field 'renzheng'", RelativeLayout.class);
    renzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The state label has no listener, so it needs no private view field.
    target.tvState = finder.findRequiredViewAsType(source, R.id.renzheng_state, "field 'tvState'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.icon = null;
    target.touxiang = null;
    target.xx = null;
    target.nickname = null;
    target.XGNickname = null;
    target.phone = null;
    target.xingbie = null;
    target.XGPassword = null;
    target.XGshouhuo = null;
    target.tuichu = null;
    target.xingbieLay = null;
    target.renzheng = null;
    target.tvState = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    touxiangView.setOnClickListener(null);
    touxiangView = null;
    XGNickNameView.setOnClickListener(null);
    XGNickNameView = null;
    XGPasswordView.setOnClickListener(null);
    XGPasswordView = null;
    XGShouhuoView.setOnClickListener(null);
    XGShouhuoView = null;
    tuichuView.setOnClickListener(null);
    tuichuView = null;
    xingbieLayView.setOnClickListener(null);
    xingbieLayView = null;
    renzhengView.setOnClickListener(null);
    renzhengView = null;

    this.target = null;
  }
}

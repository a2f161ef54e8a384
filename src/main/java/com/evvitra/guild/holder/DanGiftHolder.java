/*
 * Row holder for a gift list. refreshView shows the icon, name, remaining count and description,
 * and sets the button label. Tapping the button posts a claim with the user's token and the gift
 * id, or shows a toast if no user is logged in. The reply returns on a Handler, which passes the
 * body to HttpUtils.DNSLingQu; if that returns a string, the string is shown in a GiftDialog.
 */
package com.evvitra.guild.holder;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitra.Tools.Utils;
import com.evvitra.bean.GiftInfo;
import com.evvitra.bean.UserInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.base.BaseHolder;
import com.evvitra.guild.view.GiftDialog;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.FilletImageView;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.xutils.x;

public class DanGiftHolder extends BaseHolder<GiftInfo> {
  @BindView(R.id.gift_icon) FilletImageView giftIcon;
  @BindView(R.id.gift_name) TextView giftName;
  @BindView(R.id.look) TextView look;
  @BindView(R.id.shengyu) TextView shengyu;
  @BindView(R.id.gift_context) TextView giftContext;
  private Activity activity;
  private GiftInfo giftInfo;

  @Override protected void refreshView(GiftInfo giftInfo, int position, Activity activity) {
    this.activity = activity;
    this.giftInfo = giftInfo;
    look.setText("领取");

    Utils.Fill(giftIcon, giftInfo.icon);
    giftName.setText(giftInfo.giftbag_name);
    // For example, num 5 is shown as "剩余：5".
    shengyu.setText("剩余：" + giftInfo.num);
    giftContext.setText(giftInfo.jieshao);
  }

  @Override protected View initView() {
    View inflate = LinearLayout.inflate(x.app(), R.layout.holder_gift_dan, null);
    ButterKnife.bind(this, inflate);
    inflate.setTag(this);
    return inflate;
  }

  @OnClick(R.id.look) public void onClick() {
    UserInfo user = Utils.getLoginUser();
    // The token is read only after this null check, unlike in AddressHolder.
    if (user == null) {
      ToastUtil.showToast("请先登录");
    } else {
      HashMap<String, String> map = new HashMap<>();
      map.put("token", user.token);
      // gift_id comes from the item last passed to refreshView, so a recycled row claims whatever
      // it currently shows.
      map.put("gift_id", giftInfo.gift_id + "");
      HttpCom.POST(handler, "https://www.appserver.example/app.php/Gift/get_novice", map, false);
    }
  }

  Handler handler = new Handler() {
    @Override public void handleMessage(Message msg) {
      switch (msg.what) {
        case 1:
          // A null result shows nothing. Message values other than 1 and 2 are ignored.
          String s = HttpUtils.DNSLingQu(msg.obj.toString());
          if (s != null) {
            GiftDialog giftDialog =
                new GiftDialog(activity, R.style.MillionDialogStyle);
            giftDialog.setTitle(s);
            giftDialog.show();
          }
          break;
        case 2:
          ToastUtil.showToast("网络异常");
          break;
      }
    }
  };
}

/*
 * Shows the invite-friends screen: after binding views it enlarges and colours the "6元" amount
 * inside the HttpCom.fenxiang text, then posts the login token to fetch the user's invite count
 * and awarded coins, which handler writes into haoyou and pingtaibi. Tapping haoyou opens
 * MyInvitationActivity. Tapping yaoqing fetches an about-us record, and bhandler copies its fields
 * into a ShareInfo passed to ShareAppActivity. Both requests report back through Handler messages:
 * what 1 is read as the response text in obj, and what 2 is handled without reading obj.
 */
package com.evvitra.guild.activity.four;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpannableStringUtils;
import com.evvitra.Tools.Utils;
import com.evvitra.bean.AboutUs;
import com.evvitra.bean.ShareInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MyShareActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.pingtaibi)
    TextView pingtaibi;
    @BindView(R.id.haoyou)
    TextView haoyou;
    @BindView(R.id.guize)
    TextView guize;
    @BindView(R.id.yaoqing)
    TextView yaoqing;

    /**
     * Binding must follow setContentView and come before WenZi and initdata, because both of them
     * write to bound views.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_myhomeyao);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("邀请好友");
        back.setVisibility(View.VISIBLE);
        WenZi();
        initdata();
    }

    private void WenZi() {
        SpannableStringBuilder style;
        // The span covers the first occurrence of "6元", so HttpCom.fenxiang must contain it;
        // indexOf returns -1 when it is absent. For example, the text "注册送6元" gives bstart 3 and
        // bend 5.
        int bstart = HttpCom.fenxiang.indexOf("6" + "元");
        int bend = bstart + ("6" + "元").length();
        style = new SpannableStringBuilder(HttpCom.fenxiang);
        // The red colour and the 1.3 times size cover the same range. EXCLUSIVE_EXCLUSIVE keeps
        // text inserted at either edge of the range unstyled.
        style.setSpan(new ForegroundColorSpan(Color.RED), bstart, bend,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new RelativeSizeSpan(1.3f), bstart, bend,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        guize.setText(style);
    }

    /**
     * Only the login token is sent. The response arrives on handler, which fills both counters.
     */
    private void initdata() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Utils.getLoginUser().token);
        HttpCom.POST(handler, "https://www.app-host.example/app.php/Share/get_user_invite_info", map, false);
    }

    /**
     * The no-argument Handler uses the looper of the thread that creates the activity, so views
     * can be updated here. Status 1 shows data.award_coin and data.invite_num. Any other status, a
     * JSON error, or what 2 shows zero in both views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Log.e("用户分享json", msg.obj.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        int status = jsonObject.getInt("status");
                        if (status == 1) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            String invite_num = data.getString("invite_num");
                            String award_coin = data.getString("award_coin");
                            pingtaibi.setText(award_coin);
                            // invite_num is shown underlined so it reads as a link. The tap itself
                            // reaches onClick through the bound listener.
                            haoyou.setMovementMethod(LinkMovementMethod.getInstance());
                            SpannableStringBuilder spannableStringBuilder = SpannableStringUtils.getBuilder(invite_num)
                                    .setUnderline()
                                    .create();
                            haoyou.setText(spannableStringBuilder);
                        } else {
                            // return_code is only logged. If the key is missing, getString throws
                            // JSONException, which the catch below turns into zeros.
                            String return_code = jsonObject.getString("return_code");
                            Log.e("用户分享返回码", return_code);
                            pingtaibi.setText("0");
                            haoyou.setMovementMethod(LinkMovementMethod.getInstance());
                            SpannableStringBuilder spannableStringBuilder = SpannableStringUtils.getBuilder("0")
                                    .setUnderline()
                                    .create();
                            haoyou.setText(spannableStringBuilder);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("解析用户分享出错", e.toString());
                        pingtaibi.setText("0");
                        haoyou.setText("0");
                    }
                    break;
                // what 2 also shows zeros, without reading obj.
                case 2:
                    pingtaibi.setText("0");
                    haoyou.setText("0");
                    break;
            }
        }
    };


    /**
     * The generated binding class attaches this method to the back, haoyou and yaoqing views.
     */
    @OnClick({R.id.back, R.id.haoyou, R.id.yaoqing})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.haoyou:
                startActivity(new Intent(this, MyInvitationActivity.class));
                break;
            case R.id.yaoqing:
                Share();
                break;
        }
    }

    /**
     * No parameters are sent. bhandler receives the result and opens the share screen.
     */
    private void Share() {
        HttpCom.POST(bhandler, "http://www.app-host.example/app.php/Base/about_us", null, false);
    }

    /**
     * Holds the result of the latest what 1 message, and is overwritten even when parsing gives
     * null.
     */
    private AboutUs about;
    Handler bhandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // A null parse result means the share screen is not opened.
                    about = HttpUtils.DNSAboutUs(msg.obj.toString());
                    if (about != null) {
                        ShareInfo shareInfo = new ShareInfo();
                        // Maps iconUrl, guanwang, appmsg and appname onto logoUrl, shareUrl, text
                        // and title.
                        shareInfo.logoUrl = about.iconUrl;
                        shareInfo.shareUrl = about.guanwang;
                        shareInfo.text = about.appmsg;
                        shareInfo.title = about.appname;
                        Intent mIntent = new Intent(MyShareActivity.this, ShareAppActivity.class);
                        Bundle mBundle = new Bundle();
                        // The payload travels as a Serializable under the key "shareInfo",
                        // together with an int extra "name" set to 1.
                        mBundle.putSerializable("shareInfo", shareInfo);
                        mIntent.putExtras(mBundle);
                        mIntent.putExtra("name", 1);
                        startActivity(mIntent);
                    }


                    break;
                // what 2 is ignored, so the yaoqing tap then has no visible effect.
                case 2:

                    break;
            }
        }
    };
}

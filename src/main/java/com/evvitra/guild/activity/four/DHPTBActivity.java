/*
 * Screen for exchanging points for platform coins at a fixed rate of BILI points per coin. On open
 * it fetches the user's info to show available points, and while the user types a coin count a
 * TextWatcher shows the points cost. The exchange button posts the typed count; on success the
 * field is cleared and the points are fetched again. Two Handlers split the traffic: nhandler gets
 * user-info replies, and handler gets exchange replies.
 */
package com.evvitra.guild.activity.four;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitra.Tools.Utils;
import com.evvitra.bean.UserInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

/**
 * 积分兑换平台币
 */
public class DHPTBActivity extends BaseFragmentActivity {
    /** 多少积分兑1平台币 (与服务器一致) */
    private static final int BILI = 10;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.jifen)
    TextView jifen;
    @BindView(R.id.bili)
    TextView bili;
    @BindView(R.id.shuliang)
    EditText shuliang;
    @BindView(R.id.xhjifen)
    TextView xhjifen;
    @BindView(R.id.duihuan)
    TextView duihuan;

    @Override
    public void initView() {
        setContentView(R.layout.activity_dhptb);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        // The rate label is built from the same constant used for the cost preview, so the two
        // always agree.
        bili.setText("兑换比例：" + BILI + "积分=1平台币");
        //输入数量时显示要消耗的积分
        shuliang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cost is the typed count times the rate. For example, typing "5" shows 50, and an
                // empty field shows 0.
                xhjifen.setText("消耗积分：" + (s.length() == 0 ? 0 : Integer.valueOf(s.toString()) * BILI));
            }
        });
        // Loads the points balance once on open; it is loaded again only after a successful
        // exchange.
        getJifen();
    }

    /** 查询用户积分 */
    private void getJifen() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Utils.getLoginUser().token);
        // Uses nhandler, not handler, so the user-info reply is parsed as a UserInfo and never as
        // an exchange result.
        HttpCom.POST(nhandler, HttpCom.UserInfoUrl, map, false);
    }

    @OnClick({R.id.back, R.id.duihuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.duihuan:
                String s = shuliang.getText().toString();
                // An empty field or a count of zero is refused before any request; for example,
                // "0" and "" both show the prompt.
                if (s.isEmpty() || Integer.valueOf(s) == 0) {
                    ToastUtil.showToast("请输入兑换数量");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("token", Utils.getLoginUser().token);
                // Sends the coin count exactly as typed, not the points cost shown in the preview.
                map.put("num", s);
                HttpCom.POST(handler, HttpCom.JifenDuiURL, map, false);
                break;
        }
    }

    Handler nhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only success is handled; a failed user-info request leaves the balance label as it
            // was, with no toast.
            switch (msg.what) {
                case 1:
                    UserInfo userInfo = HttpUtils.DNSUser(msg.obj.toString());
                    if (userInfo != null) {
                        jifen.setText("可用积分：" + userInfo.jifen);
                    }
                    break;
            }
        }
    };

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Only a reply that DNSBuyshop accepts counts as success; any other reply
                    // changes nothing here.
                    if (HttpUtils.DNSBuyshop(msg.obj.toString())) {
                        ToastUtil.showToast("兑换成功");
                        // Clearing the field fires the TextWatcher, which resets the cost preview
                        // to 0.
                        shuliang.setText("");
                        // Fetches the balance again so the label shows the points left after the
                        // exchange.
                        getJifen();
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}

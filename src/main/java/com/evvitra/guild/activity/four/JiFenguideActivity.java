/*
 * Points guide screen: on open it posts one request with no parameters, not even a token. The
 * Handler puts the text returned by DNSJfZn into a single TextView. The back bar, bound through
 * ButterKnife, finishes the activity.
 */
package com.evvitra.guild.activity.four;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitra.Tools.Utils;
import com.evvitra.guild.R;
import com.evvitra.guild.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

/**
 * 积分指南
 */
public class JiFenguideActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.neirong)
    TextView neirong;

    @Override
    public void initView() {
        setContentView(R.layout.activity_jifen_guide);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("积分指南");
        // The guide is the same for everyone, so an empty parameter map is sent and no login is
        // needed.
        HttpCom.POST(handler, HttpCom.JFZNURL, new HashMap<String, String>(), false);
    }

    /**
     * Bound by the generated binding, which also passes the tapped view; this handler ignores it.
     */
    @OnClick(R.id.back)
    public void onClick(View view) {
        finish();
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String s = HttpUtils.DNSJfZn(msg.obj.toString());
                    // A null result leaves the text view unchanged, with no error shown.
                    if (s != null) {
                        neirong.setText(s);
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}

/*
 * "My invitations" screen: shows platform coins earned, the number of people invited and a list of
 * invitation records. On open it posts page 1 with the user's token. The Handler passes the reply,
 * together with the two header TextViews, to DNSYaoqing and puts the returned records into the
 * adapter. Only the first page is ever loaded, and there is no refresh.
 */
package com.evvitra.guild.activity.four;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitra.Tools.Utils;
import com.evvitra.bean.YaoqingBean;
import com.evvitra.guild.R;
import com.evvitra.guild.adapter.MyYaoqingAdapter;
import com.evvitra.guild.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 我的邀请: 得到的平台币, 邀请人数和邀请记录
 */
public class MyInvitationActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ptb)
    TextView ptb;
    @BindView(R.id.ren)
    TextView ren;
    @BindView(R.id.listview)
    ListView listview;
    /**
     * Created once in initView; every reply replaces the list it shows.
     */
    private MyYaoqingAdapter myYaoqingAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_myinvitation);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("我的邀请");
        back.setVisibility(View.VISIBLE);
        myYaoqingAdapter = new MyYaoqingAdapter(this);
        listview.setAdapter(myYaoqingAdapter);
        HashMap<String, String> map = new HashMap<>();
        // Reads the logged-in user's token with no null check, so the screen expects a logged-in
        // user.
        map.put("token", Utils.getLoginUser().token);
        map.put("p", "1");
        HttpCom.POST(handler, HttpCom.MyYaoqingURL, map, false);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The ptb and ren views are handed to the parser along with the body; this
                    // class does not set those two labels anywhere else.
                    List<YaoqingBean> yaoqingBeen = HttpUtils.DNSYaoqing(msg.obj.toString(), ptb, ren);
                    // A null result leaves the list as it was, with no message.
                    if (yaoqingBeen != null) {
                        myYaoqingAdapter.setList(yaoqingBeen);
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    /**
     * Wired to the back bar; closes the screen.
     */
    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}

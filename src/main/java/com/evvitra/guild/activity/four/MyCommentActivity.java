/*
 * Lists the comments the logged-in user has posted, with pull-to-refresh and load-more over
 * numbered pages. initView binds the views and calls initdata, which configures the SpringView and
 * makes the first request through initAndReflsh. Refresh clears the shared list and asks for page
 * 1 through handler. Load-more raises limit and asks for the next page through mhandler. Both
 * handlers append parsed results to the same list before handing it to the adapter.
 */
package com.evvitra.guild.activity.four;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitra.Tools.Utils;
import com.evvitra.bean.PinglunBean;
import com.evvitra.bean.UserInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.adapter.MyPingLunAdapter;
import com.evvitra.guild.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的评论
 */
public class MyCommentActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.pl_listview)
    ListView plListview;
    @BindView(R.id.pl_springview)
    SpringView plSpringview;
    @BindView(R.id.you)
    LinearLayout you;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.tiao)
    TextView tiao;
    /**
     * Page number sent as "p": it is reset to 1 on refresh, raised before each load-more request
     * and lowered again when that request reports code 2.
     */
    private int limit = 1;
    private MyPingLunAdapter myPingLunAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_mycomment);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("我的评论");
        back.setVisibility(View.VISIBLE);
        myPingLunAdapter = new MyPingLunAdapter(this);
        plListview.setAdapter(myPingLunAdapter);
        initdata();
    }

    private void initdata() {
        plSpringview.setType(SpringView.Type.FOLLOW);
        plSpringview.setListener(onFreshListener);
        plSpringview.setHeader(new SimpleHeader(this));
        plSpringview.setFooter(new SimpleFooter(this));
        initAndReflsh();
    }

    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            initAndReflsh();
        }

        @Override
        public void onLoadmore() {
            onLoadMord();
        }
    };
    List<PinglunBean> list = new ArrayList<>();
    /**
     * Set in initAndReflsh and reused by onLoadMord, so a load-more depends on an earlier refresh
     * having set it.
     */
    private UserInfo loginUser;

    /**
     * Increments the page before posting, so the request asks for the page after the last one
     * requested; the reply goes to mhandler.
     */
    private void onLoadMord() {
        limit++;
        HashMap<String, String> map = new HashMap<>();
        map.put("token", loginUser.token);
        map.put("p", "" + limit);
        HttpCom.POST(mhandler, "https://www.app.example/app.php/Comment/my_comment", map, false);
    }

    /**
     * Clears the list before the request rather than in the reply, so handler appends page 1 to an
     * empty list; it also reloads the login user that later load-more calls reuse.
     */
    private void initAndReflsh() {
        limit = 1;
        list.clear();
        loginUser = Utils.getLoginUser();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", loginUser.token);
        map.put("p", "" + limit);
        HttpCom.POST(handler, "https://www.app.example/app.php/Comment/my_comment", map, false);
    }

    /**
     * Handles page-1 replies with code 1 only: the parsed comments, with the tiao view also passed
     * to the parser, are appended and the content is shown; a null parse hides the content and
     * shows the no-comments message.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            plSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<PinglunBean> pinglunBeen = HttpUtils.DNSMyPinglun(msg.obj.toString(), tiao);
                    if (pinglunBeen != null) {
                        you.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        list.addAll(pinglunBeen);
                        myPingLunAdapter.setList(list);
                    } else {
                        you.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("目前还没有发表过评论哦~");
                    }
                    break;
            }
        }
    };

    /**
     * Handles load-more replies: parsed comments are appended, and a null parse is reported by
     * toast as the end of the list. Code 2 steps limit back, so the same page is requested next
     * time.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            plSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<PinglunBean> pinglunBeen = HttpUtils.DNSMyPinglun(msg.obj.toString(), tiao);
                    if (pinglunBeen != null) {
                        list.addAll(pinglunBeen);
                        myPingLunAdapter.setList(list);
                    } else ToastUtil.showToast("已经到底了~");

                    break;
                case 2:
                    limit--;
                    break;
            }
        }
    };

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}

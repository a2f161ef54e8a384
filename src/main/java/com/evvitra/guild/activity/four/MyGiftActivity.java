/*
 * Shows the logged-in user's gift records as a paged list with pull-to-refresh and pull-up
 * loading. initView binds the views, attaches the SpringView listener and calls initdata, which
 * posts page 1 with the user's token to handler. handler either replaces the list or shows the
 * empty-state layout. Pulling up calls onLoadMord, which raises the shared page counter limit and
 * posts to mhandler, and mhandler appends results to the same giftInfos list. Both handlers stop
 * the spring animation first, whatever the result.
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
import com.evvitra.bean.GiftInfo;
import com.evvitra.bean.UserInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.adapter.MyGiftListAdapter;
import com.evvitra.guild.base.BaseFragmentActivity;
import com.evvitra.guild.view.CustomSwipeListView;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyGiftActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.listView_my_gift)
    CustomSwipeListView listViewMyGift;
    @BindView(R.id.springview)
    SpringView springview;

    private UserInfo loginUser;
    private MyGiftListAdapter myGiftListAdapter;

    /**
     * Page number sent as "p": reset to 1 on each refresh and raised by one before each load-more,
     * so a refresh followed by two load-mores asks for page 3.
     */
    private int limit = 1;

    @Override
    public void initView() {
        setContentView(R.layout.activity_mygift);
        ButterKnife.bind(this);

        Utils.initActionBarPosition(MyGiftActivity.this, tou);
        title.setText("我的礼包");
        back.setVisibility(View.VISIBLE);

        // The adapter is set before initdata runs so that the first response has a list to fill.
        myGiftListAdapter = new MyGiftListAdapter(MyGiftActivity.this);
        listViewMyGift.setAdapter(myGiftListAdapter);
        springview.setType(SpringView.Type.FOLLOW);
        //下拉刷新
        springview.setListener(onFreshListener);
        springview.setHeader(new SimpleHeader(this));
        springview.setFooter(new SimpleFooter(this));

        // Runs after ButterKnife.bind because the response handlers touch the bound views.
        initdata();
    }

    /**
     * Reads the login user again on every refresh and sends page 1; with no user nothing is
     * posted.
     */
    private void initdata() {
        loginUser = Utils.getLoginUser();
        limit = 1;// 页码
        if (loginUser != null) {
            Map<String, String> map = new HashMap<>();
            map.put("token", loginUser.token);
            map.put("p", limit + "");
            // Results come back to handler, where what 1 carries the response text in obj and what
            // 2 shows the empty state.
            HttpCom.POST(handler, "https://www.appserver.example/app.php/Gift/get_my_gift_record", map, false);
        }
    }

    /**
     * Pull-down starts over from page 1 through initdata; pull-up fetches the next page through
     * onLoadMord.
     */
    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            initdata();
        }

        @Override
        public void onLoadmore() {
            onLoadMord();
        }
    };

    /**
     * Backing list shared by both handlers and handed to the adapter: a refresh clears and refills
     * it, a load-more appends to it.
     */
    List<GiftInfo> giftInfos = new ArrayList<GiftInfo>();
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // Ends the header or footer animation before any branch, so it stops on success, empty
            // data and failure alike.
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    // A null parse result is taken to mean there are no records, and the
                    // empty-state text is shown instead of the list.
                    List<GiftInfo> gifts = HttpUtils.DNSGiftJL(msg.obj.toString());
                    if (gifts != null) {
                        errorLayout.setVisibility(View.GONE);
                        springview.setVisibility(View.VISIBLE);
                        // Cleared before addAll so that a refresh replaces earlier pages instead
                        // of adding to them.
                        giftInfos.clear();
                        giftInfos.addAll(gifts);
                        myGiftListAdapter.setList(giftInfos);
                    } else {
                        errorLayout.setVisibility(View.VISIBLE);
                        springview.setVisibility(View.GONE);

                        errorText.setText("您还没有领取过礼包哦");
                    }
                    break;
                // what 2 gets the same empty-state view as a null parse result.
                case 2:
                    errorLayout.setVisibility(View.VISIBLE);
                    springview.setVisibility(View.GONE);

                    errorText.setText("您还没有领取过礼包哦");
                    break;
            }

        }
    };
    /**
     * Handles load-more responses only; they are appended rather than replacing the list.
     */
    Handler mhandler = new Handler() {
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<GiftInfo> gifts = HttpUtils.DNSGiftJL(msg.obj.toString());
                    if (gifts != null) {
                        giftInfos.addAll(gifts);
                        myGiftListAdapter.setList(giftInfos);

                    } else {
                      // A null page is treated as the end of the data: the list is left as it was
                      // and a toast says the bottom was reached.
                      ToastUtil.showToast("已经到底了~");
                    }
                    break;

            }

        }
    };

    /**
     * Shows the empty-state layout only when the given list is empty; a non-empty list leaves the
     * views unchanged.
     */
    public void genxin(List list) {
        if (list.size() == 0) {
            errorLayout.setVisibility(View.VISIBLE);
            springview.setVisibility(View.GONE);
            errorText.setText("您还没有领取过礼包哦");
        }
    }

    private void onLoadMord() {
        // The counter is raised before the login check, so it advances even when no request is
        // sent.
        limit++;
        if (loginUser != null) {

            Map<String, String> map = new HashMap<>();
            map.put("token", loginUser.token);
            map.put("p", limit + "");
            HttpCom.POST(mhandler, "https://www.appserver.example/app.php/Gift/get_my_gift_record", map, false);
        }
    }

    /**
     * The back view is bound to this method, which closes the screen.
     */
    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }


}

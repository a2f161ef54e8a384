/*
 * Screen that lists the first-recharge coupons of one game. The game id, name and icon come from
 * the launching intent, and the list is fetched by game id through HttpCom. The reply comes back
 * on the activity's Handler, which fills the adapter. The screen also listens on the default
 * EventBus and fetches the list again when an EvenBean with shua == 5 arrives. It registers in
 * initView and unregisters in onDestroy, so events are only received while the activity exists.
 */
package com.evvitra.guild.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvitra.Tools.Utils;
import com.evvitra.bean.EvenBean;
import com.evvitra.bean.FuliDetBean;
import com.evvitra.bean.HttpResult;
import com.evvitra.guild.R;
import com.evvitra.guild.adapter.FuliDetListAdapter;
import com.evvitra.guild.base.BaseFragmentActivity;
import com.google.gson.reflect.TypeToken;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.views.FilletImageView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import http.HttpCom;

import java.util.HashMap;
import java.util.List;

/**
 * 单个游戏的首充券, 领取成功后刷新列表
 */
public class FuliDetActivity extends BaseFragmentActivity {
    @BindView(R.id.tou1)
    ImageView tou1;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.gift_icon)
    FilletImageView giftIcon;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.name)
    TextView name1;

    private FuliDetListAdapter fuliDetListAdapter;
    private String id;

    @Override
    public void initView() {
        setContentView(R.layout.activity_fulidet);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou1);
        back.setVisibility(View.VISIBLE);
        title.setText("首充券");
        // Kept in a field because initdata reuses it for every refresh, including ones triggered
        // by events.
        id = getIntent().getStringExtra("id");
        name1.setText(getIntent().getStringExtra("name"));
        MCUtils.fillImage(giftIcon, getIntent().getStringExtra("icon"));
        fuliDetListAdapter = new FuliDetListAdapter(this);
        listview.setAdapter(fuliDetListAdapter);
        // Registered before the first request, so a claim event that arrives while the first load
        // is in flight still triggers a reload.
        EventBus.getDefault().register(this);
        initdata();
    }

    /**
     * Posts the game id, plus the token when someone is logged in, and the reply arrives in
     * handler; the same call serves the first load and every refresh.
     */
    private void initdata() {
        HashMap<String, String> map = new HashMap<>();
        map.put("game_id", id);
        // The token is optional here, so a logged-out user still sees the coupons; the list is
        // simply requested without user context.
        if (Utils.getLoginUser() != null) {
            map.put("token", Utils.getLoginUser().token);
        }
        HttpCom.POST(handler, HttpCom.FuLiDet, map, false);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // HttpCom reports through msg.what: 1 carries the response text in msg.obj, and 2
            // means the request failed.
            switch (msg.what) {
                case 1:
                    HttpResult<List<FuliDetBean>> result = HttpCom.getData(msg.obj.toString(),
                            new TypeToken<HttpResult<List<FuliDetBean>>>() {
                            }.getType(), "首充券详情");
                    // If parsing fails or there is no data, the adapter keeps whatever list it
                    // already shows, so a failed refresh does not blank the screen.
                    if (result != null && result.getData() != null) {
                        fuliDetListAdapter.setList(result.getData());
                    }
                    break;
                case 2:
                    Utils.TS("网络异常");
                    break;
            }
        }
    };

    /**
     * 领取成功 (FuliDetHolder 发 shua=5) 后刷新
     */
    @Subscribe
    public void shuaxin(EvenBean bean) {
        // Other shua values are posted on the same bus for other screens and are ignored here.
        if (bean.shua == 5) {
            initdata();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onViewClicked() {
        finish();
    }
}

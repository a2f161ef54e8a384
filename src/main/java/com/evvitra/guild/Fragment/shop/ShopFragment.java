/*
 * Shows a grid of ShopBean items loaded page by page over HTTP, with pull-down refresh and pull-up
 * paging through a SpringView, and shows the logged-in user's jifen value. initView binds the
 * views, creates the adapter and refresh listener, then asks for page 1. Replies arrive as
 * Messages: first-page and refresh replies go to vhandler, next-page replies go to mhandler, and
 * both append to the shared shopList before handing it to the adapter. limit records the last page
 * requested. onResume refreshes the jifen label through handler, and the duihuanptb and dhjl views
 * open their screens, or LoginActivity when nobody is logged in.
 */
package com.evvitra.guild.Fragment.shop;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitra.Tools.Utils;
import com.evvitra.bean.ShopBean;
import com.evvitra.bean.UserInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.activity.four.DHPTBActivity;
import com.evvitra.guild.activity.four.LoginActivity;
import com.evvitra.guild.activity.four.MyDHJLActivity;
import com.evvitra.guild.activity.four.ShopDetActivity;
import com.evvitra.guild.adapter.ShopAdapter;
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
import java.util.Map;

/**
 * 积分商城
 */

public class ShopFragment extends BaseFragmentActivity {

    @BindView(R.id.tou1)
    ImageView tou1;
    @BindView(R.id.jifen)
    TextView jifen;
    @BindView(R.id.duihuanptb)
    TextView duihuanptb;
    @BindView(R.id.dhjl)
    RelativeLayout dhjl;
    @BindView(R.id.data)
    GridView data;
    @BindView(R.id.springview)
    SpringView springview;

    /**
     * Created in initSpringViewStyle. vhandler, mhandler and the item click all use it, so it must
     * exist before the first reply arrives.
     */
    private ShopAdapter shopAdapter;
    /**
     * Page number last requested. initdata resets it to 1 and onLoadMord raises it by one before
     * each request, so after the first load the pull-ups ask for pages 2, 3 and so on.
     */
    public int limit = 1;

    /**
     * The one list the grid shows: initdata empties it, each parsed reply is appended to it, and
     * the same list is passed to the adapter again.
     */
    ArrayList<ShopBean> shopList = new ArrayList<>();

    /**
     * Pull-down reloads from page 1; pull-up requests the next page.
     */
    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            initdata(1);
        }

        @Override
        public void onLoadmore() {
            onLoadMord();
        }
    };

    /**
     * 查询用户积分
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message code 1 is acted on. The body is parsed into a UserInfo whose jifen
            // fills the label, and the placeholder is shown when parsing gives null.
            switch (msg.what){
                case 1:
                    UserInfo userInfo = HttpUtils.DNSUser(msg.obj.toString());
                    if (userInfo!=null){
                        jifen.setText(userInfo.jifen);
                    }else {
                        jifen.setText("----");
                    }
                    break;
            }
        }
    };
    /**
     * 初始化下载数据
     */
    Handler vhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //关闭刷新
            springview.onFinishFreshAndLoad();
            // The refresh indicator is stopped for every message before the switch, so any reply
            // ends the spinner. On code 1 the parsed page is appended to shopList, which initdata
            // has already cleared. When parsing gives null the adapter still gets the cleared
            // list, so the old items disappear.
            switch (msg.what) {
                case 1:
                    List<ShopBean> shopBeen = HttpUtils.DNSShopList(msg.obj.toString());
                    if (shopBeen!=null){
                        shopList.addAll(shopBeen);
                        shopAdapter.setList(shopList);
                    }else{
                        shopAdapter.setList(shopList);
                    }
                    break;
            }
        }
    };
    /**
     * 加载更多
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //关闭刷新
            springview.onFinishFreshAndLoad();
            // On code 1 a null parse shows the end-of-list toast and keeps the items. Code 2 steps
            // limit back by one, so the next pull-up asks for the same page again. Example: limit
            // is 2, onLoadMord raises it to 3, and a code 2 reply brings it back to 2.
            switch (msg.what) {
                case 1:
                    List<ShopBean> shopBeen = HttpUtils.DNSShopList(msg.obj.toString());
                    if (shopBeen!=null){
                        shopList.addAll(shopBeen);
                        shopAdapter.setList(shopList);
                    }else{
                        ToastUtil.showToast("已经到底了~");
                    }
                    break;
                case 2:
                    limit--;
                    break;
            }
        }
    };


    /***第一次进入加载数据**/
    private void initdata(int page) {
        // Paging is reset before sending: limit goes back to 1 and shopList is emptied now, so
        // vhandler appends to an empty list. page is sent as the p parameter; both callers pass 1.
        HashMap<String,String> map = new HashMap<>();
        limit = 1;
        shopList.clear();
        map.put("p",""+page);
        HttpCom.POST(vhandler,"http://www.app-host.example/app.php/PointShop/get_lists",map,false);
    }

    /**
     * 上啦加载
     */
    private void onLoadMord() {
        // The assignment leaves limit one higher than before, and that new value is sent as p;
        // mhandler handles the reply.
        limit = ++limit;
        Map<String,String> map = new HashMap<>();
        map.put("p",""+limit);
        HttpCom.POST(mhandler,"http://www.app-host.example/app.php/PointShop/get_lists",map,false);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the screen returns, so the label is refreshed after the other screens
        // close. With a logged-in user, the token is posted and handler fills the label; otherwise
        // the placeholder is set directly.
        UserInfo userInfo = Utils.getLoginUser();
        if (userInfo!=null){
            //说明已经登录了，那就查看积分
            HashMap<String,String> map = new HashMap<>();
            map.put("token",userInfo.token);
            HttpCom.POST(handler,"https://www.app-host.example/app.php/user/get_user_info",map,false);
        }else {
            //未登录
            jifen.setText("----");
        }
    }

    //跳转活动
    @OnClick({R.id.duihuanptb, R.id.dhjl})
    public void onClick(View view) {
        // Login is checked at click time. With no user, either view opens LoginActivity; otherwise
        // duihuanptb opens DHPTBActivity and dhjl opens MyDHJLActivity.
        UserInfo userInfo = Utils.getLoginUser();
        switch (view.getId()) {
            case R.id.duihuanptb://兑换平台币
                if (userInfo==null){
                    startActivity(new Intent(this, LoginActivity.class));
                }else {
                    startActivity(new Intent(this, DHPTBActivity.class));
                }
                break;
            case R.id.dhjl://兑换记录
                if (userInfo==null){
                    startActivity(new Intent(this, LoginActivity.class));
                }else {
                    startActivity(new Intent(this, MyDHJLActivity.class));
                }
                break;
        }
    }

    /**
     * 设置下啦样式
     */
    private void initSpringViewStyle() {
        shopAdapter = new ShopAdapter(this);
        data.setAdapter(shopAdapter);
        springview.setType(SpringView.Type.FOLLOW);//底部下拉样式
        springview.setListener(onFreshListener);
        springview.setHeader(new SimpleHeader(this));//设置下拉刷新视图
        springview.setFooter(new SimpleFooter(this));//设置上啦加载视图
    }


    @Override
    public void initView() {
        // setContentView must come before ButterKnife.bind, which finds the annotated views in
        // this layout. initActionBarPosition then receives the bound tou1.
        setContentView(R.layout.fragment_shop);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou1);

        data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked item is read from the adapter's list by position, and its id is sent
                // to ShopDetActivity as a string extra named id.
                ArrayList<ShopBean> list = shopAdapter.getList();
                Intent intent = new Intent();
                intent.putExtra("id", list.get(position).id + "");
                intent.setClass(ShopFragment.this,ShopDetActivity.class);
                startActivity(intent);
            }
        });

        // initSpringViewStyle creates shopAdapter, so it has to run before initdata, whose reply
        // makes vhandler call shopAdapter.setList.
        initSpringViewStyle();
        initdata(1);
    }


}

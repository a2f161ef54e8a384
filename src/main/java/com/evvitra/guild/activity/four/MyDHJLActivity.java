/*
 * Lists the user's point-shop exchange records with pull-to-refresh paging, a three-way type
 * filter and the total points spent. initView binds the views and calls initdata, which wires the
 * adapter and SpringView and then calls initAndReflsh. That method sends the page-1 record request
 * to handler and the spent-points request to bhandler, and stores loginUser, whose token ShuaiXuan
 * and onLoadMord later read. Refresh and filter replies replace the shared list through handler,
 * while load-more replies are appended by mHandler. The fields limit (page number) and type
 * (filter code) are shared by every request builder, so a filter choice also governs later
 * refreshes and pages.
 */
package com.evvitra.guild.activity.four;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitra.Tools.Utils;
import com.evvitra.bean.JiFenBean;
import com.evvitra.bean.UserInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.adapter.MyDHJLListAdapter;
import com.evvitra.guild.base.BaseFragmentActivity;
import com.evvitra.guild.view.PopupWindow_ShaiXuan;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的兑换记录
 */
public class MyDHJLActivity extends BaseFragmentActivity {


    /**
     * The bound fields below are filled by MyDHJLActivity_ViewBinding when ButterKnife.bind runs
     * in initView, so they are null before that call.
     */
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shuaixuan)
    ImageView shuaixuan;
    @BindView(R.id.jifen)
    TextView jifen;
    @BindView(R.id.jl_listview)
    ListView jlListview;
    @BindView(R.id.jl_springview)
    SpringView jlSpringview;

    /**
     * Recreated on every tap of the filter icon, so itemsOnClick and menuStytle work on the latest
     * popup.
     */
    private PopupWindow_ShaiXuan menuWindow;
    /**
     * The filter highlighted in the popup; each screen starts on 1, as its list does. Values: 1 all
     * (quanbu), 2 shop, 3 ptb.
     */
    private int menuType = 1;
    private UserInfo loginUser;
    @Override
    public void initView() {
        setContentView(R.layout.activity_mydhjl);
        // Binding has to come before initdata, which uses jlListview and jlSpringview.
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this,tou);
        initdata();
    }
    private MyDHJLListAdapter myDHJLListAdapter;
    /**
     * Page number sent as "p". Refresh and each filter choice reset it to 1, and each load-more
     * increments it before sending, so the first load-more after a refresh asks for page 2.
     */
    private int limit = 1;
    /**
     * Backing list shared by handler, which clears and refills it, and mHandler, which appends to
     * it; it is handed to the adapter after each change.
     */
    public List<JiFenBean> list = new ArrayList<>();

    private void initdata() {
        myDHJLListAdapter = new MyDHJLListAdapter(this);
        jlListview.setAdapter(myDHJLListAdapter);
        jlSpringview.setType(SpringView.Type.FOLLOW);
        // One listener serves both pull-down refresh and pull-up load-more.
        jlSpringview.setListener(onFreshListener);
        jlSpringview.setHeader(new SimpleHeader(this));
        jlSpringview.setFooter(new SimpleFooter(this));
        // Sends the first requests and stores loginUser, which ShuaiXuan needs for its token.
        initAndReflsh();
        jlListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                   // Reads the adapter's own list so that position matches the rows currently
                   // shown.
                   List<JiFenBean> list= myDHJLListAdapter.getList();
                JiFenBean jiFenBean = list.get(position);
                // Records whose type is "3" open nothing; any other record opens DHXQActivity with
                // its id passed as a string extra named "id".
                if (!jiFenBean.type.equals("3")){
                    Intent intent = new Intent(MyDHJLActivity.this, DHXQActivity.class);
                    intent.putExtra("id",""+jiFenBean.id);
                    startActivity(intent);
                }

            }

        });
    }

    @OnClick({R.id.back, R.id.shuaixuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.shuaixuan:
                menuWindow = new PopupWindow_ShaiXuan(this, itemsOnClick);
                menuWindow.showAsDropDown(tou);
                // Must run after the popup is built, because menuStytle styles its quanbu, ptb and
                // shop views.
                menuStytle(menuType);
                break;
        }
    }

    @SuppressLint("ResourceAsColor")
    private void menuStytle(int menuType) {
        switch (menuType) {
            case 1:
                menuWindow.quanbu.setBackgroundResource(R.drawable.xuanzhong);
                menuWindow.quanbu.setTextColor(Color.parseColor("#19b1ea"));
                menuWindow.ptb.setBackgroundResource(R.drawable.xuanzhong_w);
                menuWindow.ptb.setTextColor(Color.parseColor("#FF838B8B"));
                menuWindow.shop.setBackgroundResource(R.drawable.xuanzhong_w);
                menuWindow.shop.setTextColor(Color.parseColor("#FF838B8B"));
                break;
            case 2:
                menuWindow.quanbu.setBackgroundResource(R.drawable.xuanzhong_w);
                menuWindow.quanbu.setTextColor(Color.parseColor("#FF838B8B"));
                menuWindow.ptb.setBackgroundResource(R.drawable.xuanzhong_w);
                menuWindow.ptb.setTextColor(Color.parseColor("#FF838B8B"));
                menuWindow.shop.setBackgroundResource(R.drawable.xuanzhong);
                menuWindow.shop.setTextColor(Color.parseColor("#19b1ea"));
                break;
            case 3:
                menuWindow.quanbu.setBackgroundResource(R.drawable.xuanzhong_w);
                menuWindow.quanbu.setTextColor(Color.parseColor("#FF838B8B"));
                menuWindow.ptb.setBackgroundResource(R.drawable.xuanzhong);
                menuWindow.ptb.setTextColor(Color.parseColor("#19b1ea"));
                menuWindow.shop.setBackgroundResource(R.drawable.xuanzhong_w);
                menuWindow.shop.setTextColor(Color.parseColor("#FF838B8B"));
                break;
        }
    }

    /**
     * Maps quanbu to filter 1, shop to 2 and ptb to 3, records the same code in menuType for the
     * next highlight, then closes the popup. Example: tapping ptb calls ShuaiXuan(3) and sets
     * menuType to 3, so reopening the popup highlights ptb.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.quanbu:
                    ShuaiXuan(1);
                    menuType = 1;
                    menuWindow.dismiss();
                    break;
                case R.id.ptb:
                    ShuaiXuan(3);
                    menuType = 3;
                    menuWindow.dismiss();

                    break;
                case R.id.shop:
                    ShuaiXuan(2);
                    menuType = 2;
                    menuWindow.dismiss();

                    break;
            }
        }
    };
    //筛选调用方法

    public int type = 1;

    /**
     * Stores the filter code in type and resets limit to 1, then requests records with the token
     * and type only, and routes the reply to handler so the list is replaced. Later refreshes and
     * load-more requests reuse this type. A filter outside 1 to 3 sends no type and leaves type
     * and limit unchanged.
     */
    public void ShuaiXuan(int filter) {
        HashMap<String, String> map = new HashMap<>();
        // loginUser is set by initAndReflsh, which runs from initdata while the screen is set up.
        map.put("token", loginUser.token);

        switch (filter) {
            case 1:
                limit = 1;
                type = 1;
                map.put("type", "1");

                break;
            case 2:

                map.put("type", "2");
                limit = 1;
                type = 2;
                break;
            case 3:
                map.put("type", "3");

                limit = 1;
                type = 3;

                break;
        }
        HttpCom.POST(handler, "https://www.appserver.example/app.php/PointShop/get_user_buy_record", map, false);

    }

    /**
     * Pull-down reloads page 1 and the spent-points total; pull-up asks for the next page.
     */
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

    /**
     * Load-more replies append records after the current ones. A null parse result shows an
     * all-loaded toast and leaves limit at the page already asked for.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Stops the SpringView header or footer animation before the reply is handled,
            // whatever the outcome.
            jlSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                // 成功
                case 1:
                    // msg.obj carries the reply body; HttpUtils.DNSJfSy turns it into records, and
                    // null here is taken as no further pages.
                    List<JiFenBean> dnsdhjl = HttpUtils.DNSJfSy(msg.obj.toString());
                    if (dnsdhjl != null) {
                        list.addAll(dnsdhjl);
                        myDHJLListAdapter.setList(list);
                    } else {
                        ToastUtil.showToast("已加载全部资讯");
                    }
                    break;
                // 网络异常
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
    /**
     * Refresh and filter replies. The list is replaced with the returned page; a reply with no
     * records empties it.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            jlSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                // 成功
                case 1:
                    List<JiFenBean> dnsdhjl = HttpUtils.DNSJfSy(msg.obj.toString());
                    list.clear();
                    if (dnsdhjl != null) {
                        list.addAll(dnsdhjl);
                    }
                    myDHJLListAdapter.setList(list);

                    break;
                // 网络异常
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    /**
     * Starts again at page 1 with the current type and re-reads loginUser from Utils.getLoginUser
     * before using its token. It sends two requests, records to handler and the spent-points total
     * to bhandler, and either reply ends the refresh animation.
     */
    private void initAndReflsh() {
         limit = 1;
        loginUser = Utils.getLoginUser();
        Map<String, String> map = new HashMap<>();
        map.put("p", "" + limit);
        map.put("type", "" + type);
        map.put("token", loginUser.token);
        HttpCom.POST(handler, "https://www.appserver.example/app.php/PointShop/get_user_buy_record", map, false);
        Map<String, String> map1 = new HashMap<>();
        map1.put("token", loginUser.token);
        HttpCom.POST(bhandler, "https://www.appserver.example/app.php/Point/get_user_spend_point", map1, false);

    }

    /**
     * Spent-points reply: with status 1 the data string goes into jifen, and a data value that is
     * the literal text "null" shows as "0". Any other status only logs return_code, and malformed
     * JSON is printed and leaves jifen unchanged.
     */
    Handler bhandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            jlSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    Log.e("总消费积分json", msg.obj.toString());
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(msg.obj.toString());
                        if (jsonObject.getInt("status") == 1) {
                            if (!jsonObject.getString("data").equals("null"))
                                jifen.setText(jsonObject.getString("data").toString());
                            else jifen.setText("0");
                        } else {

                            String return_code = jsonObject.getString("return_code");
                            Log.e("消费积分返回码", return_code);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                case 2:
                    ToastUtil.showToast("网络异常");

                    break;
            }
        }

    };

    /**
     * Increments limit before building the request, so after a refresh (limit 1) the first call
     * asks for p=2 and the next for p=3. It keeps the current type and sends the reply to
     * mHandler, which appends.
     */
    private void onLoadMord() {
        limit++;
        Map<String, String> map = new HashMap<>();
        map.put("p", "" + limit);
        map.put("type", "" + type);
        map.put("token", loginUser.token);
        HttpCom.POST(mHandler, "https://www.appserver.example/app.php/PointShop/get_user_buy_record", map, false);
    }
}

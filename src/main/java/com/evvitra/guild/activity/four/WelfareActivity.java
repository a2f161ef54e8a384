/*
 * Lists vouchers page by page from a server endpoint, with an optional search by game name.
 * Requests go through HttpCom.POST with a Handler. The first page and each load-more page reply to
 * handler, while a new search replies to vhandler. On what 1, each handler parses the body with
 * HttpUtils.DNSFuli and appends the result to the shared fuliBeen1 list that the adapter shows.
 * limit holds the last page requested and search holds the active game name, so load-more carries
 * on with whichever listing is current.
 */
package com.evvitra.guild.activity.four;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitra.Tools.Utils;
import com.evvitra.bean.FuliBean;
import com.evvitra.guild.R;
import com.evvitra.guild.adapter.FuLiListAdapter;
import com.evvitra.guild.base.BaseFragmentActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class WelfareActivity extends BaseFragmentActivity {


    @BindView(R.id.tou1)
    ImageView tou1;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.sreach)
    ImageView sreach;
    @BindView(R.id.game_name)
    EditText gameName;
    private FuLiListAdapter fuLiListAdapter;

    /**
     * The initial load sends no p value, and load-more increments before sending, so the first
     * load-more asks for page 2.
     */
    public int limit = 1;         //刷新的页数
    /**
     * Empty means no filter; after a search, load-more requests also send it as game_name.
     */
    private String search = "";   //正在查询的游戏名
    /**
     * Collects every page received; both handlers hand this whole list to the adapter, not just
     * the newest page.
     */
    ArrayList<FuliBean> fuliBeen1 = new ArrayList<>();

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Stops the SpringView footer animation on every reply, success or failure.
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    Log.e("请求福利json", msg.obj.toString());
                    ArrayList<FuliBean> fuliBeen = HttpUtils.DNSFuli(msg.obj.toString());
                    if (fuliBeen.size() != 0) {
                        fuliBeen1.addAll(fuliBeen);
                        fuLiListAdapter.setList(fuliBeen1);
                    } else {
                        // An empty page after earlier results means the end was reached; an empty
                        // first page shows no toast.
                        if (fuliBeen1.size() != 0) {
                            Utils.TS("已经到底了~");
                        }
                    }
                    break;
                case 2:
                    // Rolls the page back so the next load-more asks for the same page again: a
                    // failed request for page 3 leaves limit at 2.
                    limit--;
                    Utils.TS("网络异常");
                    break;
            }
        }
    };
    /**
     * Handles replies to a new search. Unlike handler, it calls setList even when the result is
     * empty, so the cleared list is shown. It also leaves limit unchanged on failure.
     */
    Handler vhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    Log.e("请求福利json", msg.obj.toString());
                    ArrayList<FuliBean> fuliBeen = HttpUtils.DNSFuli(msg.obj.toString());
                    if (fuliBeen.size() != 0) {
                        fuliBeen1.addAll(fuliBeen);
                        fuLiListAdapter.setList(fuliBeen1);
                    } else {
                        fuLiListAdapter.setList(fuliBeen1);
                        // fuliBeen1 was cleared before the search request, so an empty list here
                        // means the search found nothing.
                        if (fuliBeen1.size() == 0) {
                            Utils.TS("未查询到数据");
                        }
                    }
                    break;
                case 2:
                    Utils.TS("网络异常");
                    break;
            }
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.act_fuli);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou1);
        back.setVisibility(View.VISIBLE);
        title.setText("首充券疯狂送");

        fuLiListAdapter = new FuLiListAdapter(this);
        listview.setAdapter(fuLiListAdapter);

        springview.setType(SpringView.Type.FOLLOW);   //设置跟随样式
        // springview的监听器
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

            }
            @Override
            public void onLoadmore() {
                // Incremented before the request so that handler's reply appends the next page;
                // handler decrements it again if the request fails.
                limit = limit + 1;
                HashMap<String, String> map = new HashMap<>();
                map.put("p", limit + "");
                // Keeps paging within the active search.
                if (!search.equals("")) map.put("game_name", search);
                HttpCom.POST(handler, "http://www.guild-app.example/app.php/Voucher/voucher_lists_num", map, false);
            }
        });
        springview.setFooter(new DefaultFooter(this));          //设置footer

        HashMap<String, String> map = new HashMap<>();
        // Initial load, sent with no page or filter; handler appends the reply to the still-empty
        // list.
        HttpCom.POST(handler, "http://www.guild-app.example/app.php/Voucher/voucher_lists_num", map, false);
    }

    @OnClick({R.id.back, R.id.sreach})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sreach:
                //查询
                String s = gameName.getText().toString();
                // Empty input only shows a toast, leaving the list, limit and the active search
                // unchanged.
                if (s.equals("")) {
                    Utils.TS("请输入游戏名称");
                } else {
                    // Cleared first so search results replace the list instead of adding to it, and
                    // later pages keep to the search.
                    fuliBeen1.clear();
                    limit = 1;
                    search = s;
                    HashMap<String, String> map = new HashMap<>();
                    map.put("game_name", s);
                    HttpCom.POST(vhandler, "http://www.guild-app.example/app.php/Voucher/voucher_lists_num", map, false);
                }
                break;
        }
    }
}

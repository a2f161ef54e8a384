/*
 * Shows the logged-in user's collected games as a paged list with pull-to-refresh and load-more.
 * initView binds the views, wires the SpringView listener and item clicks, then requests page 1
 * through initdata. Refresh resets the page counter to 1 and load-more raises it. Page-1 replies
 * go to handler, which replaces the shared gameInfos list or shows the empty-state layout; later
 * pages go to vhandler, which appends to the same list. Both handlers first end the SpringView's
 * refresh or load animation.
 */
package com.evvitra.guild.activity.four;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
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
import com.evvitra.bean.AppInfo;
import com.evvitra.bean.UserInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.adapter.MyCollectionListAdapter;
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
 * 我的收藏
 */
public class MyCollectionActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.myshoulist)
    ListView myshoulist;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.springview)
    SpringView springview;
    /**
     * Page number sent as "p": it starts at 1, is reset by refresh, is raised by load-more and is
     * lowered again in vhandler when a load-more request fails.
     */
    private int limit = 1;
    private MyCollectionListAdapter myCollectionListAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_mycollection);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("我的收藏");
        back.setVisibility(View.VISIBLE);
        myCollectionListAdapter = new MyCollectionListAdapter(this);
        myshoulist.setAdapter(myCollectionListAdapter);

        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(onFreshListener);
        springview.setHeader(new SimpleHeader(this));
        springview.setFooter(new SimpleFooter(this));
        // Opens the game detail screen for the tapped row, reading the id from the adapter's list
        // at that position and passing it as a string extra under "id".
        myshoulist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<AppInfo> list = myCollectionListAdapter.getList();
                Intent intent = new Intent(MyCollectionActivity.this, GameDetActivity.class);
                intent.putExtra("id", "" + list.get(position).id);
                startActivity(intent);
            }
        });
        initdata(limit);
    }


    /**
     * Single backing list for the adapter: page-1 results replace its contents and later pages are
     * appended, so both handlers hand the adapter this same instance.
     */
    ArrayList<AppInfo> gameInfos = new ArrayList<>();

    /**
     * Posts the collection request for page p only when a user is logged in; a p above 1 routes
     * the reply to vhandler to append, otherwise it goes to handler to replace.
     */
    public void initdata(int p) {
        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser != null) {
            Map<String, String> map = new HashMap<>();
            map.put("token", loginUser.token);
            map.put("p", p + "");
            if (p>1) {
                HttpCom.POST(vhandler, "https://www.app.example/app.php/Game/my_collect_game", map, false);
            } else {
                HttpCom.POST(handler, "https://www.app.example/app.php/Game/my_collect_game", map, false);
            }
        }

    }



    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }



    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {


        @Override
        public void onRefresh() {
            limit = 1;
            initdata(limit);
        }

        @Override
        public void onLoadmore() {
            limit++;
            initdata(limit);
        }

    };
    /**
     * Handles page-1 replies. Code 1 carries the response text, which is parsed into games; a
     * non-null result replaces gameInfos and shows the list, while a null one hides the list and
     * shows the error layout with the empty-collection message. Code 2 shows a network error
     * toast.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    String response = msg.obj.toString();
                    ArrayList<AppInfo> appInfos = HttpUtils.DNSSC(response);
                    if (appInfos != null) {
                        myshoulist.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        gameInfos.clear();
                        gameInfos.addAll(appInfos);
                        myCollectionListAdapter.setList(gameInfos);
                    } else {
                        myshoulist.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("还没有收藏游戏");

                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
    /**
     * Handles load-more replies: parsed games are appended, and a null parse is taken as the end
     * of the list and shown as a toast. On code 2 the counter is stepped back, so after a failed
     * request for page 3, limit returns to 2 and the next load-more asks for page 3 again.
     */
    Handler vhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    String response = msg.obj.toString();
                    ArrayList<AppInfo> appInfos = HttpUtils.DNSSC(response);
                    if (appInfos != null) {
                        gameInfos.addAll(appInfos);
                        myCollectionListAdapter.setList(gameInfos);
                    }else {
                        ToastUtil.showToast("已经到底了~");
                    }
                    break;
                case 2:
                    limit--;
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}

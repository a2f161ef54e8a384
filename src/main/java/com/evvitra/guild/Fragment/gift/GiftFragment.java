/*
 * Shows a pull-to-refresh list of game gifts, optionally filtered by a game name typed into the
 * search box. initView sets up the screen and wires the SpringView and adapter through initview,
 * then asks for page 1 through initdata. Refresh and the search button also go through initdata,
 * which resets the page to 1. The two handlers split the work: handler replaces the shared list
 * with the first page or swaps in the error layout, while mhandler appends the later pages that
 * onLoadmore requests. The page counter limit and the last searched name searchName are shared by
 * the search, refresh and load-more paths.
 */
package com.evvitra.guild.Fragment.gift;

import android.os.Handler;
import android.os.Message;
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
import com.evvitra.bean.GiftInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.adapter.ListGiftAdapter;
import com.evvitra.guild.base.BaseFragmentActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GiftFragment extends BaseFragmentActivity {
    @BindView(R.id.tou1)
    ImageView tou1;
    @BindView(R.id.sreach)
    ImageView sreach;
    @BindView(R.id.game_name)
    EditText gameName;
    @BindView(R.id.giftList)
    ListView giftList;
    @BindView(R.id.springview)
    SpringView springview;
    private ListGiftAdapter listGiftAdapter;
    @BindView(R.id.title)
    TextView title;
    private View inflate;
    /**
     * Backing list handed to the adapter; handler clears and refills it, while mhandler only
     * appends to it.
     */
    List<GiftInfo> list = new ArrayList<>();

    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    /**
     * Page number sent as p, where 1 is the first page. Load-more raises it and a failed load-more
     * lowers it again, so after pages 1 and 2 a failed third request leaves it at 2.
     */
    private int limit = 1;
    @BindView(R.id.back)
    RelativeLayout back;
    /**
     * Last text submitted through the search button; an empty string means refresh and load-more
     * send no game filter.
     */
    private String searchName = "";
    /**
     * Handles first-page responses: what 1 carries the response text and what 2 signals a network
     * failure.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Stops the header or footer animation whatever the outcome, so the pull indicator
            // never stays stuck.
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<GiftInfo> giftInfos = HttpUtils.DNSFragmentGiftList(msg.obj.toString());
                    if (giftInfos != null) {
                        // The list is cleared only after a successful parse, so a failed refresh
                        // keeps the old rows in memory while the error layout replaces the list on
                        // screen.
                        list.clear();
                        springview.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        list.addAll(giftInfos);
                        listGiftAdapter.setList(list);
                    } else {
                        springview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("未搜索到数据");
                    }
                    break;
                case 2:
                    springview.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;
            }
        }
    };

    /**
     * Builds the first-page request. With a null name the game_name key is left out, so the server
     * gets no filter; both branches send p=1 and version=1.
     */
    private void initdata(String name) {
        limit = 1;
        HashMap<String, String> map = new HashMap<>();
        if (name != null) {
            map.put("game_name", name);
            map.put("version", "1");
            map.put("p", limit + "");
            HttpCom.POST(handler,"https://www.giftserver.example/app.php/Gift/gift_lists_num",map,false);

        } else {
            map.put("p", limit + "");
            map.put("version", "1");
            HttpCom.POST(handler,"https://www.giftserver.example/app.php/Gift/gift_lists_num",map,false);
        }
    }

    /**
     * Must run after ButterKnife.bind because it uses the bound springview and giftList; the
     * adapter created here is the one both handlers update.
     */
    private void initview() {
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(new JianTing());
        springview.setHeader(new DefaultHeader(this));
        springview.setFooter(new DefaultFooter(this));
        listGiftAdapter = new ListGiftAdapter(this);
        giftList.setAdapter(listGiftAdapter);
    }

    @OnClick(R.id.sreach)
    public void onClick() {
        // Remembered so that later refreshes and load-mores keep the same filter.
        searchName = gameName.getText().toString();
        if (searchName.equals("")) {
            initdata(null);
        } else {
            initdata(searchName);
        }
    }

    @Override
    public void initView() {
        // The content view must be set before binding, or the required view lookups in bind fail.
        setContentView(R.layout.fragment_gift);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou1);
        title.setText("游戏礼包");
        initview();
        // The first load uses no filter, because searchName is still empty.
        initdata(null);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Pull listener: pulling down repeats the first-page query with the current filter, and
     * pulling up asks for the next page.
     */
    class JianTing implements SpringView.OnFreshListener {
        @Override
        public void onRefresh() {
            //刷新
            if (searchName != null && !searchName.equals("")) {
                initdata(searchName);
            } else {
                initdata(null);
            }
        }

        @Override
        public void onLoadmore() {
            // Incremented before sending, so from page 1 the request carries p=2; mhandler undoes
            // this if the request fails.
            limit++;
            HashMap<String, String> map = new HashMap<>();
            map.put("p", limit + "");
            map.put("version", "1");
            if (searchName != null && !searchName.equals("")) {
                map.put("game_name", searchName);

            }
            HttpCom.POST(mhandler,"https://www.giftserver.example/app.php/Gift/gift_lists_num",map,false);
        }
    }

    /**
     * Handles load-more responses. These are appended rather than replacing the list. A null parse
     * means there are no more pages, so a toast shows and the list is kept. A failure steps the page
     * back and keeps the list too.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<GiftInfo> giftInfos = HttpUtils.DNSFragmentGiftList(msg.obj.toString());
                    if (giftInfos != null) {
                        list.addAll(giftInfos);
                        listGiftAdapter.setList(list);
                    } else {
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

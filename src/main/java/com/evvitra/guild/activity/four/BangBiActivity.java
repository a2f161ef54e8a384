/*
 * Paged list of the user's bound-coin balances per game, with pull-to-refresh and load-more on a
 * SpringView. Both gestures funnel into initdata, which records the requested page in limit and
 * posts it with the user's token. The Handler then appends or replaces rows in list and hands the
 * whole list to the adapter. limit is shared between the request and the reply, and the reply
 * logic depends on it still holding the page that was requested.
 */
package com.evvitra.guild.activity.four;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitra.Tools.Utils;
import com.evvitra.bean.BangBiBean;
import com.evvitra.guild.R;
import com.evvitra.guild.adapter.BangBiAdapter;
import com.evvitra.guild.base.BaseFragmentActivity;
import com.evvitra.guild.view.WaveView;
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
 * 绑币管理: 各游戏里的绑币余额
 */
public class BangBiActivity extends BaseFragmentActivity {
    @BindView(R.id.wave)
    WaveView wave;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.setting)
    TextView setting;
    @BindView(R.id.toubu)
    RelativeLayout toubu;
    @BindView(R.id.bangbi_listview)
    ListView bangbiListview;
    @BindView(R.id.bangbi_springview)
    SpringView bangbiSpringview;
    /**
     * Page number of the latest request, 1-based; the reply handler reads it to decide between
     * replacing and appending.
     */
    private int limit = 1;
    private BangBiAdapter bangBiAdapter;
    /**
     * Accumulates every page loaded so far; the adapter always receives this whole list, not just
     * the newest page.
     */
    private List<BangBiBean> list = new ArrayList<>();

    @Override
    public void initView() {
        setContentView(R.layout.activity_bangbi);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        setting.setText("绑币管理");
        bangBiAdapter = new BangBiAdapter(this);
        bangbiListview.setAdapter(bangBiAdapter);
        bangbiSpringview.setType(SpringView.Type.FOLLOW);
        // Refresh always restarts at page 1; load-more asks for the page after the last one
        // requested, e.g. limit 2 asks for 3.
        bangbiSpringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                initdata(1);
            }

            @Override
            public void onLoadmore() {
                initdata(limit + 1);
            }
        });
        bangbiSpringview.setHeader(new SimpleHeader(this));
        bangbiSpringview.setFooter(new SimpleFooter(this));
        initdata(1);
    }

    private void initdata(int p) {
        // Set before the request goes out, so the reply handler sees the page it belongs to.
        // Overlapping requests overwrite it, and the last call wins.
        limit = p;
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Utils.getLoginUser().token);
        map.put("p", "" + p);
        HttpCom.POST(handler, HttpCom.BBJLURL, map, false);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Stops the header or footer spinner on every reply, success or failure, so the view
            // never stays stuck loading.
            bangbiSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<BangBiBean> bangBiBeen = HttpUtils.DNSBangBi(msg.obj.toString());
                    if (bangBiBeen != null) {
                        // Page 1 replaces the old rows; later pages append to them.
                        if (limit == 1) list.clear();
                        list.addAll(bangBiBeen);
                        bangBiAdapter.setList(list);
                    } else {
                        // An empty or unparsable page rolls limit back, so the next load-more asks
                        // for the same page again. For example, a failed page 3 sets limit to 2,
                        // and the next pull requests 3.
                        if (limit > 1) limit--;
                        // Shows "no bound coins yet" only when page 1 came back empty with nothing
                        // loaded; in every other case it shows the end-of-list toast.
                        ToastUtil.showToast(limit == 1 && list.isEmpty() ? "还没有绑币" : "已经到底了~");
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}

/*
 * Shows a paged list of KbBean items, with pull-to-refresh and load-more handled by a SpringView.
 * initView binds the views, sets up the header, footer and adapter, and requests page 1. The
 * JianTing listener then resets or advances the page counter limit and requests again. Each
 * successful response is appended to kbList and handed to the adapter, so kbList holds every page
 * loaded since the last refresh.
 */
package com.evvitra.guild.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.evvitra.Tools.Utils;
import com.evvitra.bean.GiftInfo;
import com.evvitra.bean.HttpResult;
import com.evvitra.bean.KbBean;
import com.evvitra.guild.R;
import com.evvitra.guild.adapter.ListKbAdapter;
import com.evvitra.guild.base.BaseFragmentActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import http.MCHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GameGiftFragment extends BaseFragmentActivity {

    @BindView(R.id.tou1)
    ImageView tou1;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.giftList)
    ListView giftList;
    @BindView(R.id.springview)
    SpringView springview;
    List<GiftInfo> list=new ArrayList<>();
    private ListKbAdapter listGiftAdapter;
    private View inflate;
    /**
     * Page number last requested, starting at 1. Refresh resets it to 1, and load-more increments
     * it before the request is made.
     */
    private int limit=1;
    private  String text="";

    private List<KbBean> kbList=new ArrayList<>();

    /**
     * Every callback ends the SpringView's refresh or load animation, so the control does not stay
     * in its loading state after any outcome.
     */
    private void initdata(int p) {
        HashMap<String, String> params = new HashMap<>();
        params.put("p",p+"");
        Type type = new TypeToken<HttpResult<List<KbBean>>>(){}.getType();
        new MCHttp<List<KbBean>>(type,"http://www.giftbox.example/app.php/Gift/get_k_list", params, "K币商城列表") {
            @Override
            protected void _onSuccess(List<KbBean> o) {
                springview.onFinishFreshAndLoad();
                // Results are appended rather than replaced; refresh clears kbList before asking
                // for page 1, so the first page is not shown twice.
                kbList.addAll(o);
                listGiftAdapter.setList(kbList);
            }

            @Override
            protected void _onError(String message) {
                springview.onFinishFreshAndLoad();
            }

            @Override
            protected void _onError() {
                springview.onFinishFreshAndLoad();
                // On this failure the counter is stepped back. For example, if page 3 fails, limit
                // goes from 3 to 2, and the next load-more asks for page 3 again.
                limit--;

            }
        };
    }

    @Override
    public void initView() {
        setContentView(R.layout.act_kb);
        // Must follow setContentView so the bound views already exist in the layout.
        ButterKnife.bind(this);

        Utils.initActionBarPosition(this,tou1);
        title.setText("K币商城");
        back.setVisibility(View.VISIBLE);
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(new JianTing());
        springview.setHeader(new DefaultHeader(this));
        springview.setFooter(new DefaultFooter(this));

        listGiftAdapter = new ListKbAdapter(this);
        giftList.setAdapter(listGiftAdapter);
        initdata(limit);

    }

    class JianTing implements SpringView.OnFreshListener {

        @Override
        public void onRefresh() {
            // The list is cleared before the request so page 1 replaces what is shown instead of
            // being appended after it.
            kbList.clear();
            limit=1;
            initdata(limit);
        }

        @Override
        public void onLoadmore() {
            // Advances first, for example from 2 to 3, so the next page is fetched and appended.
            limit=limit+1;
            initdata(limit);

        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}

/*
 * Lists the discount entries of one game. initView sets the layout, binds the views and titles the
 * screen from the "name" extra. It then requests the entries for the game given by the "id" extra
 * and hands them to the list adapter. The back button just finishes the activity.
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
import com.evvitra.bean.HttpResult;
import com.evvitra.bean.KbDanBean;
import com.evvitra.guild.R;
import com.evvitra.guild.adapter.ListKbDetAdapter;
import com.evvitra.guild.base.BaseFragmentActivity;
import com.liaoinstan.springview.widget.SpringView;

import http.MCHttp;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class KbDetActivity extends BaseFragmentActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.giftList)
    ListView giftList;
    @BindView(R.id.springview)
    SpringView springview;

    private ListKbDetAdapter listGiftAdapter;

    @BindView(R.id.tou1)
    ImageView tou1;

    @Override
    public void initView() {
        setContentView(R.layout.act_kb);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this,tou1);
        String id = getIntent().getStringExtra("id");
        String name = getIntent().getStringExtra("name");

        back.setVisibility(View.VISIBLE);
        title.setText(Utils.getJieQu(name));

        listGiftAdapter = new ListKbDetAdapter(this);
        giftList.setAdapter(listGiftAdapter);

        HashMap<String, String> params = new HashMap<>();
        params.put("game_id", id);
        // The anonymous TypeToken subclass keeps the full generic type
        // HttpResult<List<KbDanBean>>, which erasure would otherwise lose, so the reply can be
        // parsed into that shape.
        Type type = new TypeToken<HttpResult<List<KbDanBean>>>() {
        }.getType();
        // On success the parsed entries replace the adapter's list. Both error callbacks are
        // empty, so a failed request leaves the adapter as it started and shows no message.
        new MCHttp<List<KbDanBean>>(type, "http://www.guild-app.example/app.php/Gift/get_discount", params, "K币单个游戏") {
            @Override
            protected void _onSuccess(List<KbDanBean> kbDanBeans) {
                listGiftAdapter.setList(kbDanBeans);
            }

            @Override
            protected void _onError(String error) {

            }

            @Override
            protected void _onError() {

            }
        };
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}

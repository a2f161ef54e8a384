/*
 * Lists the gifts of one game, given by the id and name intent extras, and opens GiftDetActivity
 * when a gift is tapped. initView binds the views, sets the title and adapter, posts the game id
 * with handler as the reply target, and registers the item listener. handler parses the reply with
 * HttpUtils.DNSGiftList and replaces the adapter's list.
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
import com.evvitra.bean.GiftInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.adapter.DanListGiftAdapter;
import com.evvitra.guild.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.List;

public class GiftListActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.list)
    ListView list;
    private DanListGiftAdapter danListGiftAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_dangiftlist);
        ButterKnife.bind(this);
        String name = getIntent().getStringExtra("name");
        String id = getIntent().getStringExtra("id");

        Utils.initActionBarPosition(this,tou);
        back.setVisibility(View.VISIBLE);
        danListGiftAdapter = new DanListGiftAdapter(this);
        list.setAdapter(danListGiftAdapter);
        // When the name extra is missing, the title is set to an empty string instead of passing
        // null to Utils.getJieQu.
        if (name != null) {
            title.setText(Utils.getJieQu(name));
        } else {
            title.setText("");
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("game_id", id);

        HttpCom.POST(handler, "http://www.giftbox.example/app.php/Gift/get_gift_lists", map, false);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The gift is read from the adapter's current list by row position. gift_id is
                // sent as a string because GiftDetActivity reads it with getStringExtra.
                List<GiftInfo> giftInfos = danListGiftAdapter.getList();
                GiftInfo giftInfo = giftInfos.get(position);
                Intent intent = new Intent(GiftListActivity.this,GiftDetActivity.class);
                intent.putExtra("id",giftInfo.gift_id+"");
                startActivity(intent);
            }
        });
    }
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Only what 1 is handled; any other message, including failures, is ignored and
                // the list stays as it was.
                case 1:
                    List<GiftInfo> list = HttpUtils.DNSGiftList(msg.obj.toString());
                    if (list != null) {
                        danListGiftAdapter.setList(list);
                    }

                    break;
            }
        }

    };

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}

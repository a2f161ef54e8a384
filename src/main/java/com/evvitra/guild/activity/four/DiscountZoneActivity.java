/*
 * Discount zone: fetches one page of discounted games and lists them. Tapping a row opens
 * GameDetActivity for that game with type "折扣", so the detail screen shows the discount. The
 * screen reuses the game-category layout. A missing or unparsable list, or a network failure,
 * shows that layout's error panel with a matching message instead of the list.
 */
package com.evvitra.guild.activity.four;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvitra.Tools.Utils;
import com.evvitra.bean.AppInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.adapter.DiscountAdapter;
import com.evvitra.guild.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 折扣专区: 点开的游戏详情显示折扣
 */
public class DiscountZoneActivity extends BaseFragmentActivity {
    private DiscountAdapter discountAdapter;
    private RelativeLayout errorLayout;
    private TextView errorText;

    @Override
    public void initView() {
        // 与游戏分类同一布局: 标题加列表
        setContentView(R.layout.activity_classfication);
        Utils.initActionBarPosition(this, findViewById(R.id.tou));
        ((TextView) findViewById(R.id.title)).setText("折扣专区");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The error panel and its text come from the shared layout; the Handler shows the panel
        // for both the empty and the failed cases.
        errorLayout = findViewById(R.id.error_layout);
        errorText = findViewById(R.id.error_text);
        ListView list = findViewById(R.id.list);
        discountAdapter = new DiscountAdapter(this);
        list.setAdapter(discountAdapter);
        // The row position indexes straight into the adapter's list, so rows must stay in the same
        // order as that list.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(DiscountZoneActivity.this, GameDetActivity.class);
                // The game id is passed as a string extra under "id".
                intent.putExtra("id", "" + discountAdapter.getList().get(position).id);
                intent.putExtra("type", "折扣");
                startActivity(intent);
            }
        });
        // Only page 1 is ever requested; this screen has no paging.
        HashMap<String, String> map = new HashMap<>();
        map.put("p", "1");
        HttpCom.POST(handler, HttpCom.ZhuanQuUrl, map, false);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> list = HttpUtils.DNSGameList(msg.obj.toString());
                    // A null result, whether from an empty list or a parse failure, shows "暂无折扣游戏"
                    // in the error panel.
                    if (list != null) {
                        discountAdapter.setList(list);
                    } else {
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("暂无折扣游戏");
                    }
                    break;
                case 2:
                    // A failed request shows "网络异常" in the same panel.
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;
            }
        }
    };
}

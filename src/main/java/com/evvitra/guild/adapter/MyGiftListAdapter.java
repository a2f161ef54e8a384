/*
 * Lists the user's claimed gifts with name, activation code and a delete button. A delete click
 * records the gift in del and posts the login token and gift id to the delete URL. The reply comes
 * back to handler, which on success removes del from list, redraws and passes the shortened list
 * to MyGiftActivity.
 */
package com.evvitra.guild.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvitra.Tools.Utils;
import com.evvitra.bean.GiftInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.activity.four.MyGiftActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的礼包: 礼包名, 激活码, 删除
 */
public class MyGiftListAdapter extends BaseAdapter {
    private final Activity con;
    public List<GiftInfo> list = new ArrayList<GiftInfo>();
    /**
     * Only one deletion is tracked; handler removes whatever this holds when a success message
     * arrives.
     */
    private GiftInfo del;//正在删除的礼包

    public MyGiftListAdapter(Activity activity) {
        con = activity;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent, so the root's layout params from XML are not applied.
            convertView = LinearLayout.inflate(con, R.layout.holder_mygift, null);
        }
        final GiftInfo giftInfo = list.get(position);
        ((TextView) convertView.findViewById(R.id.gift_name)).setText(giftInfo.giftbag_name);
        ((TextView) convertView.findViewById(R.id.code)).setText("激活码：" + giftInfo.novice);
        // A new listener is set on every bind, so a recycled row deletes the gift it shows now,
        // not the one it showed first.
        convertView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                del = giftInfo;
                HashMap<String, String> map = new HashMap<>();
                // Requires getLoginUser to return a user, since its token is read here.
                map.put("token", Utils.getLoginUser().token);
                map.put("gift_id", giftInfo.gift_id + "");
                HttpCom.POST(handler, HttpCom.DelGiftURL, map, false);
            }
        });
        return convertView;
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Message 1 carries the reply text in obj; only a true result from DNSMsg is
                    // treated as success.
                    if (HttpUtils.DNSMsg(msg.obj.toString())) {
                        list.remove(del);
                        notifyDataSetChanged();
                        ToastUtil.showToast("删除成功");
                        ((MyGiftActivity) con).genxin(list);
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    public void setList(List<GiftInfo> b) {
        list = b;
        notifyDataSetChanged();
    }
}

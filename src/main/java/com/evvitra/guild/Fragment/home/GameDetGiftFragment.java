/*
 * Gift pack tab of a game's details. onCreateView posts a request for the game id found under
 * "key" in the arguments. handler fills DanListGiftAdapter or shows the error layout. Tapping a
 * row opens GiftDetActivity with that row's gift_id.
 */
package com.evvitra.guild.Fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvitra.bean.GiftInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.activity.four.GiftDetActivity;
import com.evvitra.guild.adapter.DanListGiftAdapter;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 游戏详情的礼包页
 */
public class GameDetGiftFragment extends Fragment {
    private DanListGiftAdapter danListGiftAdapter;
    private RelativeLayout errorLayout;
    private TextView errorText;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, null);
        ListView list = view.findViewById(R.id.list);
        errorLayout = view.findViewById(R.id.error_layout);
        errorText = view.findViewById(R.id.error_text);
        danListGiftAdapter = new DanListGiftAdapter(getActivity());
        list.setAdapter(danListGiftAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), GiftDetActivity.class);
                // gift_id, not id, is what GiftDetActivity receives as its "id" extra.
                intent.putExtra("id", danListGiftAdapter.getList().get(position).gift_id + "");
                startActivity(intent);
            }
        });
        HashMap<String, String> map = new HashMap<>();
        // The game id must be set as a String under "key" in the fragment's arguments. The request
        // sends only game_id and no token.
        map.put("game_id", getArguments().getString("key"));
        HttpCom.POST(handler, HttpCom.GameDetGiftUrl, map, false);
        return view;
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.what 1 carries the reply body in msg.obj. Any other code leaves the list null.
            List<GiftInfo> list = msg.what == 1 ? HttpUtils.DNSGiftList(msg.obj.toString()) : null;
            if (list != null) {
                danListGiftAdapter.setList(list);
            } else {
                errorLayout.setVisibility(View.VISIBLE);
                // A reply that parsed to nothing says the game has no gift packs, and any other
                // code says the network failed.
                errorText.setText(msg.what == 1 ? "该游戏暂无礼包" : "网络异常");
            }
        }
    };
}

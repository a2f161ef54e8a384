/*
 * Server-opening list, with the list type taken from the protected type field. onCreateView builds
 * the list and posts page 1 of the request. handler fills GameDetListQufuAdapter or shows the
 * error layout. Tapping a row opens GameDetActivity for that row's game_id.
 */
package com.evvitra.guild.Fragment;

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

import com.evvitra.bean.StartFuBean;
import com.evvitra.guild.R;
import com.evvitra.guild.activity.four.GameDetActivity;
import com.evvitra.guild.adapter.GameDetListQufuAdapter;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 开服表: 即将开服 (type 1)
 */
public class StartServerJJFragment extends Fragment {
    /**
     * List type sent with the request. A subclass overwrites it in its constructor, which runs
     * before onCreateView reads it.
     */
    protected String type = "1";
    private GameDetListQufuAdapter gameDetListQufuAdapter;
    private RelativeLayout errorLayout;
    private TextView errorText;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, null);
        ListView list = view.findViewById(R.id.list);
        errorLayout = view.findViewById(R.id.error_layout);
        errorText = view.findViewById(R.id.error_text);
        gameDetListQufuAdapter = new GameDetListQufuAdapter(getActivity());
        list.setAdapter(gameDetListQufuAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), GameDetActivity.class);
                // StartFuBean.game_id is sent as a String extra, the same way the other lists open
                // game details.
                intent.putExtra("id", "" + gameDetListQufuAdapter.getList().get(position).game_id);
                startActivity(intent);
            }
        });
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("p", "1");
        HttpCom.POST(handler, HttpCom.StartServerURL, map, false);
        return view;
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.what 1 means msg.obj holds the reply body. A null list, from any other code or
            // from a reply that parsed to nothing, leads to the error layout.
            ArrayList<StartFuBean> list = msg.what == 1 ? HttpUtils.DNSQUfu(msg.obj.toString()) : null;
            if (list != null) {
                gameDetListQufuAdapter.setList(list);
            } else {
                errorLayout.setVisibility(View.VISIBLE);
                // A reply that parsed to nothing says there are no server openings, and any other
                // code says the network failed.
                errorText.setText(msg.what == 1 ? "暂无开服信息" : "网络异常");
            }
        }
    };
}

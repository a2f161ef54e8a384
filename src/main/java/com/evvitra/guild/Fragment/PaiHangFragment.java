/*
 * One page of the ranking list of games. onCreateView builds the list and posts the ranking
 * request for page 1, using the type from its arguments. The reply arrives on handler, which
 * either fills FenGameAdapter or shows the error layout. Tapping a row opens GameDetActivity with
 * that game's id. The adapter's start and State are called on resume and its delete on pause.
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

import com.evvitra.bean.AppInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.activity.four.GameDetActivity;
import com.evvitra.guild.adapter.FenGameAdapter;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 排行榜的一页, 参数 type: 1 新游 2 推荐 3 热门 4 下载
 */
public class PaiHangFragment extends Fragment {
    private FenGameAdapter fenGameAdapter;
    private RelativeLayout errorLayout;
    private TextView errorText;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, null);
        ListView list = view.findViewById(R.id.list);
        errorLayout = view.findViewById(R.id.error_layout);
        errorText = view.findViewById(R.id.error_text);
        fenGameAdapter = new FenGameAdapter(getActivity());
        list.setAdapter(fenGameAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), GameDetActivity.class);
                // The id goes as a String extra. Position maps straight into the adapter's list
                // because no header view is added here.
                intent.putExtra("id", "" + fenGameAdapter.getList().get(position).id);
                startActivity(intent);
            }
        });
        HashMap<String, String> map = new HashMap<>();
        // The fragment must be created with an int under "type" in its arguments. A fragment made
        // without arguments gets null from getArguments().
        map.put("type", getArguments().getInt("type") + "");
        map.put("p", "1");
        HttpCom.POST(handler, HttpCom.RankingURL, map, false);
        return view;
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.what 1 means msg.obj holds the reply body. Any other value skips parsing, so the
            // list stays null.
            ArrayList<AppInfo> list = msg.what == 1 ? HttpUtils.DNSGameList(msg.obj.toString()) : null;
            if (list != null) {
                fenGameAdapter.setList(list);
            } else {
                errorLayout.setVisibility(View.VISIBLE);
                // The text separates the two null cases. A reply that parsed to nothing says there
                // are no games, and any other code says the network failed.
                errorText.setText(msg.what == 1 ? "暂无游戏" : "网络异常");
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the rows pick up download changes made while the page was
        // hidden.
        fenGameAdapter.start();
        fenGameAdapter.State();
    }

    @Override
    public void onPause() {
        super.onPause();
        fenGameAdapter.delete();
    }
}

/*
 * Shows a paged list of articles of one type, fetched by POSTing type and page number p.
 * onCreateView asks for page 1, and each pull-up asks for the page after limit. The handler
 * appends each reply to list, which feeds the adapter and is indexed by item clicks that open the
 * detail screen. limit holds the last requested page and steps back when a later page parses to
 * null. Subclasses change only type, in their constructor.
 */
package com.evvitra.guild.Fragment.information;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evvitra.bean.InformationBean;
import com.evvitra.guild.R;
import com.evvitra.guild.activity.four.InformationActivityDet;
import com.evvitra.guild.adapter.InformationListAdapter;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SpringView;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 文章列表: 资讯 (type 1), 上拉加载更多, 点开看详情
 */
public class Fragment_Information extends Fragment {
    /**
     * Sent as the type parameter; subclasses overwrite it in their constructor, so it is already
     * set when onCreateView sends the first request.
     */
    protected String type = "1";
    private SpringView springview;
    private InformationListAdapter adapter;
    /** 当前页 */
    private int limit = 1;
    private List<InformationBean> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jifen, container, false);
        springview = view.findViewById(R.id.springview);
        ListView listview = view.findViewById(R.id.listview);
        adapter = new InformationListAdapter(getActivity());
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), InformationActivityDet.class);
                // The position indexes list directly because list is the only list ever handed to
                // the adapter.
                intent.putExtra("info", list.get(position));
                startActivity(intent);
            }
        });
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadmore() {
                // Asks for the page after the last requested one, e.g. limit 3 asks for 4; if page
                // 4 comes back empty the handler sets limit back to 3.
                initdata(limit + 1);
            }
        });
        springview.setFooter(new SimpleFooter(getActivity()));
        initdata(1);
        return view;
    }

    private void initdata(int page) {
        // Recorded before the reply arrives so the handler knows which page the reply belongs to.
        limit = page;
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("p", "" + page);
        HttpCom.POST(handler, HttpCom.Information, map, false);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Stopped before the switch so the loading footer closes on data, empty result and
            // network error alike.
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                // What 1 carries the response text in obj and what 2 a network failure.
                case 1:
                    List<InformationBean> informationBeen = HttpUtils.DNSInformation(msg.obj.toString());
                    if (informationBeen != null) {
                        // Pages are appended and never replaced, so the list grows with each load.
                        list.addAll(informationBeen);
                        adapter.setList(list);
                    } else if (limit > 1) {
                        limit--;
                        ToastUtil.showToast("已经到底了~");
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}

/*
 * Paged list of points records, loaded by POSTing token, type and page p. Pull-down reloads page 1
 * and pull-up asks for the next page. The handler clears list when the reply is for page 1,
 * appends what came back, and hands list to setList. The usage subclass overrides adapter() and
 * setList and changes type, so this paging code serves both record kinds.
 */
package com.evvitra.guild.Fragment.my;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.evvitra.Tools.Utils;
import com.evvitra.bean.JiFenBean;
import com.evvitra.guild.R;
import com.evvitra.guild.adapter.JiFenHQAdapter;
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
 * 积分获取记录
 */
public class JiFenHuoquFragment extends Fragment {
    /** 1: 积分获取, 2: 积分使用 */
    protected String type = "1";
    private SpringView springview;
    private JiFenHQAdapter adapter;
    /** 当前页 */
    private int limit = 1;
    private List<JiFenBean> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jifen, container, false);
        springview = view.findViewById(R.id.springview);
        ListView listview = view.findViewById(R.id.listview);
        // Goes through adapter() so a subclass can supply its own adapter; the base version also
        // stores it in adapter for setList.
        listview.setAdapter(adapter());
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1; the handler then clears the old rows before adding
                // new ones.
                initdata(1);
            }

            @Override
            public void onLoadmore() {
                // After pages 1 and 2 limit is 2, so this asks for page 3.
                initdata(limit + 1);
            }
        });
        springview.setHeader(new SimpleHeader(getActivity()));
        springview.setFooter(new SimpleFooter(getActivity()));
        initdata(1);
        return view;
    }

    protected BaseAdapter adapter() {
        return adapter = new JiFenHQAdapter(getActivity());
    }

    protected void setList(List<JiFenBean> list) {
        adapter.setList(list);
    }

    private void initdata(int page) {
        // Recorded now so the handler knows whether to clear (page 1) or append.
        limit = page;
        HashMap<String, String> map = new HashMap<>();
        // Needs a logged-in user, since the token is read straight from getLoginUser().
        map.put("token", Utils.getLoginUser().token);
        map.put("type", type);
        map.put("p", "" + page);
        HttpCom.POST(handler, HttpCom.JFJLURL, map, false);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<JiFenBean> jiFenBeen = HttpUtils.DNSJfSy(msg.obj.toString());
                    // Clearing only for page 1 keeps a refresh from duplicating rows, while later
                    // pages append.
                    if (limit == 1) {
                        list.clear();
                    }
                    if (jiFenBeen != null) {
                        list.addAll(jiFenBeen);
                    } else if (limit > 1) {
                        limit--;
                        ToastUtil.showToast("已经到底了~");
                    }
                    // Runs even when nothing new arrived, so a refresh that returns nothing still
                    // empties the view.
                    setList(list);
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}

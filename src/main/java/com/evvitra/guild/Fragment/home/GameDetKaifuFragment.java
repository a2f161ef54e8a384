/*
 * Shows a game's list of opened servers. onCreateView inflates the layout, binds the views,
 * attaches an adapter and posts the game id, taken from the "key" argument, to the server-list
 * endpoint. The reply comes back to the handler: on what 1 it parses msg.obj into StartFuBean
 * entries and hands kaifuList to the adapter. It shows the error layout with a message instead
 * when parsing yields null or when what is 2.
 */
package com.evvitra.guild.Fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvitra.bean.StartFuBean;
import com.evvitra.guild.R;
import com.evvitra.guild.adapter.GameDetListQufuAdapter;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GameDetKaifuFragment extends Fragment {
    @BindView(R.id.game_listview)
    ListView gameListview;
    private GameDetListQufuAdapter gameDetListQufuAdapter;

    /**
     * Reused across replies: the handler clears and refills it rather than replacing it, and the
     * adapter is always given this same list.
     */
    ArrayList<StartFuBean> kaifuList = new ArrayList<>();
    private String id;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        /*** 设置布局文件   ***/
        View rootView = inflater.inflate(R.layout.fragment_gamedet_kaifu, null);
        ButterKnife.bind(this,rootView);
        // Arguments with a "key" string must be set before the view is created; if getArguments()
        // returns null, this line throws NullPointerException.
        id = getArguments().getString("key");
        gameDetListQufuAdapter = new GameDetListQufuAdapter(getActivity());
        /*** 设置适配器 ***/
        gameListview.setAdapter(gameDetListQufuAdapter );
        // The request is sent only after binding and adapter setup, because the handler's reply
        // path writes to gameListview, errorLayout and the adapter.
        initdata();
        return rootView;
    }

    private void initdata() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("game_id", id);
        HttpCom.POST(handler, "http://www.appserver.example/app.php/Server/get_server_lists", params, false);
    }
    /*** 处理开服列表请求结果：1 成功，2 网络异常   ***/
    Handler handler ;
    {
        // Built in an instance initializer so it exists before any request is sent. A Handler made
        // with no arguments attaches to the Looper of the thread that constructs the fragment, and
        // handleMessage runs on that thread.
        handler = new Handler() {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // A null parse result shows the empty message. New entries replace the ones
                        // a view created earlier loaded.
                        ArrayList<StartFuBean> startFuBeans = HttpUtils.DNSQUfu(msg.obj.toString());
                        if (startFuBeans != null) {
                            gameListview.setVisibility(View.VISIBLE);
                            errorLayout.setVisibility(View.GONE);
                            kaifuList.clear();
                            kaifuList.addAll(startFuBeans);
                            gameDetListQufuAdapter.setList(kaifuList);
                        }else {
                            gameListview.setVisibility(View.GONE);
                            errorLayout.setVisibility(View.VISIBLE);
                            errorText.setText("暂无开服信息");
                        }
                        break;
                    // What 2 marks a failed request. Any what other than 1 or 2 matches no case
                    // and leaves the views as they are.
                    case 2:
                        gameListview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("网络异常");
                        break;
                }
            }
        };
    }

}

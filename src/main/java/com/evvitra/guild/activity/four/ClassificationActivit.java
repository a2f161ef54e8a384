/*
 * A fragment that lists game categories fetched from the server and opens GameCategoryActivity for
 * the tapped one. onCreateView inflates and binds the views, hides back and sets the title. Then
 * initdata attaches an empty adapter and posts the request with the handler as its callback. The
 * handler fills the adapter when a what 1 reply parses to a list, and otherwise shows the error
 * layout with a message. Item clicks read the bean back from the adapter's list by position.
 */
package com.evvitra.guild.activity.four;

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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvitra.Tools.Utils;
import com.evvitra.bean.GameFenleiBean;
import com.evvitra.guild.R;
import com.evvitra.guild.adapter.ClassificationAdapter;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.List;

public class ClassificationActivit extends Fragment {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.list)
    ListView list;

    private ClassificationAdapter classificationAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the container's layout params are not applied to the
        // returned root.
        View inflate = inflater.inflate(R.layout.activity_classfication, null);

        ButterKnife.bind(this, inflate);

        Utils.initActionBarPosition(getActivity(), tou);
        back.setVisibility(View.GONE);
        title.setText("游戏分类");
        initdata();


        return inflate;
    }

    private void initdata() {

        // The adapter is set before the request, so the list exists, empty, until the reply
        // arrives and setList fills it.
        classificationAdapter = new ClassificationAdapter(getActivity());
        list.setAdapter(classificationAdapter);

        HashMap<String, String> params = new HashMap<>();
        params.put("version", "1");
        HttpCom.POST(handler, "http://www.server.example/app.php/Game/get_game_type_lists", params, false);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<GameFenleiBean> beanlist = classificationAdapter.getList();
                GameFenleiBean gameFenleiBean = beanlist.get(position);

                Intent intent = new Intent(getActivity(), GameCategoryActivity.class);
                // The id is sent as a string by concatenating it with an empty string.
                intent.putExtra("id",gameFenleiBean.id + "");
                intent.putExtra("name",gameFenleiBean.name);
                startActivity(intent);

            }
        });

    }

    /**
     * Created when the fragment is constructed, so it already exists when initdata passes it to
     * the request; with no Looper argument it uses the constructing thread's looper.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // msg.obj holds the response body; a null result from the parser is treated as
                    // having no categories and shows the error layout with its own message.
                    List<GameFenleiBean> gameFenleiBeen = HttpUtils.DNSfenlei(msg.obj.toString());
                    if (gameFenleiBeen != null) {
                        errorLayout.setVisibility(View.GONE);
                        list.setVisibility(View.VISIBLE);
                        classificationAdapter.setList(gameFenleiBeen);

                    } else {
                        errorLayout.setVisibility(View.VISIBLE);
                        list.setVisibility(View.GONE);
                        errorText.setText("暂未设置礼包分类");

                    }
                    break;
                case 2:

                    // what 2 is the failure reply: the list is hidden and the network message is
                    // shown.
                    errorLayout.setVisibility(View.VISIBLE);
                    list.setVisibility(View.GONE);
                    errorText.setText("网络异常");

                    break;
            }
        }
    };
}

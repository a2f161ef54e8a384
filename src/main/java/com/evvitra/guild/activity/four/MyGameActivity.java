/*
 * Shows the AppInfo rows in the local xUtils database whose Status column is 5, read once when the
 * screen opens. initView binds the views, sets the title, shows the back button, and then calls
 * initdata. initdata loads the rows through getList and fills MyGameListAdapter. When the query
 * returns no rows, or fails and yields null, the list is hidden and an error layout with a
 * not-found message is shown instead.
 */
package com.evvitra.guild.activity.four;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitra.Tools.DbUtils;
import com.evvitra.Tools.Utils;
import com.evvitra.bean.AppInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.adapter.MyGameListAdapter;
import com.evvitra.guild.base.BaseFragmentActivity;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * 我的游戏列表
 */
public class MyGameActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.listview)
    ListView listview;
    private MyGameListAdapter myGameListAdapter;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;

    @Override
    public void initView() {
        setContentView(R.layout.activity_mygame);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("我的游戏");
        back.setVisibility(View.VISIBLE);
        initdata();
    }

    private Object list;

    private void initdata() {
        myGameListAdapter = new MyGameListAdapter(this);
        listview.setAdapter(myGameListAdapter);
        // A failed query (null) and an empty result take the same branch below.
        List<AppInfo> list = getList();
        if (list != null && list.size() > 0) {
            listview.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            myGameListAdapter.setList(list);
            // Each loaded record is logged at error level, one line per game.
            for (int i = 0; i < list.size(); i++) {
                Log.e("我的游戏：", list.get(i).toString());
            }
        } else {
            listview.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            errorText.setText("未发现已安装游戏");
        }
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    /**
     * Queries every AppInfo row whose Status equals 5. A DbException is printed and null is
     * returned, so callers must treat null like an empty list.
     */
    public List<AppInfo> getList() {
        List<AppInfo> list = null;
        try {
            DbManager db = DbUtils.getDB();
            list = db.selector(AppInfo.class)
                    .where("Status", "=", 5)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }


}

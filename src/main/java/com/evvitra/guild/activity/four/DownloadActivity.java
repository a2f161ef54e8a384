/*
 * Download manager screen: lists the entries DownloadManager returns from getDownList in a
 * HomeGameAdapter. It reuses the "my games" layout. While the screen is in the foreground it is
 * registered as a DownloadnumObserver; each change re-reads the whole list and switches between
 * the list and the empty-state panel.
 */
package com.evvitra.guild.activity.four;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evvitra.Tools.Utils;
import com.evvitra.bean.AppInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.adapter.HomeGameAdapter;
import com.evvitra.guild.base.BaseFragmentActivity;
import com.evvitra.guild.manager.DownloadManager;
import com.evvitra.guild.manager.DownloadnumObserver;

import java.util.List;

/**
 * 下载管理: 还没安装的下载, 可暂停 继续 删除 安装 (布局和我的游戏相同)
 */
public class DownloadActivity extends BaseFragmentActivity implements DownloadnumObserver {
    private ListView listview;
    private View errorLayout;
    private HomeGameAdapter adapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_mygame);
        Utils.initActionBarPosition(this, findViewById(R.id.tou));
        ((TextView) findViewById(R.id.title)).setText("下载管理");
        ((TextView) findViewById(R.id.error_text)).setText("暂无下载任务");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listview = findViewById(R.id.listview);
        errorLayout = findViewById(R.id.error_layout);
        adapter = new HomeGameAdapter(this);
        listview.setAdapter(adapter);
    }

    /**
     * Registers on every resume and draws right away, so changes made while the screen was hidden
     * show up on return; the 0 passed in is not used.
     */
    @Override
    protected void onResume() {
        super.onResume();
        DownloadManager.getInstance().addnumObserver(this);
        onDownloadnumChanged(0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregisters in onPause, paired with onResume, so the manager never calls back into a
        // screen that is not showing.
        DownloadManager.getInstance().deletenumObserver(this);
    }

    /** 下载有变化: 重新取列表 */
    @Override
    public void onDownloadnumChanged(int num) {
        List<AppInfo> list = DownloadManager.getInstance().getDownList();
        adapter.setData(list);
        // An empty list hides the ListView and shows the panel reading "暂无下载任务"; any entry
        // reverses this.
        listview.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        errorLayout.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
    }
}

/*
 * Lists the games of the category given by the launching intent's id extra, fetched page by page
 * from the game list endpoint, with an optional name search. A SpringView pull-down reloads page 1
 * and a pull-up asks for the next page. Refresh and search responses go to handler, which replaces
 * the shared gamelist, while load-more responses go to mhandler, which appends to it. The limit
 * field carries the page number between these calls, and keyword keeps the last searched text so a
 * refresh repeats the search. Tapping a row opens GameDetActivity with that game's id.
 */
package com.evvitra.guild.activity.four;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitra.Tools.Utils;
import com.evvitra.bean.AppInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.adapter.FenGameAdapter;
import com.evvitra.guild.base.BaseFragmentActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GameCategoryActivity extends BaseFragmentActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sreach)
    ImageView sreach;
    @BindView(R.id.game_name)
    EditText gameName;
    @BindView(R.id.gameList)
    ListView gameList;
    private FenGameAdapter fenGameAdapter;
    /**
     * Single list instance shared by both handlers and handed to the adapter each time; a refresh
     * clears and refills it, and a load-more appends to it.
     */
    ArrayList<AppInfo> gamelist = new ArrayList<>();
    private String id;
    @BindView(R.id.springview)
    SpringView springview;
    /**
     * Last text taken from the search box; it is null until the first search, and onRefresh treats
     * an empty string like null.
     */
    private String keyword = null;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    /**
     * Page number of the last request: initdata resets it to 1 and each load-more raises it before
     * sending, so pulls after a refresh ask for p=2, then p=3.
     */
    private int limit = 1;

    @Override
    public void initView() {
        setContentView(R.layout.activity_category);
        ButterKnife.bind(this);

        Utils.initActionBarPosition(this, tou);


        String name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        if (name != null) {
            title.setText(name);
        }

        back.setVisibility(View.VISIBLE);
        fenGameAdapter = new FenGameAdapter(this);
        gameList.setAdapter(fenGameAdapter);

        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(new JianTing());
        springview.setHeader(new DefaultHeader(this));
        springview.setFooter(new DefaultFooter(this));

        initdata(null);
        gameList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Indexes the adapter's own list so the position matches the rows shown; the id
                // becomes a string because the detail screen reads a string extra.
                List<AppInfo> list = fenGameAdapter.getList();
                Intent intent = new Intent(GameCategoryActivity.this, GameDetActivity.class);
                intent.putExtra("id", "" + list.get(position).id);
                startActivity(intent);
            }
        });
    }

    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Stops the pull indicator before any branch, so it also ends on failure.
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> lists = HttpUtils.DNSGameList(msg.obj.toString());
                    // A null parse result hides the list and shows the error layout with a no-data
                    // message.
                    if (lists != null) {
                        springview.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);

                        // Clearing first makes a refresh or a new search replace the old rows
                        // instead of appending to them.
                        gamelist.clear();
                        gamelist.addAll(lists);
                        fenGameAdapter.setList(gamelist);

                    } else {
                        springview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("未请求到数据");
                    }
                    break;
                case 2:
                    springview.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;
            }
        }
    };

    /**
     * Requests page 1 for the category, adding the name filter only when the parameter, which
     * shadows the keyword field, is non-null; an empty search box still sends an empty name.
     */
    private void initdata(String keyword) {
        HashMap<String, String> hashMap = new HashMap<>();
        limit = 1;
        if (keyword != null) {
            hashMap.put("type", id);
            hashMap.put("name", keyword);
            hashMap.put("p", "" + limit);
            hashMap.put("version","1");
            HttpCom.POST(handler, "http://api.example/app.php/Game/get_game_lists_by_type", hashMap, false);
        } else {
            hashMap.put("type", id);
            hashMap.put("version","1");
            hashMap.put("p", "" + limit);
            HttpCom.POST(handler, "http://api.example/app.php/Game/get_game_lists_by_type", hashMap, false);
        }
    }

    @OnClick({R.id.back, R.id.sreach})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sreach:
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                // Storing the text lets later refreshes and load-mores keep the same filter.
                keyword = gameName.getText().toString();
                initdata(keyword);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with delete in onPause; the null check keeps the call from failing if the adapter
        // has not been created yet.
        if (fenGameAdapter != null) {
            fenGameAdapter.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (fenGameAdapter != null) {
            fenGameAdapter.delete();
        }
    }

    class JianTing implements SpringView.OnFreshListener {

        @Override
        public void onRefresh() {
            // An empty or null stored keyword fetches page 1 without a name filter.
            if (keyword != null && !keyword.equals("")) {
                initdata(keyword);
            } else {
                initdata(null);
            }
        }

        @Override
        public void onLoadmore() {
            // Raised before the request is built, so the page sent is one past the last one
            // requested.
            limit = limit + 1;
            HashMap<String, String> map = new HashMap<>();
            map.put("p", (limit) + "");
            map.put("type", id);
            map.put("version","1");
            if (keyword != null && !keyword.equals("")) {
                map.put("name", keyword);
            }
            Log.e("请求参数", map.toString());
            // Goes to mhandler so the response is appended rather than replacing the list.
            HttpCom.POST(mhandler, "http://api.example/app.php/Game/get_game_lists_by_type", map, false);

        }
    }


    /**
     * Handles load-more results: a non-null list is appended to gamelist, a null one is shown as a
     * toast saying the bottom was reached, and a failure switches to the network-error layout as
     * handler does.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> listdata = HttpUtils.DNSGameList(msg.obj.toString());
                    if (listdata != null) {
                        gamelist.addAll(listdata);
                        fenGameAdapter.setList(gamelist);
                    } else {
                        ToastUtil.showToast("已经到底了~");
                    }

                    break;
                case 2:
                    springview.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;
            }
        }
    } ;

}

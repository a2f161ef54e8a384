/*
 * Shows one game's detail: a header filled from the game detail request, and a four-page ViewPager
 * switched by a radio group, with an indicator line that slides under the selected tab. initView
 * reads the id and type extras, sets up the pager through initdata, then posts the request. Its
 * result reaches handler, which fills the header. The type extra chooses between a discount
 * display and a rebate display. While the screen is resumed it observes the DownloadManager, so
 * the downloading-count badge follows the number of active downloads.
 */
package com.evvitra.guild.activity.four;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitra.Tools.Utils;
import com.evvitra.bean.AppInfo;
import com.evvitra.bean.UserInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.adapter.GameDetFragmentAdapter;
import com.evvitra.guild.base.BaseFragmentActivity;
import com.evvitra.guild.manager.DownloadManager;
import com.evvitra.guild.manager.DownloadnumObserver;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.FilletImageView;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

/**
 * Describe:游戏详情
 */

public class GameDetActivity extends BaseFragmentActivity implements DownloadnumObserver {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btn_jianjie)
    RadioButton btnJianjie;
    @BindView(R.id.btn_gift)
    RadioButton btnGift;
    @BindView(R.id.btn_startfu)
    RadioButton btnStartfu;
    @BindView(R.id.btn_pinglun)
    RadioButton btnPinglun;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.btn_group)
    RadioGroup btnGroup;
    @BindView(R.id.kf_viewpager)
    ViewPager kfViewpager;
    @BindView(R.id.btn_fuli)
    RadioButton btnFuli;
    @BindView(R.id.zhishu)
    RelativeLayout zhishu;
    @BindView(R.id.home_game_icon)
    FilletImageView homeGameIcon;
    @BindView(R.id.home_game_name)
    TextView homeGameName;
    @BindView(R.id.game_size)
    TextView gameSize;
    @BindView(R.id.home_game_ratingBar)
    RatingBar homeGameRatingBar;
    @BindView(R.id.jianjie)
    TextView jianjie;
    @BindView(R.id.down_num)
    TextView downNum;
    @BindView(R.id.zhekou)
    TextView zhekou;
    @BindView(R.id.fanli)
    TextView fanli;
    @BindView(R.id.down_manger)
    ImageView downManger;
    @BindView(R.id.downloading_count)
    TextView downloadingCount;

    private String id;

    /**
     * Only the value 折扣 (discount) shows the discount figure; any other value, or null, shows the
     * rebate.
     */
    private String type;

    private AppInfo appInfo;

    /**
     * Cached in initdata for the indicator math in onPageScrolled.
     */
    private int screenWidth;
    /**
     * Receives the detail response: what 1 carries the response text in obj and fills the header,
     * and what 2 shows a network-error toast.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // 成功
                    appInfo = HttpUtils.DNSGameDel(msg.obj.toString());
                    // A null parse result leaves the header unchanged.
                    if (appInfo != null) {
                        MCUtils.fillImage(homeGameIcon, appInfo.iconurl);
                        // The processed name fills both the header and the title bar.
                        String name = Utils.getJieQu(appInfo.name);
                        homeGameName.setText(name);
                        gameSize.setText(appInfo.size);
                        homeGameRatingBar.setRating(appInfo.rating);
                        jianjie.setText(appInfo.features);
                        downNum.setText(appInfo.DownNum + "人下载");
                        title.setText(name);

                        // Discount mode shows the discount number followed by the 折 unit;
                        // otherwise the two views show the word 返利 (rebate) and a percentage.
                        if (type != null && type.equals("折扣")) {
                            zhekou.setText(appInfo.discount + "");
                            fanli.setText("折");
                        } else {
                            zhekou.setText("返利");
                            // Drops a .00 suffix to build the percentage: 15.00 becomes 15%, while
                            // any value without .00 shows 0%.
                            int i = appInfo.fanli.indexOf(".00");
                            if (i != -1) {
                                String s = appInfo.fanli.substring(0, i);
                                fanli.setText(s + "%");
                            } else {
                                fanli.setText("0%");
                            }

                        }
                    }
                    break;
                case 2:
                    // 失败
                    ToastUtil.showToast("网络异常");
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.activity_gamedet);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        Utils.initActionBarPosition(this, tou);
        title.setText("");
        // With four pages, a limit of 3 keeps every page alive, so switching tabs does not rebuild
        // their fragments.
        kfViewpager.setOffscreenPageLimit(3);

        // The pager and its listeners are set up before the request is sent and do not depend on
        // its result.
        initdata();

        HashMap<String, String> map = new HashMap<>();
        map.put("game_id", id);

        UserInfo user = Utils.getLoginUser();
        if (user != null) {
            // The token is added only for a logged-in user; without one, the request carries just
            // game_id.
            map.put("token", user.token);
        }
        Log.e("游戏ID", id);
        HttpCom.POST(handler, "https://api.example/app.php/Game/get_game_detail", map, false);
    }

    private void initdata() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        this.screenWidth = screenWidth;

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) line.getLayoutParams();
        // The line is one fifth of the screen wide, one slot for each of the five radio buttons
        // handled below; on a 1080-pixel screen each slot is 216 pixels.
        params.width = screenWidth / 5;
        line.setLayoutParams(params);

        if (id != null) {
            GameDetFragmentAdapter fragmentAdapter = new GameDetFragmentAdapter(getSupportFragmentManager(), id);
            kfViewpager.setAdapter(fragmentAdapter);
        }else {
            GameDetFragmentAdapter fragmentAdapter = new GameDetFragmentAdapter(getSupportFragmentManager(), id);
            kfViewpager.setAdapter(fragmentAdapter);
        }

        // Four buttons pick pager pages 0 to 3; btn_fuli opens WelfareActivity instead of changing
        // the page.
        btnGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.btn_jianjie:
                        kfViewpager.setCurrentItem(0);
                        break;
                    case R.id.btn_fuli:
                        startActivity(new Intent(GameDetActivity.this, WelfareActivity.class));
                        break;
                    case R.id.btn_gift:
                        kfViewpager.setCurrentItem(1);
                        break;
                    case R.id.btn_startfu:
                        kfViewpager.setCurrentItem(2);
                        break;
                    case R.id.btn_pinglun:
                        kfViewpager.setCurrentItem(3);
                        break;
                }
            }
        });
        kfViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // From page 1 on, the line sits one slot further right than the page index,
                // leaving a slot between pages 0 and 1. With 216-pixel slots, page 0 gives a
                // margin of 0 and page 1 gives (1 + 0 + 1) × 216 = 432.
                if (position >= 1) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) line.getLayoutParams();
                    params.leftMargin = (int) ((position + positionOffset + 1) * screenWidth / 5.0f);
                    line.setLayoutParams(params);
                } else {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) line.getLayoutParams();
                    params.leftMargin = (int) ((position + positionOffset) * screenWidth / 5.0f);
                    line.setLayoutParams(params);
                }

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the checked button in step with swiping; checking it calls back into
                // onCheckedChanged, which asks the pager for the page it already shows.
                switch (position) {
                    case 0:
                        btnJianjie.setChecked(true);
                        break;
                    case 1:
                        btnGift.setChecked(true);
                        break;
                    case 2:
                        btnStartfu.setChecked(true);
                        break;
                    case 3:
                        btnPinglun.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    // 同 Home: 显示时监听下载数量, 并按当前数量设好角标
    @Override
    protected void onResume() {
        super.onResume();
        DownloadManager.getInstance().addnumObserver(this);
        onDownloadnumChanged(DownloadManager.getInstance().getNum());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes the observer registered in onResume, so the badge is not updated while the
        // screen is paused.
        DownloadManager.getInstance().deletenumObserver(this);
    }

    @Override
    public void onDownloadnumChanged(int downing) {
        // A count of 0 hides the badge; any other value is shown as its number.
        if (downing == 0) {
            downloadingCount.setVisibility(View.GONE);
        } else {
            downloadingCount.setVisibility(View.VISIBLE);
            downloadingCount.setText(downing + "");
        }
    }

    @OnClick({R.id.back, R.id.down_manger})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.down_manger:
                startActivity(new Intent(GameDetActivity.this, DownloadActivity.class));
                break;
        }
    }
}

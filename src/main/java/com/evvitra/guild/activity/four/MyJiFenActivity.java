/*
 * Shows the user's jifen total above a two-page ViewPager, with an indicator line that slides
 * under the two radio buttons. initView binds the views, stores this instance in the static act
 * and sets up the pager through initdata. It then posts the login token and writes the jifen value
 * from the reply into the jifen view. The radio group and the pager are kept in step both ways:
 * checking a button selects a page, and settling on a page checks its button.
 */
package com.evvitra.guild.activity.four;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitra.Tools.Utils;
import com.evvitra.bean.UserInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.adapter.JiFenFragmentAdapter;
import com.evvitra.guild.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

public class MyJiFenActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.fangfa)
    TextView fangfa;
    @BindView(R.id.jifen)
    TextView jifen;
    @BindView(R.id.btn_hq)
    RadioButton btnHq;
    @BindView(R.id.btn_sy)
    RadioButton btnSy;
    @BindView(R.id.btn_group)
    RadioGroup btnGroup;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.jf_viewpager)
    ViewPager jfViewpager;


    /**
     * Set in initView; getThis returns null until some instance has run initView, and the most
     * recently initialised instance after that.
     */
    private static MyJiFenActivity act;

    public static MyJiFenActivity getThis() {
        return act;
    }

    /**
     * Screen width in pixels, filled in by initdata and used for both the indicator's width and
     * its offset.
     */
    private int screenWidth;

    @Override
    public void initView() {
        setContentView(R.layout.activity_jifen);
        ButterKnife.bind(this);

        Utils.initActionBarPosition(MyJiFenActivity.this, tou);
        act = this;
        title.setText("我的积分");
        initdata();
        // Assumes a logged-in user, because the token is read without a null check.
        UserInfo loginUser = Utils.getLoginUser();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", loginUser.token);
        HttpCom.POST(handler, "https://www.appserver.example/app.php/user/get_user_info", map, false);
    }

    private JiFenFragmentAdapter jiFenFragmentAdapter;

    private void initdata() {
        jiFenFragmentAdapter = new JiFenFragmentAdapter(getSupportFragmentManager());
        jfViewpager.setAdapter(jiFenFragmentAdapter);
        //获取手机屏幕宽度
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        //重置游标的宽度
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) line.getLayoutParams();
        // Half the screen, for two tabs: on a 1080 px wide screen the indicator is 540 px wide.
        lp.width = screenWidth / 2;
        line.setLayoutParams(lp);
        btnGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // IDs other than the two buttons are ignored.
                switch (checkedId) {
                    case R.id.btn_hq:
                        jfViewpager.setCurrentItem(0);
                        break;
                    case R.id.btn_sy:
                        jfViewpager.setCurrentItem(1);
                        break;
                }
            }
        });
        jfViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) line.getLayoutParams();
                // Offset follows the swipe: on a 1080 px screen, halfway from page 0 (position 0,
                // offset 0.5) gives 270 px, and settling on page 1 gives 540 px.
                lp.leftMargin = (int) ((position+positionOffset) * screenWidth / 2);
                line.setLayoutParams(lp);
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        btnHq.setChecked(true);
                        break;
                    case 1:
                        btnSy.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Both views share this handler, and it branches on the clicked view's ID.
     */
    @OnClick({R.id.back, R.id.fangfa})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.fangfa:
                startActivity(new Intent(this, JiFenguideActivity.class));
                break;

        }
    }

    /**
     * Only what 1 is handled; if parsing returns null, the jifen text keeps its previous value.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    UserInfo userInfo = HttpUtils.DNSUser(msg.obj.toString());
                    if (userInfo != null) {
                        jifen.setText(userInfo.jifen);
                    }
                    break;
            }

        }
    };


}

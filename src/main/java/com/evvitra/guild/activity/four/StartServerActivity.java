/*
 * Shows a two-page screen: KaiFuFragmentAdapter supplies the pages of a ViewPager, and a pair of
 * radio buttons and an indicator image stay in step with it. initView sets the layout and binds
 * the views before initdata runs, because initdata reads the bound line, kfViewpager and btnGroup
 * fields. Checking btn_hq or btn_sy moves the pager to page 0 or 1. Swiping the pager checks the
 * matching button, and while it scrolls the indicator slides half a screen width per page. The
 * back view finishes the activity.
 */
package com.evvitra.guild.activity.four;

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
import com.evvitra.guild.R;
import com.evvitra.guild.adapter.KaiFuFragmentAdapter;
import com.evvitra.guild.base.BaseFragmentActivity;

public class StartServerActivity extends BaseFragmentActivity {


    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btn_hq)
    RadioButton btnJJ;
    @BindView(R.id.btn_sy)
    RadioButton btnYK;
    @BindView(R.id.btn_group)
    RadioGroup btnGroup;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.kf_viewpager)
    ViewPager kfViewpager;
    /**
     * Display width in pixels, read in initdata before the page listener is attached; both the
     * indicator's width and its left margin are taken from half of it.
     */
    private int screenWidth;

    @Override
    public void initView() {
        setContentView(R.layout.activity_startserver);
        // Must run before any use of the view fields below, which stay null until bound.
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("开服表");
        back.setVisibility(View.VISIBLE);
        // Called last so that the content view and bindings already exist.
        initdata();
    }

    private void initdata() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) line.getLayoutParams();
        // One slot for each of the two pages: on a 1080-pixel-wide screen the indicator is 540
        // pixels wide.
        lp.width = screenWidth / 2;
        line.setLayoutParams(lp);


        KaiFuFragmentAdapter kaiFuFragmentAdapter = new KaiFuFragmentAdapter(getSupportFragmentManager());
        kfViewpager.setAdapter(kaiFuFragmentAdapter);

        btnGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Maps each button id to its page index; any other id leaves the pager where it
                // is.
                switch (checkedId) {
                    case R.id.btn_hq:
                        kfViewpager.setCurrentItem(0);
                        break;
                    case R.id.btn_sy:
                        kfViewpager.setCurrentItem(1);
                        break;
                    default:
                        break;
                }
            }
        });
        kfViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //动画图片位置
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) line.getLayoutParams();
                // The margin follows the swipe fraction: with screenWidth 1080, page 0 at offset
                // 0.5 gives (0 + 0.5) * 1080 / 2 = 270 pixels, and resting on page 1 gives 540.
                lp.leftMargin = (int) ((position + positionOffset) * screenWidth / 2);
                line.setLayoutParams(lp);
            }

            @Override
            public void onPageSelected(int position) {
                // Checking a button here also fires the group listener above, which then asks the
                // pager for the page it already shows.
                switch (position) {
                    case 0:
                        btnJJ.setChecked(true);
                        break;
                    case 1:
                        btnYK.setChecked(true);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Bound to the back view; closes this screen.
     */
    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}

/*
 * Shows a two-tab page made of a ViewPager fed by PayAdapter, a RadioGroup of two buttons, and an
 * indicator image that slides under the selected button. initView sets the layout and title bar
 * and must call init before setUI, because setUI uses the views and colors that init loads.
 * Tapping a button moves the pager without animation and swaps the two text colors. Swiping the
 * pager moves the indicator continuously and checks the matching button, which goes back through
 * the group listener to update the colors.
 */
package com.evvitra.guild.activity.four;

import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evvitra.Tools.Utils;
import com.evvitra.guild.R;
import com.evvitra.guild.adapter.PayAdapter;
import com.evvitra.guild.base.BaseFragmentActivity;
import com.evvitra.guild.manager.TitleManger;

import org.xutils.x;

public class ChongActivity extends BaseFragmentActivity {
    private ImageView xian;
    /**
     * Display width in pixels, read in init; the indicator is half of it wide and moves in steps
     * of half of it.
     */
    private int screenWidth;
    private int hei;
    private int huang;
    private RadioGroup group;
    private RadioButton ptb;
    private RadioButton zhekou;
    private ViewPager vp;

    @Override
    public void initView() {
        setContentView(R.layout.activity_chong);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        Utils.initActionBarPosition(this, findViewById(R.id.tou1));

        TitleManger insetance = TitleManger.getInsetance();
        insetance.setContext(this);
        insetance.setBack();
        insetance.setTitle("账户充值");

        init();

        setUI();
    }


    private void init() {

        vp = findViewById(R.id.vp);
        group = findViewById(R.id.group);
        ptb = findViewById(R.id.ptb);
        zhekou = findViewById(R.id.zhekou);
        xian = findViewById(R.id.xian);
        // Both colors are kept so the group listener can swap them; the first button starts
        // highlighted to match page 0.
        huang = x.app().getResources().getColor(R.color.juhuang);
        hei = x.app().getResources().getColor(R.color.zi_hei);
        ptb.setTextColor(huang);
        zhekou.setTextColor(hei);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) xian.getLayoutParams();
        // Half the screen width gives one slot per button; for example, a 1080 px display gives a
        // 540 px indicator.
        lp.width = screenWidth / 2;
        xian.setLayoutParams(lp);
    }

    private void setUI() {
        PayAdapter payAdapter = new PayAdapter(getSupportFragmentManager());
        vp.setAdapter(payAdapter);
        vp.setOffscreenPageLimit(1);
        vp.setOnPageChangeListener(new zhifu());
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.ptb:
                        // Passing false jumps straight to the page without a scroll animation.
                        vp.setCurrentItem(0,false);
                        ptb.setTextColor(huang);
                        zhekou.setTextColor(hei);
                        break;
                    case R.id.zhekou:
                        vp.setCurrentItem(1,false);
                        ptb.setTextColor(hei);
                        zhekou.setTextColor(huang);
                        break;
                }
            }
        });
    }

    /**
     * Drives the indicator and the radio buttons from the pager, so swipes and button taps stay in
     * step.
     */
    class zhifu implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) xian.getLayoutParams();
            // The margin follows the drag: with screenWidth 1080, position 0 and offset 0.5 it is
            // 270, and fully on page 1 it is 540, under the second button.
            lp.leftMargin = (int) (screenWidth * (position + positionOffset) / 2);
            xian.setLayoutParams(lp);
        }

        @Override
        public void onPageSelected(int position) {
            // Only pages 0 and 1 map to buttons; any other position leaves the group's checked
            // button unchanged.
            switch (position) {
                case 0:
                    ptb.setChecked(true);
                    break;
                case 1:
                    zhekou.setChecked(true);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}

/*
 * Shows the ranking tab as a Fragment. Four radio buttons select pages 0 to 3 of a ViewPager
 * filled by PaiHangFragmentAdapter, and an indicator line one quarter of the screen wide slides
 * under the buttons as the pages scroll. Selection flows both ways: checking a button sets the
 * current page, and settling on a page checks the matching button. screenWidth is measured once in
 * initdata and reused by the scroll callback to place the line.
 */
package com.evvitra.guild.activity.four;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvitra.Tools.Utils;
import com.evvitra.guild.R;
import com.evvitra.guild.adapter.PaiHangFragmentAdapter;

public class RankingActivity extends Fragment {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.btn_new)
    RadioButton btnNew;
    @BindView(R.id.btn_tuijian)
    RadioButton btnTuijian;
    @BindView(R.id.btn_hot)
    RadioButton btnHot;
    @BindView(R.id.btn_down)
    RadioButton btnDown;
    @BindView(R.id.btn_group)
    RadioGroup btnGroup;
    @BindView(R.id.kf_viewpager)
    ViewPager kfViewpager;
    /**
     * Width in pixels, measured in initdata. Both the line width and its scroll offset are
     * quarters of this value.
     */
    private int screenWidth;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound to the inflated layout before initdata runs, because initdata uses line,
        // kfViewpager and btnGroup.
        View inflate = inflater.inflate(R.layout.activity_ranking, null);
        ButterKnife.bind(this, inflate);
        Utils.initActionBarPosition(getActivity(), tou);
        title.setText("排行榜");
        back.setVisibility(View.GONE);
        initdata();
        return inflate;
    }

    private void initdata() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        // The line width is a quarter of the screen width, one slot per radio button; a 1080 px
        // screen gives 270 px. The line's params are cast to LinearLayout.LayoutParams, so it must
        // sit in a LinearLayout.
        getActivity().getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
//        获取屏幕宽度
        screenWidth = outMetrics.widthPixels;
//        获取横线的属性
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) line.getLayoutParams();
//        设置横线的长度 = 屏幕宽度的四分之一
        lp.width = screenWidth / 4;
//        设置横线的属性
        line.setLayoutParams(lp);

//        viewpager设置缓存页数
        kfViewpager.setOffscreenPageLimit(3);
//        创建适配器
        PaiHangFragmentAdapter paiHangFragmentAdapter = new PaiHangFragmentAdapter(getChildFragmentManager());
        // The offscreen limit of 3 set just above keeps all three neighbours of the current page
        // alive, so none of the four pages is destroyed when switching.
        kfViewpager.setAdapter(paiHangFragmentAdapter);

//        点击RadioButton切换viewpager
        btnGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.btn_new:
                        kfViewpager.setCurrentItem(0);
                        break;
                    case R.id.btn_tuijian:
                        kfViewpager.setCurrentItem(1);
                        break;
                    case R.id.btn_hot:
                        kfViewpager.setCurrentItem(2);
                        break;
                    case R.id.btn_down:
                        kfViewpager.setCurrentItem(3);
                        break;
                }

            }
        });

//        设置viewpager滑动事件
        kfViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // The offset is computed in float before the cast. Page 1 scrolled halfway on a 1080
            // px screen gives (1 + 0.5) * 1080 / 4 = 405 px of left margin.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
//                获取横线属性，设置偏移量
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) line.getLayoutParams();
                lp.leftMargin = (int) ((position + positionOffset) * screenWidth / 4);
                line.setLayoutParams(lp);
            }

            @Override
            public void onPageSelected(int position) {
//                滑动viewpager,切换选中状态
                switch (position) {
                    case 0:
                        btnNew.setChecked(true);
                        break;
                    case 1:
                        btnTuijian.setChecked(true);
                        break;
                    case 2:
                        btnHot.setChecked(true);
                        break;
                    case 3:
                        btnDown.setChecked(true);
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}

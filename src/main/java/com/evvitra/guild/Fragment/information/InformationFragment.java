/*
 * Hosts three information tabs in a ViewPager kept in step with a RadioGroup. Checking a button
 * moves the pager to that button's index among the group's children, and selecting a page checks
 * the button at the same index. The button order in the layout must therefore match the page order
 * of InformationAdapter.
 */
package com.evvitra.guild.Fragment.information;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evvitra.guild.R;
import com.evvitra.guild.adapter.InformationAdapter;

/**
 * 资讯页: 资讯, 公告, 活动三个标签, 标签和页卡同步
 */
public class InformationFragment extends Fragment {
    private ViewPager viewPager;
    private RadioGroup radioGroup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_information, container, false);
        viewPager = view.findViewById(R.id.vp_info);
        radioGroup = view.findViewById(R.id.rg_info);
        viewPager.setAdapter(new InformationAdapter(getChildFragmentManager()));
        // With three pages a limit of 2 keeps the other two alive from any page, so each list
        // keeps its loaded rows while switching tabs.
        viewPager.setOffscreenPageLimit(2);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Converts the checked id into the button's child index; false switches pages
                // without the scroll animation.
                viewPager.setCurrentItem(group.indexOfChild(group.findViewById(checkedId)), false);
            }
        });
        // Checking the button here fires the checked-change listener too, which points the pager
        // at the page already selected, keeping tab and page in step.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) radioGroup.getChildAt(position)).setChecked(true);
            }
        });
        return view;
    }
}

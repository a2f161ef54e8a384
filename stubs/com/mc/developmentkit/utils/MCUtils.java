// Stand-in for the maker's kit (com.mc.developmentkit) MCUtils: images via Glide 3, dates, list height.
package com.mc.developmentkit.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MCUtils {
    // 异步加载网络图片；空地址清空图片
    public static void fillImage(ImageView iv, String url) {
        Glide.with(iv.getContext()).load("".equals(url) ? null : url).into(iv);
    }

    // 秒级时间戳 -> yyyy-MM-dd
    public static String getDataYMD(String time) {
        return getData(time, "yyyy-MM-dd");
    }

    // 秒级时间戳按格式输出
    public static String getData(String time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(time) * 1000));
    }

    // ScrollView 里的 ListView：高度设为所有行之和
    public static void calculateListViewHeight(ListView lv) {
        ListAdapter adapter = lv.getAdapter();
        if (adapter == null) return;
        int h = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, lv);
            item.measure(0, 0);
            h += item.getMeasuredHeight() + (i > 0 ? lv.getDividerHeight() : 0);
        }
        ViewGroup.LayoutParams params = lv.getLayoutParams();
        params.height = h;
        lv.setLayoutParams(params);
    }
}

/*
 * Renders one gift-pack row and opens its detail screen. initView inflates holder_kb, binds the
 * annotated fields and tags the view with this holder. refreshView stores the bean and activity
 * and fills the row. The look click reads those two fields, so it relies on refreshView having run
 * first.
 */
package com.evvitra.guild.holder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitra.Tools.Utils;
import com.evvitra.bean.KbBean;
import com.evvitra.guild.R;
import com.evvitra.guild.activity.four.KbDetActivity;
import com.evvitra.guild.base.BaseHolder;
import com.mc.developmentkit.views.FilletImageView;

import org.xutils.x;

/**
 * 礼包 的holder
 */
public class KbHolder extends BaseHolder<KbBean> {
    @BindView(R.id.gift_icon)
    FilletImageView giftIcon;
    @BindView(R.id.gift_name)
    TextView giftName;
    @BindView(R.id.gift_num)
    TextView giftNum;
    @BindView(R.id.look)
    TextView look;

    private KbBean kbBean;
    private Activity activity;

    @Override
    protected void refreshView(KbBean data, int position, Activity activity) {
        kbBean = data;
        this.activity = activity;
        look.setText("查看");
        Utils.Fill(giftIcon, data.getIcon());
        giftName.setText(Utils.getJieQu(data.getGame_name()));
        // The count gets a unit suffix, e.g. goods_num 3 shows as "3种".
        giftNum.setText(data.getGoods_num() + "种");
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_kb, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }

    @OnClick(R.id.look)
    public void onClick() {
        Intent intent = new Intent(activity, KbDetActivity.class);
        // Concatenating with "" sends game_id as a String extra, so the receiving screen must read
        // it as a string.
        intent.putExtra("id",""+kbBean.getGame_id());
        intent.putExtra("name",kbBean.getGame_name());
        activity.startActivity(intent);
    }
}

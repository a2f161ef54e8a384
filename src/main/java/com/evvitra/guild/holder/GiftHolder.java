/*
 * Shows one GiftInfo row: the icon, the name passed through Utils.getJieQu, the count, a
 * description and a look view. Tapping look opens GiftListActivity with the gift id as a string
 * and the name. refreshView stores the bean and activity that the click uses, so it must run
 * before any tap.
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
import com.evvitra.bean.GiftInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.activity.four.GiftListActivity;
import com.evvitra.guild.base.BaseHolder;
import com.mc.developmentkit.views.FilletImageView;

import org.xutils.x;

public class GiftHolder extends BaseHolder<GiftInfo>{
    @BindView(R.id.gift_icon)
    FilletImageView giftIcon;
    @BindView(R.id.gift_name)
    TextView giftName;
    @BindView(R.id.gift_num)
    TextView giftNum;
    @BindView(R.id.jieshao)
    TextView jieshao;
    @BindView(R.id.look)
    TextView look;
    private GiftInfo giftInfo;
    private Activity activity;

    @Override
    protected View initView() {
        View view=LinearLayout.inflate(x.app(), R.layout.holder_gift,null);
        ButterKnife.bind(this,view);
        view.setTag(this);
        return view;
    }

    @Override
    protected void refreshView(GiftInfo giftInfo, int position, Activity activity) {
        this.giftInfo=giftInfo;
        this.activity=activity;
        look.setText("查看");
        Utils.Fill(giftIcon,giftInfo.icon);
        giftName.setText(Utils.getJieQu(giftInfo.giftbag_name));
        // Concatenation makes this a string, for example num 3 gives "3" plus the unit character,
        // so setText never treats it as a resource id.
        giftNum.setText(""+giftInfo.num+"种");
        jieshao.setText(giftInfo.jieshao);

    }

    @OnClick(R.id.look)
    public void onClick() {
        Intent intent=new Intent(activity, GiftListActivity.class);
        // The id is sent as a string extra, built by concatenation from giftInfo.id.
        intent.putExtra("id",""+giftInfo.id);
        intent.putExtra("name",giftInfo.giftbag_name);
        activity.startActivity(intent);
    }
}

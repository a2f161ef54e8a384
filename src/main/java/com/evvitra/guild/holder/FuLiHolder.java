/*
 * Shows one FuliBean row. initView inflates holder_fuli and fills the @BindView fields through
 * ButterKnife. refreshView then fills the icon, the game name and the count, and keeps the bean
 * and activity. Tapping either the icon or the look view opens FuliDetActivity with the game id as
 * a string, plus the name and icon. The icon listener uses the values passed to refreshView, while
 * onViewClicked reads the stored fields, so refreshView must run before look is tapped.
 */
package com.evvitra.guild.holder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitra.Tools.Utils;
import com.evvitra.bean.FuliBean;
import com.evvitra.guild.R;
import com.evvitra.guild.activity.FuliDetActivity;
import com.evvitra.guild.base.BaseHolder;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.views.FilletImageView;

import org.xutils.x;

public class FuLiHolder extends BaseHolder<FuliBean>{
    @BindView(R.id.gift_icon)
    FilletImageView giftIcon;
    @BindView(R.id.gift_name)
    TextView giftName;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.gift_num)
    TextView giftNum;
    @BindView(R.id.look)
    TextView look;
    @BindView(R.id.aa)
    RelativeLayout aa;
    private Activity activity;
    private FuliBean fuliBean;

    @Override
    protected View initView() {
        // Inflated with the application context and no parent. ButterKnife.bind then fills the
        // bound fields, and the tag lets whoever holds the view get this holder back.
        View view=LinearLayout.inflate(x.app(), R.layout.holder_fuli,null);
        ButterKnife.bind(this,view);
        view.setTag(this);
        return view;
    }

    @Override
    protected void refreshView(FuliBean fuliBean, int position, Activity activity) {
        // Kept for onViewClicked, which takes no arguments but needs both the bean and the
        // activity to start from.
        this.activity=activity;
        this.fuliBean=fuliBean;
        MCUtils.fillImage(giftIcon,fuliBean.icon);
        giftName.setText(Utils.getJieQu(fuliBean.game_name));
       giftNum.setText(fuliBean.num);
        giftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, FuliDetActivity.class);
                // Concatenation turns the id into a string, for example game_id 42 becomes "42",
                // so the receiving activity must read it as a string extra.
                intent.putExtra("id",""+fuliBean.game_id);
                intent.putExtra("name",fuliBean.game_name);
                intent.putExtra("icon",fuliBean.icon);
                activity.startActivity(intent);
            }
        });
    }


    @OnClick(R.id.look)
    public void onViewClicked() {
        Intent intent=new Intent(activity, FuliDetActivity.class);
        intent.putExtra("id",""+fuliBean.game_id);
        intent.putExtra("name",fuliBean.game_name);
        intent.putExtra("icon",fuliBean.icon);
        activity.startActivity(intent);

    }
}

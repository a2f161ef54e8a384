/*
 * Shows one GameFenleiBean row: the icon through MCUtils.fillImage, the name, and a count line
 * with fixed characters around the number. Only the number is drawn in the zi_lan colour, using a
 * ForegroundColorSpan.
 */
package com.evvitra.guild.holder;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvitra.bean.GameFenleiBean;
import com.evvitra.guild.R;
import com.evvitra.guild.base.BaseHolder;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.views.FilletImageView;

import org.xutils.x;

public class GameFenHolder extends BaseHolder<GameFenleiBean> {
    @BindView(R.id.game_icon)
    FilletImageView gameIcon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.num)
    TextView num;

    @Override
    protected View initView() {
        View view=LinearLayout.inflate(x.app(), R.layout.holder_game_fen,null);
        ButterKnife.bind(this,view);
        view.setTag(this);
        return view;
    }

    @Override
    protected void refreshView(GameFenleiBean gameFenleiBean, int position, Activity activity) {
        MCUtils.fillImage(gameIcon,gameFenleiBean.icon);
        name.setText(gameFenleiBean.name);

        String number="共"+gameFenleiBean.num+"款";

        // start is 0 because the string begins with that character, so the span covers indices 1
        // to length-1. For num 12 the text has length 4 and the span is [1,3), which is exactly
        // the digits.
        int start=number.indexOf("共");
        int end=start+number.length();
        SpannableStringBuilder style = new SpannableStringBuilder(number);
        style.setSpan(
                new ForegroundColorSpan(x.app().getResources().getColor(R.color.zi_lan)),
                start+1, end-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        num.setText(style);
    }
}

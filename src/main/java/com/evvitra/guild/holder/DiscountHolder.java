/*
 * Row holder for AppInfo items. refreshView fills the icon, a name passed through Utils.getJieQu,
 * the rating, size, download count and features text, and two percentage labels. Each label is
 * hidden when its source field is null or empty.
 */
package com.evvitra.guild.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvitra.Tools.Utils;
import com.evvitra.bean.AppInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.base.BaseHolder;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.views.FilletImageView;

import org.xutils.x;

public class DiscountHolder extends BaseHolder<AppInfo> {
  @BindView(R.id.home_game_icon) FilletImageView homeGameIcon;
  @BindView(R.id.home_game_name) TextView homeGameName;
  @BindView(R.id.home_game_ratingBar) RatingBar homeGameRatingBar;
  @BindView(R.id.game_size) TextView gameSize;
  @BindView(R.id.down_num) TextView downNum;
  @BindView(R.id.jianjie) TextView jianjie;
  @BindView(R.id.home_game_shouchong) TextView homeGameShouchong;
  @BindView(R.id.home_game_xuchong) TextView homeGameXuchong;

  @Override protected void refreshView(AppInfo discountData, int position, Activity activity) {
    MCUtils.fillImage(homeGameIcon, discountData.iconurl);
    homeGameName.setText(Utils.getJieQu(discountData.name));
    homeGameRatingBar.setRating(discountData.rating);
    gameSize.setText(discountData.size);
    jianjie.setText(discountData.features);
    // For example, DownNum 120 is shown as "120人下载".
    downNum.setText(discountData.DownNum + "人下载");
    // The text is set even when the value is null or empty, which would read "首充null折" or "首充折";
    // the visibility check below hides the label in those cases.
    homeGameShouchong.setText("首充" + discountData.shouchong + "折");
    homeGameXuchong.setText("续充" + discountData.xuchongchong + "折");

    homeGameShouchong.setVisibility(TextUtils.isEmpty(discountData.shouchong) ? View.GONE : View.VISIBLE);
    homeGameXuchong.setVisibility(TextUtils.isEmpty(discountData.xuchongchong) ? View.GONE : View.VISIBLE);
  }

  @Override protected View initView() {
    // The row is inflated with the application context from x.app(), not with the activity passed
    // to refreshView.
    View inflate = LinearLayout.inflate(x.app(), R.layout.holder_discount, null);
    ButterKnife.bind(this, inflate);
    inflate.setTag(this);
    return inflate;
  }
}

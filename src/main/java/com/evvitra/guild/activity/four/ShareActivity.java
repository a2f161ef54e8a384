/*
 * Shows the ShareInfo passed in the starting intent and offers three actions: back, share through
 * the system chooser, and copy the share link. ButterKnife injects the views in initView before
 * shareInfo is read and displayed.
 */
package com.evvitra.guild.activity.four;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitra.Tools.Utils;
import com.evvitra.bean.ShareInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;

/**
 * 分享游戏(name 2)或文章(name 3): 各平台的分享SDK由系统的分享面板代替
 */
public class ShareActivity extends BaseFragmentActivity {
    /**
     * The bound fields are package-visible because ShareActivity_ViewBinding assigns them
     * directly.
     */
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.url)
    TextView url;
    private ShareInfo shareInfo;

    @Override
    public void initView() {
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        // The intent must carry a ShareInfo under "shareInfo", because every later read
        // dereferences it without a check.
        shareInfo = (ShareInfo) getIntent().getSerializableExtra("shareInfo");
        title.setText(shareInfo.title);
        MCUtils.fillImage(logo, shareInfo.logoUrl);
        text.setText(shareInfo.text);
        url.setText(shareInfo.shareUrl);
    }

    @OnClick({R.id.back, R.id.share, R.id.fuzhi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.share:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, shareInfo.title);
                // Text and link are joined with one space, so text "Play" and shareUrl "u" send
                // "Play u". The chooser lists any app that accepts text/plain.
                intent.putExtra(Intent.EXTRA_TEXT, shareInfo.text + " " + shareInfo.shareUrl);
                startActivity(Intent.createChooser(intent, "分享到"));
                break;
            case R.id.fuzhi:
                // Copies only the link, not the text.
                Utils.copy(shareInfo.shareUrl);
                ToastUtil.showToast("链接已复制");
                break;
        }
    }
}

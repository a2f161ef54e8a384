/*
 * Opens a web page in an embedded WebView, with the title and address taken from the "name" and
 * "url" intent extras. The back button closes the screen.
 */
package com.evvitra.guild.activity.four;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitra.Tools.Utils;
import com.evvitra.guild.R;
import com.evvitra.guild.base.BaseFragmentActivity;

/**
 * 轮播图广告的网页, 标题为广告名
 */
public class WebGuanWangActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;

    @Override
    public void initView() {
        setContentView(R.layout.activity_web_guanwang);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText(getIntent().getStringExtra("name"));
        // A plain WebViewClient makes link taps load inside this WebView instead of going to
        // another app. It is set before the first load so that load is covered too.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Bound by ButterKnife to the back view. It takes no view argument because only one button
     * uses it.
     */
    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}

/*
 * Shows the registration agreement by loading the HttpCom.XieYi address into a WebView. Back
 * simply closes the screen.
 */
package com.evvitra.guild.activity.four;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitra.Tools.Utils;
import com.evvitra.guild.R;
import com.evvitra.guild.base.BaseFragmentActivity;

import http.HttpCom;

/**
 * 注册协议
 */
public class XieYiActivity extends BaseFragmentActivity {
    /**
     * These fields are package-visible because XieYiActivity_ViewBinding writes them directly.
     * back is bound both as a field and as a click target.
     */
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.web)
    WebView web;

    @Override
    public void initView() {
        setContentView(R.layout.activity_xieyi);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        web.loadUrl(HttpCom.XieYi);
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}

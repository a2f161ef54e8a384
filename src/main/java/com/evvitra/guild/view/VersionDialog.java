/*
 * Update prompt that, once created, requests version information and fills its text from the
 * reply's appmsg. The update button opens the reply's guanwang address through an ACTION_VIEW
 * intent. Until a reply has been parsed, or after a failed parse, aboutUs is null and the button
 * does nothing. Parsing through HttpUtils.DNSAboutUs also stores the record locally.
 */
package com.evvitra.guild.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.evvitra.bean.AboutUs;
import com.evvitra.guild.R;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

/**
 * 版本更新弹窗: 显示版本说明, 点立即更新去官网下载
 */
public class VersionDialog extends Dialog {
    private TextView versionText;
    private AboutUs aboutUs;

    public VersionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_version);
        versionText = findViewById(R.id.version_text);
        findViewById(R.id.update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aboutUs != null) {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(aboutUs.guanwang)));
                }
            }
        });
        // The request is sent from onCreate, so it runs when the dialog is first shown, and it
        // passes no parameter map.
        HttpCom.POST(handler, HttpCom.VisonURL, null, false);
    }

    /**
     * The handler is bound to the Looper of the thread that creates the dialog, which is where
     * versionText is updated.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Each reply overwrites the field, so a reply that fails to parse sets it back
                    // to null and the update button stops working again.
                    aboutUs = HttpUtils.DNSAboutUs(msg.obj.toString());
                    if (aboutUs != null) {
                        versionText.setText(aboutUs.appmsg);
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}

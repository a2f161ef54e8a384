/*
 * Shows one article in a WebView and lets the reader share it. onCreate reads the InformationBean
 * passed as the "info" extra and binds the views. It then calls initView, which loads the article
 * url, and initData, which installs the page client. A tap on share checks for a logged-in user
 * and a non-null article, and opens LoginActivity if either is missing. Otherwise Share posts the
 * article id, and shareHandler turns the server reply into a ShareInfo and starts ShareActivity
 * with it.
 */
package com.evvitra.guild.activity.four;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitra.Tools.Utils;
import com.evvitra.bean.InformationBean;
import com.evvitra.bean.ShareInfo;
import com.evvitra.guild.R;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

public class InformationActivityDet extends FragmentActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.information_webview)
    WebView informationWebview;
    @BindView(R.id.con)
    RelativeLayout con;
    @BindView(R.id.tou1)
    ImageView tou1;
    private InformationBean info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_det);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this,tou1);
        // The caller must put a Serializable InformationBean under "info"; initView dereferences
        // it right away, so a missing extra ends in a NullPointerException.
        info = (InformationBean) getIntent().getSerializableExtra("info");
        title.setText("资讯详情");
        back.setVisibility(View.VISIBLE);
        share.setVisibility(View.VISIBLE);
        initView();
        initData();
    }

    private void initView() {
        WebSettings webSettings = informationWebview.getSettings();
        //设置WebView是否支持viewport。
        webSettings.setUseWideViewPort(true);
        //设置WebView是否使用预览模式加载界面。
        webSettings.setLoadWithOverviewMode(true);
        //是否显示缩放按钮
        webSettings.setDisplayZoomControls(false);

        // WebView keeps only the last client given to setWebViewClient, so once initData has run,
        // its client receives this load's callbacks rather than the one set just below.
        informationWebview.loadUrl(info.url);
        informationWebview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                view.loadUrl(url);

                return true;
            }
        });

    }

    private void initData() {
        informationWebview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            // Loading the link in this same view and returning true keeps every navigation inside
            // the activity instead of handing it to an outside browser.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                view.loadUrl(url);

                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
    }


    @OnClick({R.id.back, R.id.share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share:
                if (Utils.getLoginUser()==null||info==null){
                    startActivity(new Intent(this,LoginActivity.class));
                }else {
                    Share();
                }
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    private void Share() {
         HashMap<String, String> map = new HashMap<>();
        // The form map holds only strings, so the id is appended to an empty string to get its
        // text form.
        map.put("article_id", info.id+"");

        HttpCom.POST(shareHandler, "http://www.guild-app.example/app.php/Article/get_share_info", map, false);
    }
    /**
     * Created on the main thread with no Looper argument, so handleMessage runs on the UI thread
     * and may start activities and show toasts. Only what == 1 is handled, and there msg.obj holds
     * the response text; any other code is ignored.
     */
    Handler shareHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {


                case 1:
                    ShareInfo shareInfo = HttpUtils.DNSShare(msg.obj.toString());
                    // A null result from DNSShare shows a "share failed" toast. Otherwise
                    // ShareActivity receives the parsed info under "shareInfo" and the int 3 under
                    // "name".
                    if (shareInfo != null) {
                        Intent i = new Intent(InformationActivityDet.this, ShareActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("shareInfo", shareInfo);
                        i.putExtras(bundle);
                        i.putExtra("name", 3);
                        startActivity(i);
                    } else {
                        ToastUtil.showToast("分享失败");
                    }

                    break;


            }

        }
    };
}

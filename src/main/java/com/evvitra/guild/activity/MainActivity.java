/*
 * Hosts the main screen: a ViewPager fed by MainPagerAdapter and a bottom RadioGroup, kept in step
 * in both directions, plus a full-screen recommendation dialog requested at start. initView builds
 * the tabs and registers a local receiver for push messages. It then either requests the
 * phone-state permission or goes straight to setUp, which shows a version dialog when the intent
 * carries ver 1; otherwise setUp checks storage permission, registers the network receiver and
 * reads saved settings. Back must be pressed twice within two seconds to quit. The first press
 * pauses downloads; the second stops the download and timer services and ends the process.
 */
package com.evvitra.guild.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.ServiceUtils;
import com.google.gson.reflect.TypeToken;
import com.evvitra.Tools.DbUtils;
import com.evvitra.Tools.FileUtils;
import com.evvitra.Tools.Utils;
import com.evvitra.bean.AppInfo;
import com.evvitra.bean.HttpResult;
import com.evvitra.bean.QuanPing;
import com.evvitra.bean.SettingInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.adapter.MainPagerAdapter;
import com.evvitra.guild.base.BaseFragmentActivity;
import com.evvitra.guild.jpushdemo.ExampleUtil;
import com.evvitra.guild.manager.DownloadManager;
import com.evvitra.guild.manager.TimeService;
import com.evvitra.guild.view.TuijianDialog;
import com.evvitra.guild.view.VersionDialog;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.MCHttp;
import http.NetWorkBroadcast;

import java.lang.reflect.Type;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.x;

public class MainActivity extends BaseFragmentActivity {

    /**
     * Static handle used by registerNetworkReceiver and unRegisterNetworkReceiver. setUp sets
     * it only on the branch where no version dialog is shown.
     */
    public static MainActivity mActivity;
    /**
     * Evaluated when the class is first loaded, so x.app() must already return the application by
     * then. MessageReceiver acts only on intents with this action.
     */
    public static final String MESSAGE_RECEIVED_ACTION = x.app().getPackageName() + ".MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    /**
     * KEY_MESSAGE and KEY_EXTRAS are both the extra names MessageReceiver reads and the labels
     * written before each value in the logged text.
     */
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    private ViewPager viewPager;//页卡内容
    private MainPagerAdapter viewPagerAdapter;
    private RadioGroup radioGroup;//底部标签
    private RadioButton rb_home, rb_gifts, rb_information;//底部标签
    public RadioButton rb_mcenter;//底部标签
    public static boolean isForeground = false;//极光推送
    /**
     * Static, so the static register and unregister helpers both work on this one receiver
     * instance.
     */
    private static NetWorkBroadcast networkBroadcast = new NetWorkBroadcast();
    private MessageReceiver mMessageReceiver;
    public static Activity mainactivity;
    public static RadioButton rb_shop;
    /**
     * Assigned only on setUp's non-version branch.
     */
    private DbManager db;

    @Override
    public void initView() {
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.main_guild);
        // ver is 0 when the extra is missing; only ver 1 sends setUp to the version dialog.
        int ver = getIntent().getIntExtra("ver",0);
        Log.e("ver的值",ver+"");
        // init runs before the permission check, so the tabs and the full-screen advert request
        // are set up whether or not the permission is granted.
        init();
        //注册广播
        registerMessageReceiver();
        //动态权限的申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On M and above, a missing READ_PHONE_STATE permission sends a request with code 18;
            // onRequestPermissionsResult goes on with the version or the setup branch on a grant.
            if (PermissionUtil.isLacksOfPermission(PermissionUtil.PERMISSION[0])) {
                ActivityCompat.requestPermissions(this, PermissionUtil.PERMISSION, 18);
            } else {
                setUp(ver);
            }
        } else {
            setUp(ver);
        }

    }

    /**
     * Two exclusive paths. With ver 1, a non-cancelable VersionDialog is shown and nothing else
     * here runs, so mActivity is not set and registerNetworkReceiver is not called. Any other
     * value checks storage permission, sets mActivity, registers the network receiver and reads
     * the SettingInfo with id 1.
     */
    private void setUp(int ver) {
        if (ver == 1){
            //版本更新弹窗
            VersionDialog versionDialog = new VersionDialog(this,R.style.loading_dialog);
            // setCancelable(false) stops the back key from dismissing the dialog.
            versionDialog.setCancelable(false);
            versionDialog.show();
        }else {
            FileUtils.verifyStoragePermissions(MainActivity.this);
            // Must be set before registerNetworkReceiver, which does nothing while mActivity is
            // null.
            mActivity = MainActivity.this;
            registerNetworkReceiver();
            db = DbUtils.getDB();
            // Errors while reading the settings row are logged and swallowed, so startup
            // continues.
            try {
                SettingInfo settingInfo = db.findById(SettingInfo.class,1);
                if (settingInfo!=null){
                    int wlti = settingInfo.wlti;
                }
            } catch (Exception e) {
                Log.e("版本更新时异常：",e.toString());
            }
        }
    }

    private void init() {
        // The tab views are looked up first because Tu sets icons on all five of them.
        viewPager = findViewById(R.id.vp_content);
        radioGroup = findViewById(R.id.rg_group);
        rb_home = findViewById(R.id.rb_home);
        rb_gifts = findViewById(R.id.rb_gifts);
        rb_shop = findViewById(R.id.rb_shop);
        rb_information = findViewById(R.id.rb_information);
        rb_mcenter = findViewById(R.id.rb_mcenter);
        Tu();
        viewPagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        // Keeps up to five pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setOnPageChangeListener(onPagerChangerListener);
        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
        // The checked-change listener is attached on the line above, so checking rb_home here also
        // moves the pager to page 0.
        rb_home.setChecked(true);

        //请求全屏推荐
        Type type = new TypeToken<HttpResult<QuanPing>>(){}.getType();
        new MCHttp<QuanPing>(type, "http://www.app-host.example/app.php/Adv/get_full_screen",null,"全屏广告"){
            @Override
            protected void _onSuccess(QuanPing data) {
                TuijianDialog tuijianDialog = new TuijianDialog(MainActivity.this,R.style.MyDialogStyleBottom,data);
                tuijianDialog.show();
            }
            @Override
            protected void _onError(String data) {

            }
            @Override
            protected void _onError() {

            }
        };
    }
    private void Tu(){
        // Each tab icon is given 20dp square bounds in pixels before being set as the top
        // drawable, because setCompoundDrawables uses the bounds already on the Drawable.
        int dimenpx= Utils.dipToPx(this,20);

        Drawable drawable_home= getResources().getDrawable(R.drawable.tab_home_btn);
        drawable_home.setBounds(0, 0, dimenpx, dimenpx);
        rb_home.setCompoundDrawables(null, drawable_home, null, null);

        Drawable drawable_liwu= getResources().getDrawable(R.drawable.tab_gift_btn);
        drawable_liwu.setBounds(0, 0, dimenpx, dimenpx);
        rb_gifts.setCompoundDrawables(null, drawable_liwu, null, null);

        Drawable drawable_shop= getResources().getDrawable(R.drawable.tab_shop_btn);
        drawable_shop.setBounds(0, 0, dimenpx, dimenpx);
        rb_shop.setCompoundDrawables(null, drawable_shop, null, null);

        Drawable drawable_info= getResources().getDrawable(R.drawable.tab_information_btn);
        drawable_info.setBounds(0, 0, dimenpx, dimenpx);
        rb_information.setCompoundDrawables(null, drawable_info, null, null);

        Drawable drawable_user= getResources().getDrawable(R.drawable.tab_me_btn);
        drawable_user.setBounds(0, 0, dimenpx, dimenpx);
        rb_mcenter.setCompoundDrawables(null, drawable_user, null, null);

    }

    //rabiogroup监听
    RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            setTabSelection(checkedId);
        }
    };

    //页卡切换时同步底部标签
    ViewPager.OnPageChangeListener onPagerChangerListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Maps page indexes 0 to 4 onto the matching tab button, so swiping keeps the bottom
            // bar in step. Checking the button calls setTabSelection, which sets the same page
            // again.
            switch (position) {
                case 0:
                    rb_home.setChecked(true);
                    break;
                case 1:
                    rb_gifts.setChecked(true);
                    break;
                case 2:
                    rb_shop.setChecked(true);
                    break;
                case 3:
                    rb_information.setChecked(true);
                    break;
                case 4:
                    rb_mcenter.setChecked(true);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private void setTabSelection(int checkedId) {
        switch (checkedId) {
            case R.id.rb_home:
                // false turns off the scroll animation, so a tab tap jumps straight to its page.
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.rb_gifts:
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.rb_shop:
                viewPager.setCurrentItem(2, false);
                break;
            case R.id.rb_information:
                viewPager.setCurrentItem(3, false);
                break;
            case R.id.rb_mcenter:
                viewPager.setCurrentItem(4, false);
                break;
        }
    }

    //再按一次返回键退出，并暂停正在进行的下载
    private long exitTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Example: a press at time t sets exitTime. A press at t+1500 ms gives 1500, not over
            // 2000, so the app exits. A press at t+2500 ms instead counts as a new first press: it
            // shows the toast, pauses downloads again and resets exitTime.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Utils.TS("再按一次退出程序！");
                List<AppInfo> downloadingApps = DownloadManager.getDownloadingAppList();
                if (downloadingApps != null) {
                    for (int i = 0; i < downloadingApps.size(); i++) {
                        AppInfo downloadBean = downloadingApps.get(i);
                        DownloadManager.getInstance().pause(downloadBean);
                    }
                }
                exitTime = System.currentTimeMillis();
            }else {
                // Running download and timer services are stopped before finish and
                // System.exit(0), which ends the whole process.
                if (ServiceUtils.isServiceRunning(this, HttpCom.DownServer)) {
                    ServiceUtils.stopService(this, DownloadManager.class);
                }
                if (ServiceUtils.isServiceRunning(this, HttpCom.TimeServer)) {
                    ServiceUtils.stopService(this, TimeService.class);
                }
                finish();
                System.exit(0);
            }
            // Every back-key down event is consumed here, so the default back handling never runs
            // for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //注册网络广播
    public static void registerNetworkReceiver() {
        // Listens for connectivity-change broadcasts; does nothing while mActivity is null.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (mActivity != null) {
            mActivity.registerReceiver(networkBroadcast, intentFilter);
        }
    }

    //注销网络广播
    public static void unRegisterNetworkReceiver() {
        if (mActivity != null) {
            // Acts under the same condition as registerNetworkReceiver, a non-null mActivity.
            mActivity.unregisterReceiver(networkBroadcast);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The close animation runs on every finish, including the one from the double back press.
        overridePendingTransition(R.anim.close_left_in, R.anim.close_left_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The network receiver is removed through the static helper. The push receiver is removed
        // through LocalBroadcastManager, where it was registered.
        unRegisterNetworkReceiver();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }



    //动态权限的申请
    public static class PermissionUtil {
        /**
         * Only READ_PHONE_STATE is listed. initView checks the first entry and requests the whole
         * array.
         */
        public static String[] PERMISSION = {Manifest.permission.READ_PHONE_STATE};

        public static boolean isLacksOfPermission(String permission) {
            // Runtime permissions do not exist below M, so this reports false there whatever the
            // manifest grants.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(x.app(), permission) == PackageManager.PERMISSION_DENIED;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // A grant of code 18 goes on with the start; code 1 can show the toast. Other codes are ignored.
            case 18:
                // An empty result array, which Android gives when the request is interrupted,
                // counts as not granted. On denial setUp is not called.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // ver is read from the intent again because initView did not store it.
                    setUp(getIntent().getIntExtra("ver",0));
                }
                break;
            case 1: {
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.showToast("没有权限无法下载游戏");
                }
            }
            break;
        }
    }

    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        // Registered with LocalBroadcastManager, so only broadcasts sent through it in this
        // process reach the receiver; onDestroy unregisters it there.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Builds the text "message : value", adds an "extras : value" line when extras is
                // not empty, and passes it to setCostomMsg, which only logs it. Any exception is
                // logged so the receiver does not crash.
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                    }
                    setCostomMsg(showMsg.toString());
                }
            } catch (Exception e) {
                Log.e("MainActivity", e.toString());
            }
        }
    }

    private void setCostomMsg(String msg) {
        Log.e("MainActivity", "收到极光推送消息：" + msg);
    }

}

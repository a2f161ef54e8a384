/*
 * Connectivity receiver. When there is no active connected network, it shows a network-error toast
 * and asks DownloadManager to pause each app in its downloading list. A restored connection does
 * nothing here, and downloads are not resumed.
 */
package http;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evvitra.bean.AppInfo;
import com.evvitra.guild.manager.DownloadManager;
import com.mc.developmentkit.utils.ToastUtil;

/**
 * 网络变化广播: 断网时提示, 并暂停正在进行的下载
 */
public class NetWorkBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is up, and the isConnected test covers
        // a network that exists but is not connected.
        if (info == null || !info.isConnected()) {
            ToastUtil.showToast("网络异常");
            for (AppInfo appInfo : DownloadManager.getDownloadingAppList()) {
                DownloadManager.getInstance().pause(appInfo);
            }
        }
    }
}

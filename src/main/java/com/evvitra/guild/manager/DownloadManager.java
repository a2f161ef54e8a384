/*
 * Tracks game package downloads for the row buttons. Each game id has an AppInfo record stored
 * through DbUtils, and a static map holds a Task for each download in progress. click reads the
 * state through get and dispatches to start, pause, install or launching the game. start saves
 * status 1 and creates a Task that fetches the file with xUtils. Each finish, failure or pause
 * goes through stop, which removes the task, saves the new status and notifies observers with the
 * count of active tasks; the Receiver marks a record installed.
 */
package com.evvitra.guild.manager;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.content.FileProvider;

import com.evvitra.Tools.DbUtils;
import com.evvitra.bean.AppInfo;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xutils.common.Callback;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 下载服务和下载管理. 下载状态存在AppInfo表里: Status 1 下载中 2 暂停 3 已下载 5 已安装 (没有记录为未下载)
 * 回调和观察者都在主线程
 */
public class DownloadManager extends Service {
    /** 按钮上的字, 下标是Status */
    public static final String[] WORDS = {"下载", "暂停", "继续", "安装", "", "打开"};
    private static DownloadManager instance;
    /**
     * An id is present only while its download runs; Task callbacks check this entry before
     * acting.
     */
    private static final Map<Integer, Task> tasks = new HashMap<>();
    private static final Set<DownloadnumObserver> observers = new LinkedHashSet<>();

    /** 服务没启动时也能用 */
    public static DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void addnumObserver(DownloadnumObserver observer) {
        observers.add(observer);
    }

    public void deletenumObserver(DownloadnumObserver observer) {
        observers.remove(observer);
    }

    /** 正在下载的个数 */
    public int getNum() {
        return tasks.size();
    }

    /** 正在下载的游戏 */
    public static List<AppInfo> getDownloadingAppList() {
        List<AppInfo> list = new ArrayList<>();
        for (Task t : tasks.values()) list.add(t.app);
        return list;
    }

    /** 安装包存放的位置 */
    public static File getFile(AppInfo app) {
        return new File(x.app().getFilesDir(), "down/" + app.id + ".apk");
    }

    /** 这个游戏的下载记录, 没有为null */
    public AppInfo get(int id) {
        // A running task wins and returns the live AppInfo that onLoading keeps updating, so rows
        // see current progress.
        Task t = tasks.get(id);
        if (t != null) return t.app;
        try {
            AppInfo app = DbUtils.getDB().findById(AppInfo.class, id);
            // Only the returned object changes; nothing is saved here, so the stored row still
            // holds 1.
            if (app != null && app.Status == 1) app.Status = 2;//上次退出时没下完
            return app;
        } catch (DbException e) {
            return null;
        }
    }

    /** 还没安装的下载 */
    public List<AppInfo> getDownList() {
        List<AppInfo> list = new ArrayList<>();
        try {
            List<AppInfo> all = DbUtils.getDB().selector(AppInfo.class).where("Status", "<", 5).findAll();
            if (all != null) for (AppInfo app : all) list.add(get(app.id));
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    /** 行上的按钮: 按状态下载, 暂停, 继续, 安装, 打开 */
    public void click(AppInfo app) {
        AppInfo down = get(app.id);
        // No record counts as 0. Status 2, and any value without its own case, falls to default; a
        // paused record goes to start with its stored AppInfo.
        switch (down == null ? 0 : down.Status) {
            case 1:
                pause(down);
                break;
            case 3:
                install(down);
                break;
            case 5:
                Intent intent = x.app().getPackageManager().getLaunchIntentForPackage(down.packname);
                if (intent == null) {
                    ToastUtil.showToast("游戏未安装");
                } else {
                    // The application context has no activity task, so the launch needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    x.app().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                break;
            default:
                start(down == null ? app : down);
        }
    }

    /** 下载或继续下载 (重新下载整个包) */
    public void start(AppInfo app) {
        app.Status = 1;
        save(app);
        x.app().startService(new Intent(x.app(), DownloadManager.class));
        // The Task constructor has already sent the request. If start runs on the main thread,
        // where callbacks arrive, this entry is in place before the first callback checks it. A
        // second start for the same id replaces the entry, and only the newer Task's callbacks
        // count.
        tasks.put(app.id, new Task(app));
        change();
    }

    public void pause(AppInfo app) {
        stop(app.id, 2);
    }

    /** 删除下载记录和安装包 */
    public void delete(AppInfo app) {
        // Cancels any running task first, so its later callbacks cannot save the record after
        // deleteById removes it.
        stop(app.id, 0);
        getFile(app).delete();
        new File(getFile(app) + ".tmp").delete();
        try {
            DbUtils.getDB().deleteById(AppInfo.class, app.id);
        } catch (DbException e) {
            e.printStackTrace();
        }
        change();
    }

    /** 交给系统安装 */
    public void install(AppInfo app) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority must match the app's declared FileProvider and the apk must lie under a
        // path it exposes, or getUriForFile throws IllegalArgumentException.
        intent.setDataAndType(FileProvider.getUriForFile(x.app(), "com.evvitra.guild.fileprovider", getFile(app)),
                "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        x.app().startActivity(intent);
    }

    /** 结束正在进行的下载, 记下新状态 */
    private static void stop(int id, int status) {
        // Removing the entry first makes this Task fail the identity check in its own callbacks,
        // so reports after cancel, or a second stop for the same id, are ignored.
        Task t = tasks.remove(id);
        if (t == null) return;
        t.cancelable.cancel();
        t.app.Status = status;
        save(t.app);
        change();
    }

    private static void save(AppInfo app) {
        try {
            DbUtils.getDB().saveOrUpdate(app);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private static void change() {
        // Observers get the number of running downloads; onLoading also calls this, so they are
        // notified on every progress tick.
        for (DownloadnumObserver observer : observers) observer.onDownloadnumChanged(tasks.size());
    }

    /** 一次下载; 暂停或删除以后它的回调不再算数 */
    private static class Task implements Callback.ProgressCallback<File> {
        final AppInfo app;
        final Callback.Cancelable cancelable;

        Task(AppInfo app) {
            this.app = app;
            RequestParams params = new RequestParams(HttpCom.GetdownURL);
            params.addQueryStringParameter("game_id", "" + app.id);
            params.setSaveFilePath(getFile(app).getPath());
            cancelable = x.http().get(params, this);
        }

        @Override
        public void onLoading(long total, long current, boolean isDownloading) {
            // total > 0 skips replies of unknown length, which would divide by zero. Example:
            // 5,242,880 of 20,971,520 bytes gives 25; the long product avoids overflow before the
            // cast.
            if (tasks.get(app.id) == this && total > 0) {
                app.progress = (int) (current * 100 / total);
                save(app);
                change();
            }
        }

        @Override
        public void onSuccess(File result) {
            if (tasks.get(app.id) == this) {
                // Set before stop, so the save inside stop records 100 together with status 3.
                app.progress = 100;
                stop(app.id, 3);
            }
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            if (tasks.get(app.id) == this) {
                // A failed download is kept as paused, so its button offers 继续 and a click calls
                // start again.
                stop(app.id, 2);
                ToastUtil.showToast("下载失败");
            }
        }

        @Override
        public void onWaiting() {
        }

        @Override
        public void onStarted() {
        }

        @Override
        public void onCancelled(CancelledException cex) {
        }

        @Override
        public void onFinished() {
        }
    }

    /** 装好了游戏: 同包名的下载记为已安装 */
    public static class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // For a package: data URI the scheme-specific part is the bare package name,
                // matched against packname; only the first matching record is updated.
                AppInfo app = DbUtils.getDB().selector(AppInfo.class)
                        .where("packname", "=", intent.getData().getSchemeSpecificPart()).findFirst();
                if (app != null) {
                    app.Status = 5;
                    save(app);
                    change();
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }
}

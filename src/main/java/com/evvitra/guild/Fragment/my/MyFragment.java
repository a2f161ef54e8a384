/*
 * Profile tab whose content depends on whether Utils.getLoginUser() returns a user. onResume shows
 * either the login prompt or the stored profile, then refreshes the profile from the server. Grid
 * cells open the page at the same index in PAGES and send logged-out users to login instead.
 * Signing in chains three requests: the sign call, then a profile refresh that updates the points,
 * and the sign info that opens SignDialog. token() builds the request map and needs a logged-in
 * user.
 */
package com.evvitra.guild.Fragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvitra.Tools.Utils;
import com.evvitra.bean.UserInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.activity.four.BangBiActivity;
import com.evvitra.guild.activity.four.ChongActivity;
import com.evvitra.guild.activity.four.EditActivity;
import com.evvitra.guild.activity.four.LoginActivity;
import com.evvitra.guild.activity.four.MyCollectionActivity;
import com.evvitra.guild.activity.four.MyCommentActivity;
import com.evvitra.guild.activity.four.MyDHJLActivity;
import com.evvitra.guild.activity.four.MyGameActivity;
import com.evvitra.guild.activity.four.MyGiftActivity;
import com.evvitra.guild.activity.four.MyJiFenActivity;
import com.evvitra.guild.activity.four.MyShareActivity;
import com.evvitra.guild.adapter.MyGridAdapter;
import com.evvitra.guild.view.SignDialog;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的: 登录状态, 头像昵称积分, 签到, 九宫格入口
 */
public class MyFragment extends Fragment implements View.OnClickListener {
    /** 九宫格依次打开的页面 */
    private static final Class[] PAGES = {BangBiActivity.class, ChongActivity.class, MyJiFenActivity.class, MyGameActivity.class,
            MyCollectionActivity.class, MyGiftActivity.class, MyCommentActivity.class, MyShareActivity.class, MyDHJLActivity.class};
    private TextView denglu;
    private View user;
    private ImageView touxiang;
    private TextView nickname;
    private TextView jifen;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        Utils.initActionBarPosition(getActivity(), view.findViewById(R.id.tou));
        denglu = view.findViewById(R.id.denglu);
        user = view.findViewById(R.id.user);
        touxiang = view.findViewById(R.id.touxiang);
        nickname = view.findViewById(R.id.nickname);
        jifen = view.findViewById(R.id.jifen);
        denglu.setOnClickListener(this);
        user.setOnClickListener(this);
        view.findViewById(R.id.qiandao).setOnClickListener(this);
        GridView gridview = view.findViewById(R.id.gridview);
        // The click position indexes PAGES, so the grid must list its cells in the same order.
        gridview.setAdapter(new MyGridAdapter(getActivity()));
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 我的游戏是本机已安装的, 不用登录
                boolean login = Utils.getLoginUser() != null || position == 3;
                // Logged out, position 3 still opens MyGameActivity while position 0 goes to
                // LoginActivity.
                startActivity(new Intent(getActivity(), login ? PAGES[position] : LoginActivity.class));
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume so coming back from login or logout updates the header.
        UserInfo loginUser = Utils.getLoginUser();
        denglu.setVisibility(loginUser == null ? View.VISIBLE : View.GONE);
        user.setVisibility(loginUser == null ? View.GONE : View.VISIBLE);
        if (loginUser != null) {
            // Shows the stored profile at once; the POST then replaces it with fresh data through
            // handler.
            show(loginUser);
            HttpCom.POST(handler, HttpCom.UserInfoUrl, token(), false);
        }
    }

    private void show(UserInfo userInfo) {
        MCUtils.fillImage(touxiang, userInfo.tou);
        nickname.setText(userInfo.nickname);
        jifen.setText("积分: " + userInfo.jifen);
    }

    private HashMap<String, String> token() {
        HashMap<String, String> map = new HashMap<>();
        // Reads the token without a null check, so it needs a logged-in user.
        map.put("token", Utils.getLoginUser().token);
        return map;
    }

    @Override
    public void onClick(View v) {
        // Logged-out users go to login whichever view was clicked, the sign button included.
        if (Utils.getLoginUser() == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else if (v.getId() == R.id.user) {
            startActivity(new Intent(getActivity(), EditActivity.class));
        } else if (v.getId() == R.id.qiandao) {
            HttpCom.POST(shandler, HttpCom.SignURL, token(), false);
        }
    }

    /**
     * 刷新用户信息(积分)
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    UserInfo userInfo = HttpUtils.DNSUser(msg.obj.toString());
                    // A null parse result keeps the values already shown.
                    if (userInfo != null) show(userInfo);
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    /**
     * 签到: 提示结果, 刷新积分, 再显示本周的签到
     */
    Handler shandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Both follow-up requests are sent for any reply with what 1, whatever the
                    // sign result was.
                    HttpUtils.DNSQianDao(msg.obj.toString());
                    HttpCom.POST(handler, HttpCom.UserInfoUrl, token(), false);
                    // xhandler turns this reply into the sign dialog.
                    HttpCom.POST(xhandler, HttpCom.JifenXinURL, token(), false);
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    /**
     * Reads base_point, increase_point and day from the reply's data and shows them in a
     * SignDialog; if a key is missing the caught JSONException skips the dialog.
     */
    Handler xhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        JSONObject data = new JSONObject(msg.obj.toString()).getJSONObject("data");
                        new SignDialog(getActivity(), R.style.MillionDialogStyle, data.getInt("base_point"),
                                data.getInt("increase_point"), data.getInt("day")).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}

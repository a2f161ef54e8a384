/*
 * Drives phone sign-up from a single click handler. The get-code button posts only the phone
 * number. The register button posts phone, code and password once all three are non-empty. Each
 * request answers through its own Handler. A positive reply to registration goes to
 * HttpUtils.DNSLogin before the screen closes, and a what value of 2 on either handler only shows
 * a network-error toast.
 */
package com.evvitra.guild.activity.four;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import com.evvitra.Tools.Utils;
import com.evvitra.guild.R;
import com.evvitra.guild.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

/**
 * 手机号注册：获取验证码，设置密码，注册成功即登录
 */
public class RegisterActivity extends BaseFragmentActivity implements View.OnClickListener {
    private EditText edPhone;
    private EditText edCode;
    private EditText edPass;

    /**
     * Binds the three inputs and routes the back, get_code and zhuce buttons to onClick, which
     * reads the inputs on every tap.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_register);
        Utils.initActionBarPosition(this, findViewById(R.id.tou));
        edPhone = findViewById(R.id.ed_phone);
        edCode = findViewById(R.id.ed_code);
        edPass = findViewById(R.id.ed_pass);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.get_code).setOnClickListener(this);
        findViewById(R.id.zhuce).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // All inputs are read, and the phone is put in the map, before the tapped button is known.
        // The get-code request therefore carries only the phone key, while registration adds code
        // and password to the same map.
        String phone = edPhone.getText().toString();
        String code = edCode.getText().toString();
        String pass = edPass.getText().toString();
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        // The order of the checks matters. Back always closes, even with empty fields. An empty
        // phone blocks both requests. get_code needs nothing else, so an empty code or password
        // only stops zhuce. Example: with the phone filled and the code empty, tapping zhuce shows
        // the code prompt and sends nothing.
        if (view.getId() == R.id.back) {
            finish();
        } else if (phone.equals("")) {
            ToastUtil.showToast("请输入手机号");
        } else if (view.getId() == R.id.get_code) {
            HttpCom.POST(codeHandler, HttpCom.YanzhengURL, map, false);
        } else if (code.equals("")) {
            ToastUtil.showToast("请输入验证码");
        } else if (pass.equals("")) {
            ToastUtil.showToast("请输入密码");
        } else {
            map.put("code", code);
            map.put("password", pass);
            HttpCom.POST(handler, HttpCom.UserResgiterURL, map, false);
        }
    }

    //获取验证码
    Handler codeHandler = new Handler() {
        // Built without a Looper, so it runs on the thread that constructs the activity. For what
        // 1 the reply text is in obj, and the toast appears only when HttpUtils.DNSMsg returns
        // true.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (HttpUtils.DNSMsg(msg.obj.toString())) {
                        ToastUtil.showToast("验证码已发送");
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    //注册成功后和登录一样把用户存下
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Uses the same acceptance check as the code request. On success the reply
                    // text goes to HttpUtils.DNSLogin before finish, so that step runs while the
                    // activity is still open.
                    if (HttpUtils.DNSMsg(msg.obj.toString())) {
                        HttpUtils.DNSLogin(msg.obj.toString());
                        finish();
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}

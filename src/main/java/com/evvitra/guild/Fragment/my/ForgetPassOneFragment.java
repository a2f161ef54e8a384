/*
 * First step of password recovery; one click handler serves both the get-code and next buttons and
 * always needs a phone number first. Get-code posts the phone and toasts when the reply is
 * accepted. Next posts phone and code to the reset URL; on success it stores them as one
 * comma-joined string on ForgetPassActivity and moves to page 1, where the second step splits them
 * back out.
 */
package com.evvitra.guild.Fragment.my;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evvitra.guild.R;
import com.evvitra.guild.activity.four.ForgetPassActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

/**
 * 找回密码第一步：手机号和短信验证码，验证码通过后进第二步
 */
public class ForgetPassOneFragment extends Fragment implements View.OnClickListener {
    private EditText edPhone;
    private EditText edCode;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_forgetpass_one, null);
        edPhone = rootView.findViewById(R.id.ed_phone);
        edCode = rootView.findViewById(R.id.ed_code);
        rootView.findViewById(R.id.get_code).setOnClickListener(this);
        rootView.findViewById(R.id.next).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Built before the checks because both requests send the phone; code is added only for the
        // next step.
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", edPhone.getText().toString());
        // Phone is checked first, so neither button does anything while it is empty.
        if (edPhone.getText().toString().equals("")) {
            ToastUtil.showToast("请输入手机号");
        } else if (view.getId() == R.id.get_code) {
            HttpCom.POST(codeHandler, HttpCom.UserForgetPassmsgURL, map, false);
        } else if (edCode.getText().toString().equals("")) {
            ToastUtil.showToast("请输入验证码");
        } else {
            //只带验证码不带新密码：服务器只校验验证码
            map.put("code", edCode.getText().toString());
            HttpCom.POST(handler, HttpCom.UserForgetPassURL, map, false);
        }
    }

    //获取验证码
    Handler codeHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Confirms only when DNSMsg accepts the reply.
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

    //验证码通过：手机号,验证码 交给第二步
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (HttpUtils.DNSMsg(msg.obj.toString())) {
                        ForgetPassActivity activity = (ForgetPassActivity) getActivity();
                        // Fields are read again when the reply arrives and joined as phone,code;
                        // ForgetPassTweFragment splits on that comma to get both back.
                        activity.setOnePass(edPhone.getText().toString() + "," + edCode.getText().toString());
                        // Page index 1 is the second step.
                        activity.setNumberPages(1);
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}

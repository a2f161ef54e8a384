/*
 * Second step of password recovery: checks that the new password is filled in twice and matches,
 * then posts it with the phone and code that the first step left in ForgetPassActivity.OnePass. An
 * accepted reply closes the activity.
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
 * 找回密码第二步：两次输入新密码，带上第一步的手机号和验证码提交
 */
public class ForgetPassTweFragment extends Fragment {
    private EditText edPass;
    private EditText edAgin;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_forgetpass_twe, null);
        edPass = rootView.findViewById(R.id.ed_pass);
        edAgin = rootView.findViewById(R.id.ed_agin);
        rootView.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pass = edPass.getText().toString();
                // Checks stop at the first failure, so an empty first field is reported before the
                // confirmation is looked at.
                if (pass.equals("")) {
                    ToastUtil.showToast("请输入新密码");
                } else if (edAgin.getText().toString().equals("")) {
                    ToastUtil.showToast("请再次输入密码");
                } else if (!pass.equals(edAgin.getText().toString())) {
                    ToastUtil.showToast("两次输入不一致");
                } else {
                    // OnePass holds phone,code from the first step, so index 0 is the phone and
                    // index 1 the code.
                    String[] one = ((ForgetPassActivity) getActivity()).OnePass.split(",");
                    HashMap<String, String> map = new HashMap<>();
                    map.put("phone", one[0]);
                    map.put("code", one[1]);
                    map.put("password", pass);
                    // Same URL as the code check in the first step; this time the password is
                    // included.
                    HttpCom.POST(handler, HttpCom.UserForgetPassURL, map, false);
                }
            }
        });
        return rootView;
    }

    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (HttpUtils.DNSMsg(msg.obj.toString())) {
                        ToastUtil.showToast("密码修改成功");
                        // Finishing the activity ends the whole flow, both steps included.
                        getActivity().finish();
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}

/*
 * Collects a real name and an ID number, posts them with the logged-in user's token, and closes
 * once the reply parses to a user. Validation happens in onClick, and the reply arrives through
 * the handler field, where what 2 only shows a network-error toast.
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
 * 实名认证: 真实姓名和身份证号, 结果存进登录用户的age_status
 */
public class RenZhengActivity extends BaseFragmentActivity implements View.OnClickListener {
    private EditText edtName;
    private EditText edtIdcard;

    @Override
    public void initView() {
        setContentView(R.layout.activity_renzheng);
        Utils.initActionBarPosition(this, findViewById(R.id.tou));
        edtName = findViewById(R.id.edt_name);
        edtIdcard = findViewById(R.id.edt_idcard);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ok:
                // The fields are read only when ok is tapped. The name is checked before the ID
                // number, so with both empty only the name prompt shows.
                String name = edtName.getText().toString();
                String idcard = edtIdcard.getText().toString();
                if (name.equals("")) {
                    ToastUtil.showToast("请输入真实姓名");
                } else if (idcard.equals("")) {
                    ToastUtil.showToast("请输入身份证号码");
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    // The token is dereferenced without a null check, so this branch needs
                    // Utils.getLoginUser() to return a user.
                    map.put("token", Utils.getLoginUser().token);
                    map.put("real_name", name);
                    map.put("idcard", idcard);
                    HttpCom.POST(handler, HttpCom.RenZheng, map, false);
                }
                break;
        }
    }

    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Success means HttpUtils.DNSUser returns non-null. On null nothing is shown
                    // and the screen stays open.
                    if (HttpUtils.DNSUser(msg.obj.toString()) != null) {
                        ToastUtil.showToast("提交成功");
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

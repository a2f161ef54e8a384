/*
 * Screen for changing the signed-in user's password. The ok click validates three inputs in a
 * fixed order and, only if all pass, posts the old and new password with the login token. On a
 * successful response, the handler deletes the locally stored UserInfo rows and opens
 * LoginActivity. It then finishes both EditActivity and this screen, so the user must sign in
 * again. A failed request shows a network-error toast instead.
 */
package com.evvitra.guild.activity.four;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitra.Tools.DbUtils;
import com.evvitra.Tools.Utils;
import com.evvitra.bean.UserInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class ModifyPassWord extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.edt_yuan)
    EditText edtYuan;
    @BindView(R.id.edt_new)
    EditText edtNew;
    @BindView(R.id.edt_agin)
    EditText edtAgin;
    @BindView(R.id.ok)
    TextView ok;
    /**
     * Snapshots of the three inputs, refreshed on every ok click before validation.
     */
    private String teyuan;
    private String tenew;
    private String teagin;

    @Override
    public void initView() {
        setContentView(R.layout.activity_modify_password);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
    }

    @OnClick({R.id.back, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ok:
                UpdataPass();
                break;


        }
    }

    /**
     * Checks run in order: old empty, new empty, repeat empty, then mismatch. Only the first
     * failing check shows a toast. For example, if the old field is empty and the two new entries
     * differ, the user sees only the old-password prompt.
     */
    private void UpdataPass() {
        teyuan = edtYuan.getText().toString();
        tenew = edtNew.getText().toString();
        teagin = edtAgin.getText().toString();
        if (teyuan.equals("")) {
            ToastUtil.showToast("请输入原密码");
        } else if (tenew.equals("")) {
            ToastUtil.showToast("请输入新密码");
        } else if (teagin.equals("")) {
            ToastUtil.showToast("请再次输入密码");
        } else if (!tenew.equals(teagin)) {
            ToastUtil.showToast("两次输入不一致");
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("old_pwd", teyuan);
            map.put("new_pwd", tenew);
            map.put("token", Utils.getLoginUser().token);
            HttpCom.POST(handler, "https://app.example/app.php/user/change_pwd", map, false);
        }
    }

    /**
     * Code 1 carries the response text in obj and is passed to the password-change parser. Code 2
     * reports a failed request.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Log.e("修改密码json", msg.obj.toString());
                    if (HttpUtils.DNSChagePass(msg.obj.toString())) {
                        try {
                            // Deleting every UserInfo row clears the stored login. This is why the
                            // user is sent to LoginActivity, and why the token used above will not
                            // be read from storage again.
                            DbManager db = DbUtils.getDB();
                            db.delete(UserInfo.class);

                            startActivity(new Intent(ModifyPassWord.this, LoginActivity.class));
                            // Closes the edit screen through its static activity reference, so
                            // that going back from the login screen does not return to it.
                            EditActivity.activity.finish();
                            finish();
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");

                    break;
            }
        }
    };
}

/*
 * Screen that lets the signed-in user change their nickname. initView inflates the layout, binds
 * the views through ButterKnife and positions the header image. The Save click reads the text
 * field and, if it is non-empty, posts the nickname with the user's token. The handler closes the
 * screen once the response parses into a user object. Back simply finishes the activity.
 */
package com.evvitra.guild.activity.four;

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

import com.evvitra.Tools.Utils;
import com.evvitra.bean.UserInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

public class ModifyNickName extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.Save)
    TextView Save;
    @BindView(R.id.edt_name)
    EditText edtName;

    @Override
    public void initView() {
        setContentView(R.layout.activity_modify_nickname);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
    }

    @OnClick({R.id.back, R.id.Save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.Save:
                UpdataName();

                break;

        }
    }

    /**
     * Reads the input at click time. Only the exact empty string is rejected with a toast, so a
     * name made of spaces is still sent.
     */
    private void UpdataName() {
        String s = edtName.getText().toString();
        if (s.equals("")) {
            ToastUtil.showToast("请输入昵称");
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("nickname", s);
            // The request carries the token of the stored login user, which the server uses to
            // identify whose nickname to change.
            map.put("token", Utils.getLoginUser().token);
            HttpCom.POST(handler, "https://app.example/app.php/user/update_user", map, false);
        }
    }

    /**
     * Receives the POST result. Code 1 carries the response body in obj. Code 2 is ignored here,
     * so a failed request leaves the screen open with no message.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Log.e("修改昵称json", msg.obj.toString());
                    UserInfo userInfo = HttpUtils.DNSUser(msg.obj.toString());
                    // A null result from parsing keeps the user on the screen. Only a parsed user
                    // object closes it.
                    if (userInfo != null) {
                        finish();
                    }
                    break;
                case 2:
                    break;
            }
        }
    };
}

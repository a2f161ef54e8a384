/*
 * Screen for changing the signed-in user's sex between two checkboxes. initView binds the views,
 * loads the stored login user and pre-checks one box from its sex value. It also wires listeners
 * so that checking either box unchecks the other. The ok click sends "1" or "0" with the token, or
 * shows a toast if neither box is checked. The handler finishes the screen when the update
 * response parses as successful.
 */
package com.evvitra.guild.activity.four;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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

public class ModifySexActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.check_boy)
    CheckBox checkBoy;
    @BindView(R.id.check_girl)
    CheckBox checkGirl;
    /**
     * Loaded once in initView and reused on ok for its token.
     */
    private UserInfo loginUser;

    @Override
    public void initView() {
        setContentView(R.layout.activity_modifysex);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        loginUser = Utils.getLoginUser();
        // Only 0 selects checkBoy. Any other value, such as 1 or 2, selects checkGirl.
        if (loginUser.sex == 0) {
            checkBoy.setChecked(true);
            checkGirl.setChecked(false);
        } else {
            checkBoy.setChecked(false);
            checkGirl.setChecked(true);
        }
        // Only a transition to checked clears the other box. Unchecking a box does not check the
        // other one, so both can end up unchecked, which the ok branch handles. The other box's
        // listener then fires with false and does nothing, so the two listeners do not loop.
        checkBoy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkGirl.setChecked(false);
                }
            }
        });
        checkGirl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkBoy.setChecked(false);
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ok:
                HashMap<String, String> map = new HashMap<>();
                map.put("token", loginUser.token);
                // checkGirl is tested first, although the listeners keep both boxes from being
                // checked at the same time. For example, girl checked gives sex=1 and boy checked
                // gives sex=0.
                if(checkGirl.isChecked()){
                    map.put("sex","1");
                }else if(checkBoy.isChecked()){
                    map.put("sex","0");
                }else {
                    ToastUtil.showToast("请选择性别");
                    return;
                }
                Log.e("请求参数", "sex=" + map.get("sex"));
                HttpCom.POST(handler, "https://app.example/app.php/user/update_user", map, false);
                break;


        }
    }
    /**
     * Code 1 carries the response text; only a successful parse closes the screen. Code 2 shows a
     * network-error toast.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (HttpUtils.DNSGengxin(msg.obj.toString())) {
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

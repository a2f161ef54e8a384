/*
 * Login screen: the login button posts the typed account and password to the server, and handler
 * either closes the screen or shows a toast for the failure code. Each text field has a watcher
 * that shows its clear icon only while the field has text. At the first pre-draw the wave header
 * is sized once to match the toubu layout. Its animation starts one second after each resume and
 * is cancelled in onDestroy. Other links open the register, forgot-password and agreement screens.
 */
package com.evvitra.guild.activity.four;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitra.Tools.Utils;
import com.evvitra.guild.R;
import com.evvitra.guild.base.BaseFragmentActivity;
import com.evvitra.guild.view.WaveHelper;
import com.evvitra.guild.view.WaveView;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

public class LoginActivity extends BaseFragmentActivity {

    @BindView(R.id.back)
    RelativeLayout back;

    @BindView(R.id.wave)
    WaveView wave;

    @BindView(R.id.toubu)
    RelativeLayout toubu;
    @BindView(R.id.ed_hao)
    EditText edHao;
    @BindView(R.id.ed_pass)
    EditText edPass;
    @BindView(R.id.hao_delete)
    ImageView haoDelete;
    @BindView(R.id.pass_delete)
    ImageView passDelete;
    @BindView(R.id.te_login)
    TextView teLogin;
    @BindView(R.id.zhuce)
    TextView zhuce;
    @BindView(R.id.forget_password)
    TextView forgetPassword;
    @BindView(R.id.xieyi)
    TextView xieyi;
    @BindView(R.id.setting)
    TextView setting;
    @BindView(R.id.tou)
    ImageView tou;
    private WaveHelper mWaveHelper;

    @Override
    public void initView() {

        setContentView(R.layout.activity_login_sy);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        ViewTreeObserver vto = toubu.getViewTreeObserver();
        // Pre-draw fires before every frame and this listener is never removed, so hasMeasured
        // limits the resize to the first pass, when toubu already has its measured height.
        // Returning true lets that frame draw.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {
                if (!hasMeasured) {
                    int height = toubu.getMeasuredHeight();
                    ViewGroup.LayoutParams params = wave.getLayoutParams();
                    Log.e("toubu的高", height + "");
                    params.height = height;
                    wave.setLayoutParams(params);
                    wave.setBorder(0, 0);
                    hasMeasured = true;
                }
                return true;
            }
        });
        setting.setText("用户登录");

        mWaveHelper = new WaveHelper(wave);
        initdata();
    }

    private void initdata() {
        edHao.addTextChangedListener(new TextChang());
        edPass.addTextChangedListener(new TextChang2());
    }


    @OnClick({R.id.back, R.id.hao_delete, R.id.pass_delete, R.id.xieyi, R.id.te_login, R.id.zhuce, R.id.forget_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forget_password:
                startActivity(new Intent(this, ForgetPassActivity.class));
                break;
            // Unlike the forgot-password and agreement screens, registration replaces this screen,
            // because the activity finishes right after starting it.
            case R.id.zhuce:
                startActivity(new Intent(this, RegisterActivity.class));
                finish();
                break;
            case R.id.te_login:

                Login();

                break;
            case R.id.xieyi:
                startActivity(new Intent(this, XieYiActivity.class));
                break;
            case R.id.back:
                finish();
                break;
            // Setting empty text would also make the watcher hide the icon, so hiding it first
            // here leads to the same end state.
            case R.id.hao_delete:
                haoDelete.setVisibility(View.GONE);
                edHao.setText("");
                break;
            case R.id.pass_delete:
                passDelete.setVisibility(View.GONE);
                edPass.setText("");
                break;
        }

    }

    /**
     * Only empty fields are rejected. No trimming is done, so a field of spaces is sent as typed.
     * The server's reply arrives in handler.
     */
    private void Login() {
        String hao = edHao.getText().toString();
        String pass = edPass.getText().toString();
        if (hao.equals("")) {
            ToastUtil.showToast("请输入账号");
            return;
        }
        if (pass.equals("")) {
            ToastUtil.showToast("请输入密码");
            return;

        }
        HashMap<String, String> map = new HashMap<>();
        map.put("account", hao);
        map.put("password", pass);
        HttpCom.POST(handler, "https://www.guild-app.example/app.php/user/user_login", map, false);


    }

    /**
     * Watches the account field and shows haoDelete only while it is non-empty: typing "a" shows
     * the icon, and deleting back to "" hides it.
     */
    class TextChang implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            if (s.toString().equals("")) {
                haoDelete.setVisibility(View.GONE);
            } else {
                haoDelete.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same rule as TextChang, applied to the password field and its passDelete icon.
     */
    class TextChang2 implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().equals("")) {
                passDelete.setVisibility(View.GONE);
            } else {
                passDelete.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Bound to the main thread's Looper, so results can update the UI. For what == 1, msg.obj
     * holds the reply text and DNSLogin maps it to a code. Code 1 closes the screen; -1000 means
     * the user does not exist, -1001 that the account is disabled, -1100 an unknown error and
     * -10021 a wrong password. Any other code, and any other what, does nothing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {


                case 1:
                    int result = HttpUtils.DNSLogin(msg.obj.toString());
                    switch (result) {
                        case 1:
                            finish();

                            break;
                        case -1000:
                            ToastUtil.showToast("用户不存在");
                            break;
                        case -1001:
                            ToastUtil.showToast("被禁用");
                            break;
                        case -1100:
                            ToastUtil.showToast("未知错误");
                            break;
                        case -10021:
                            ToastUtil.showToast("密码错误");
                            break;
                    }
                    break;
                default:
                    break;

            }

        }
    };
    //设置监听布局取出高度之后赋值，防止多次测量
    private boolean hasMeasured = false;

    /**
     * Every resume posts a new call to start on the wave view, 1000 ms later, so coming back to
     * this screen calls start again after a one-second pause.
     */
    public void onResume() {
        super.onResume();
        //启动水波纹
        wave.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        mWaveHelper.start();
                    }
                }, 1000
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWaveHelper != null) {
            mWaveHelper.cancel();
        }
    }

}

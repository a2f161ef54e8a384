/*
 * Shows the details of one redemption record whose id arrives as the "id" intent extra. initView
 * binds the views and posts the logged-in user's token together with that id. The handler parses a
 * what 1 reply with Gson into DhBean. When the status is 1, it fills the name, cover and usage
 * fields, then shows either the address section or the code section depending on the item's type.
 * onClick finishes on back and copies the shown code text on fuzhi.
 */
package com.evvitra.guild.activity.four;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evvitra.Tools.Utils;
import com.evvitra.bean.DhBean;
import com.evvitra.guild.R;
import com.evvitra.guild.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;

import java.util.HashMap;

public class DHXQActivity extends BaseFragmentActivity {


    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.shuoming)
    TextView shuoming;
    @BindView(R.id.jihuoma)
    TextView jihuoma;
    @BindView(R.id.fuzhi)
    TextView fuzhi;
    @BindView(R.id.jihuo_layout)
    LinearLayout jihuoLayout;

    @BindView(R.id.qq)
    TextView qq;
    @BindView(R.id.mingzi)
    TextView mingzi;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.address_you)
    RelativeLayout addressYou;

    @Override
    public void initView() {
        setContentView(R.layout.activity_dhxq);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);

        // If the starting intent did not set this extra, it is null and is put into the params
        // unchanged.
        String id = getIntent().getStringExtra("id");

        title.setText("兑换详情");
        back.setVisibility(View.VISIBLE);

        HashMap<String, String> params = new HashMap<>();
        params.put("token", Utils.getLoginUser().token);
        params.put("id", id);

        HttpCom.POST(handler, "https://www.server.example/app.php/PointShop/get_buy_record_detail", params, false);


    }

    @OnClick({R.id.back, R.id.fuzhi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.fuzhi:
                // Copies whatever jihuoma currently shows; if the reply carried no code, that is
                // the layout's initial text.
                Utils.copy(jihuoma.getText().toString());
                break;
        }
    }

    /**
     * Built at construction, so it exists before initView posts the request; only what 1 is
     * handled, and any other message leaves the screen unchanged.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Log.e("兑换详情json", msg.obj.toString());

                    Gson gson = new Gson();
                    DhBean dhBean = gson.fromJson(msg.obj.toString(), DhBean.class);
                    if (dhBean != null) {
                        // Any status other than 1 only logs the return code and leaves the views
                        // as laid out.
                        if (dhBean.getStatus() == 1) {
                            DhBean.DataBean data = dhBean.getData();

                            name.setText(data.getGood_name());
                            MCUtils.fillImage(icon, data.getCover());
                            shuoming.setText(data.getGood_usage());

                            // Type 1 shows the address section and type 2 the code section; any
                            // other type leaves both at their layout visibility.
                            switch (data.getGood_type()) {
                                case 1:
                                    addressYou.setVisibility(View.VISIBLE);
                                    jihuoLayout.setVisibility(View.GONE);

                                    mingzi.setText(data.getUser_name());
                                    name.setText(data.getGood_name());
                                    phone.setText(data.getPhone());
                                    address.setText(data.getAddress());

                                    qq.setText("如有疑问请联系在线客服" + data.getService_qq());
                                    break;
                                case 2:
                                    addressYou.setVisibility(View.GONE);
                                    jihuoLayout.setVisibility(View.VISIBLE);
                                    // A null or empty key list shows a toast instead of a code;
                                    // otherwise only the first key is shown, even if there are
                                    // several.
                                    if (data.getGood_key() == null || data.getGood_key().size() == 0) {
                                        ToastUtil.showToast("激活码为空");
                                    } else {
                                        jihuoma.setText(data.getGood_key().get(0));
                                    }

                                    break;
                            }


                        } else {
                            Log.e("兑换详情返回码", dhBean.getReturn_code() + "");
                        }
                    } else {
                        Log.e("dhBean为空", "");
                    }
                    break;
            }
        }
    };
}

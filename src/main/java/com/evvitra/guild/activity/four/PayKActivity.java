/*
 * Recharges K币 for a chosen game. initView reads the item id, game id, amount, name and arrival
 * time from the launching Intent, shows them, and makes the zfb and wx checkboxes act as a
 * one-of-two choice. Tapping queren runs Pay, which validates the screen, fills a GetPaidInfo and
 * hands it to MCThirdPartyPay for Alipay or WeChat payment against the recharge endpoint.
 * TiShiDialog then shows time and name1, either when the Alipay callback reports code "9000" or
 * when an EvenBean with zhifu 2 arrives on EventBus. The subscription is registered in onResume
 * and kept until onDestroy.
 */
package com.evvitra.guild.activity.four;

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

import com.evvitra.Tools.FileUtil;
import com.evvitra.Tools.Utils;
import com.evvitra.bean.EvenBean;
import com.evvitra.bean.UserInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.base.BaseFragmentActivity;
import com.evvitra.guild.view.TiShiDialog;
import com.mc.developmentkit.bean.GetPaidInfo;
import com.mc.developmentkit.callback.AliPayListener;
import com.mc.developmentkit.pay.MCThirdPartyPay;
import com.mc.developmentkit.utils.ToastUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * K币充值
 */
public class PayKActivity extends BaseFragmentActivity implements AliPayListener {
    @BindView(R.id.tou1)
    ImageView tou1;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.jine)
    TextView jine;
    @BindView(R.id.zfb)
    CheckBox zfb;
    @BindView(R.id.wx)
    CheckBox wx;
    @BindView(R.id.queren)
    TextView queren;

    /**
     * All four values come from Intent extras in initView and are null when an extra is absent. id
     * becomes good_id and game_id goes into the payment request, while name1 and time are passed
     * to TiShiDialog.
     */
    private String id;//k币ID
    private String game_id;//游戏ID
    private String name1;//k币名称
    private String time;//预计到账时间

    @Override
    public void initView() {
        setContentView(R.layout.act_paykbi);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou1);
        id = getIntent().getStringExtra("id");
        game_id = getIntent().getStringExtra("game_id");
        // The "pic" extra is shown in jine, and Pay later reads jine back as the payment amount.
        String pic = getIntent().getStringExtra("pic");
        name1=getIntent().getStringExtra("name");
        time=getIntent().getStringExtra("time");
        back.setVisibility(View.VISIBLE);
        title.setText("K币充值");
        name.setText(name1);
        jine.setText(pic);
        // Alipay is preselected, so a user who changes nothing pays with Alipay.
        zfb.setChecked(true);
        // Checking one box unchecks the other, but unchecking a box does nothing more. Both boxes
        // can therefore end up unchecked, and Pay reports that case with a toast.
        zfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    wx.setChecked(false);
                }
            }
        });

        wx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    zfb.setChecked(false);

                }
            }
        });

    }


    @OnClick({R.id.back, R.id.queren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.queren:
                Pay();
                break;
        }
    }

    /**
     * onResume runs on every return to the activity, so isRegistered prevents a second register.
     * Unregistering happens only in onDestroy, so events still arrive while the activity is
     * paused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Receives EventBus posts. Only zhifu 2 shows the completion dialog; other values are ignored.
     */
    @Subscribe
    public void tanchuang(EvenBean bean) {
        if(bean.zhifu==2) {
            TiShiDialog tiShiDialog = new TiShiDialog(this, R.style.MyDialogStyleBottom, time, name1);
            tiShiDialog.show();
        }
    }

    /**
     * The checks run in this order: the name still showing its prompt text, an empty amount, then
     * a checked payment method. The first check that fails shows its toast and stops the payment.
     */
    private void Pay() {
        String jine1 = jine.getText().toString();
        if (name.getText().toString().equals("请选择充值游戏")) {
            ToastUtil.showToast("请选择充值游戏");
        } else if (jine1.equals("") ) {
            ToastUtil.showToast("请输入充值金额");
        } else if (zfb.isChecked() || wx.isChecked()) {
            // user_sign comes from the login token and promote_id from FileUtil.
            UserInfo loginUser = Utils.getLoginUser();
            FileUtil fileUtil = new FileUtil();
            String promoteId = fileUtil.getPromoteId();
            GetPaidInfo getPaidInfo = new GetPaidInfo();
            getPaidInfo.pay_amount = jine1;
            getPaidInfo.good_type = 2;
            getPaidInfo.user_sign = loginUser.token;
            getPaidInfo.promote_id = promoteId;
            getPaidInfo.game_id = game_id;
            getPaidInfo.good_id = id;

            // If both boxes were checked, zfb wins. payType is "1" for Alipay and "2" for WeChat.
            if (zfb.isChecked()) {
                getPaidInfo.payType = "1";
                ZFB(getPaidInfo);
            } else if (wx.isChecked()) {
                getPaidInfo.payType = "2";
                WX(getPaidInfo);
            }
        } else {
            ToastUtil.showToast("请选择一种支付方式");
        }
    }


    /**
     * Parses only the first character of the amount and reports whether it is 1 or more. For
     * example, "50" gives 5 and true, while "0.5" gives 0 and false. An empty string throws
     * StringIndexOutOfBoundsException, and a non-digit first character throws
     * NumberFormatException.
     */
    public boolean jin(String jine) {
        String substring = jine.substring(0, 1);
        int i = Integer.parseInt(substring);
        return i >= 1;
    }

    /**
     * 微信支付
     */
    private void WX(GetPaidInfo info) {
        // WeChat payment goes through wx2wftPay with the recharge URL and an app id. Unlike ZFB,
        // no listener is passed here.
        MCThirdPartyPay.getInstance().wx2wftPay(this, "http://www.app-host.example/app.php/Pay/recharge", info, "YOUR_WX_APP_ID");
    }

    /**
     * 支付宝支付
     */
    private void ZFB(GetPaidInfo info) {
        // Passing this as the AliPayListener makes the payment SDK report back through
        // zfbPayResult.
        MCThirdPartyPay.getInstance().aliPay(this, "http://www.app-host.example/app.php/Pay/recharge", info, this);
    }

    /**
     * result is parsed as JSON with a code field. Only "9000" shows the dialog; other codes show
     * nothing, and a JSONException is only printed.
     */
    @Override
    public void zfbPayResult(String result) {
        Log.e("支付宝返回", result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            if (code.equals("9000")){
                TiShiDialog tiShiDialog = new TiShiDialog(this, R.style.MyDialogStyleBottom, time, name1);
                tiShiDialog.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

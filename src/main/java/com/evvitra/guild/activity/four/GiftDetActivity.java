/*
 * Shows the details of one gift, chosen by the id intent extra, and lets a logged-in user claim
 * it. initView posts the id with handler as the reply target and fills qq from the local AboutUs
 * row. handler parses the reply with Gson and fills the icon, count, date and text views. Clicking
 * duihuan posts the user's token with the same id to nnhandler, which shows a GiftDialog. Both
 * handlers treat what 1 as a response string in obj and what 2 as a network failure.
 */
package com.evvitra.guild.activity.four;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evvitra.Tools.DbUtils;
import com.evvitra.Tools.Utils;
import com.evvitra.bean.AboutUs;
import com.evvitra.bean.GiftDetBean;
import com.evvitra.bean.UserInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.base.BaseFragmentActivity;
import com.evvitra.guild.view.GiftDialog;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class GiftDetActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.shuliang)
    TextView shuliang;
    @BindView(R.id.riqi)
    TextView riqi;
    @BindView(R.id.gift_cont)
    TextView giftCont;
    @BindView(R.id.shuming)
    TextView shuming;
    @BindView(R.id.qq)
    TextView qq;
    @BindView(R.id.duihuan)
    TextView duihuan;
    /**
     * Set in initView and reused by the claim request in onClick.
     */
    private String id;

    @Override
    public void initView() {
        setContentView(R.layout.activity_giftdet);
        ButterKnife.bind(this);

        Utils.initActionBarPosition(this,tou);
        back.setVisibility(View.VISIBLE);
        id = getIntent().getStringExtra("id");
        HashMap<String, String> params = new HashMap<>();
        params.put("gift_id", id);

        // The reply goes to handler below, which is where the detail views get their content.
        HttpCom.POST(handler, "http://www.giftbox.example/app.php/Gift/get_detail", params, false);
        DbManager db = DbUtils.getDB();
        try {
            // Looks up the AboutUs row with id 2; when that row is absent, qq keeps its layout
            // text.
            AboutUs aboutUs = db.findById(AboutUs.class, 2);
            if (aboutUs != null) {
                qq.setText("客服QQ："+aboutUs.kefuQQ);
            }

        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Log.e("礼包详情json",msg.obj.toString());
                    Gson gson = new Gson();
                    GiftDetBean bean = gson.fromJson(msg.obj.toString(), GiftDetBean.class);
                    if (bean != null) {
                        // Status 1 means the data can be shown; any other status only shows
                        // return_code as a toast.
                        if (bean.getStatus() == 1) {
                            GiftDetBean.DataBean d = bean.getData();
                            MCUtils.fillImage(icon, d.getIcon());
                            shuliang.setText("剩余数量：" + d.getNum());
                            // An end_time of "0" gets fixed text instead of a formatted date; any
                            // other value is formatted by MCUtils.getDataYMD.
                            if (d.getEnd_time().equals("0")) {
                                riqi.setText("有效日期：" + "永久有效");
                            } else {
                                riqi.setText("有效日期：" + MCUtils.getDataYMD(d.getEnd_time()));
                            }
                            title.setText(Utils.getJieQu(d.getGiftbag_name()));
                            giftCont.setText(d.getDesribe());
                            shuming.setText(d.getDigest());
                        } else {
                            ToastUtil.showToast(bean.getReturn_code() + "");
                        }
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
                default:
                    break;
            }
        }
    };
    Handler nnhandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // HttpUtils.DNSLingQu gives the dialog title; when it returns null, no dialog
                    // appears.
                    String msgg = HttpUtils.DNSLingQu(msg.obj.toString());
                    if (msgg != null) {
                        GiftDialog giftDialog = new GiftDialog(GiftDetActivity.this,
                                R.style.MillionDialogStyle);

                        giftDialog.setTitle(msgg);

                        giftDialog.show();
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
                default:
                    break;
            }
        }

    };

    @OnClick({R.id.back, R.id.duihuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.duihuan:
                // A claim needs a logged-in user for the token. Without one, only a toast is shown
                // and no request is sent.
                UserInfo login = Utils.getLoginUser();
                if (login != null) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("token", login.token);
                    params.put("gift_id", id);
                    // The reply goes to nnhandler rather than handler, so a claim result opens a
                    // dialog and does not refill the details.
                    HttpCom.POST(nnhandler, "https://www.giftbox.example/app.php/Gift/get_novice", params, false);
                }else {
                    ToastUtil.showToast("请先登录");
                }
                break;
        }
    }
}

/*
 * A bottom-sliding popup that confirms a redemption of item id with quantity shu and shows a
 * default shipping address. The constructor dims the host window, calls getAddress, then inflates
 * and binds the layout. getAddress reads the login user and posts to the default-address endpoint.
 * The reply goes to handler, which fills addressBean and shows either the address_you row or the
 * address_wu row. Tapping duihuan calls DuiHuan, which needs addressBean and loginUser from that
 * step. DuiHuan posts a buy request whose reply goes to vhandler. Every dismissal restores the
 * window alpha.
 */
package com.evvitra.guild.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitra.Tools.Utils;
import com.evvitra.bean.AddressBean;
import com.evvitra.bean.UserInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.activity.four.ShouHuoActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

public  class PopupWindow_address extends PopupWindow {
    private View mMenuView;
    @BindView(R.id.address_wu)
    RelativeLayout addressWu;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.address_you)
    RelativeLayout addressYou;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.wai)
    LinearLayout wai;
    @BindView(R.id.duihuan)
    TextView duihuan;
    private final Activity act;
    private final String id;
    private final String jf;
    private final int shu;
    /**
     * Stays null until handler parses an address; while null, DuiHuan refuses to post and only
     * shows a toast.
     */
    private AddressBean addressBean;
    /**
     * Set by getAddress; DuiHuan reuses its token, so getAddress must run before a redemption.
     */
    private UserInfo loginUser;

    @BindView(R.id.shuliang)
    TextView shuliang;
    @BindView(R.id.jifen)
    TextView jifen;
    /**
     * Receives the default-address reply on the thread that built this popup. It writes bound
     * views, so the reply must arrive after binding has run. A parsed bean shows address_you with
     * name, phone and shiqu followed by address. A null bean shows address_wu. Other what values
     * are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    addressBean = HttpUtils.DNSDefAddress(msg.obj.toString());
                    if (addressBean != null) {
                        addressWu.setVisibility(View.GONE);
                        addressYou.setVisibility(View.VISIBLE);
                        name.setText(addressBean.name);
                        phone.setText(addressBean.phone);
                        address.setText(addressBean.shiqu + addressBean.address);
                    } else {
                        addressWu.setVisibility(View.VISIBLE);
                        addressYou.setVisibility(View.GONE);
                    }


                    break;
            }
        }
    };
    /**
     * Receives the buy reply. When DNSBuyshop returns true it shows a success toast; either way
     * the popup is dismissed.
     */
    Handler vhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (HttpUtils.DNSBuyshop(msg.obj.toString())) {
                        ToastUtil.showToast("兑换成功");
                        dismiss();
                    } else {
                        dismiss();
                    }
                    break;
            }
        }
    };

    public PopupWindow_address(final Activity context, String id, int shu, String jife) {
        super(context);
        act = context;
        this.id = id;
        this.shu = shu;
        this.jf = jife;
        // Alpha 0.5 makes the activity window half transparent until dismiss sets it back to 1.0.
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = 0.5f;
        context.getWindow().setAttributes(params);
        // The request starts before the views are bound; only the reply handler touches views.
        getAddress();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.view_popu_address, null);
        ButterKnife.bind(this, mMenuView);
        // For example, shu=3 displays "x3".
        shuliang.setText("x" + shu);
        jifen.setText(jife);

        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimBottom);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Dismisses when a touch is lifted above the top of wai, measured in mMenuView
        // coordinates. For example, if wai's top is 200 px, lifting at y=50 dismisses. All touches
        // on the root are consumed.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                int height = mMenuView.findViewById(R.id.wai).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }


    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams params = act.getWindow().getAttributes();
        params.alpha = 1.0f;
        act.getWindow().setAttributes(params);
    }

    /**
     * cancel closes the popup and duihuan attempts the redemption. Both address rows open
     * ShouHuoActivity, and the popup stays open while it does.
     */
    @OnClick({R.id.cancel, R.id.duihuan, R.id.address_you, R.id.address_wu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.duihuan:
                DuiHuan();
                break;
            case R.id.address_you:
                act.startActivity(new Intent(act, ShouHuoActivity.class));

                break;
            case R.id.address_wu:
                act.startActivity(new Intent(act, ShouHuoActivity.class));
                break;
        }
    }

    /**
     * Posts good_id, token, num and address_id as strings, for example num "2" and address_id
     * "15", with vhandler taking the reply. Without an address it only shows a toast asking the
     * user to add one.
     */
    private void DuiHuan() {
        if (addressBean != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("good_id", id);
            map.put("token", loginUser.token);
            map.put("num", "" + shu);
            map.put("address_id", "" + addressBean.id);
            HttpCom.POST(vhandler, "https://www.guild-shop.example/app.php/PointShop/buy", map, false);
        } else {
            ToastUtil.showToast("请添加收货地址");
        }

    }

    /**
     * Reads the login user here, which also sets loginUser for DuiHuan, then requests the default
     * address with handler as the receiver.
     */
    public void getAddress() {
        HashMap<String, String> map = new HashMap<>();
        loginUser = Utils.getLoginUser();
        map.put("token", loginUser.token);
        HttpCom.POST(handler, "https://www.guild-shop.example/app.php/UserAddress/get_default", map, false);
    }

}

/*
 * Shows one points-shop item and lets the user pick a quantity and exchange it for points.
 * onCreate reads the item id from the intent and posts it, and handler parses the reply into
 * shopDetBean and fills the icon, stock, points and detail views. jian and jia step the quantity
 * shown in shu and recompute the total in shopjifen from shopDetBean.jifen. duihuan then opens an
 * address popup for physical items or a dialog for virtual ones. onResume refreshes the user's
 * available points through nhandler, and onClick routes every bound button, calling the quantity
 * and exchange methods only once shopDetBean is set.
 */
package com.evvitra.guild.activity.four;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitra.Tools.DbUtils;
import com.evvitra.Tools.Utils;
import com.evvitra.bean.AboutUs;
import com.evvitra.bean.ShopDetBean;
import com.evvitra.bean.UserInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.manager.TitleManger;
import com.evvitra.guild.view.DuihuanDialog;
import com.evvitra.guild.view.PopupWindow_address;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * <p>描述：商城详情页</p>
 */
public class ShopDetActivity extends FragmentActivity implements View.OnClickListener{
    /**标题管理类*/
    private TitleManger insetance;
    /**商品 id*/
    private String goodsId;
    @BindView(R.id.tou1)
    ImageView tou1;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.shuliang)
    TextView shuliang;
    @BindView(R.id.jian)
    TextView jian;
    @BindView(R.id.shu)
    TextView shu;
    @BindView(R.id.jia)
    TextView jia;
    @BindView(R.id.shopjifen)
    TextView shopjifen;
    @BindView(R.id.keyongjifen)
    TextView keyongjifen;
    @BindView(R.id.guize)
    TextView guize;
    @BindView(R.id.kefu)
    TextView kefu;
    @BindView(R.id.duihuan)
    TextView duihuan;
    @BindView(R.id.shop_det)
    TextView shopDet;
    @BindView(R.id.denglu)
    TextView denglu;
    @BindView(R.id.zhuce)
    TextView zhuce;
    @BindView(R.id.shangcheng)
    TextView shangcheng;
    @BindView(R.id.zi_duihuan)
    TextView ziDuihuan;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    /**
     * Kept after duihuan creates it, so onResume can call getAddress on it each time the activity
     * comes back to the foreground.
     */
    private PopupWindow_address popupWindow_address;
    /**
     * Null until handler parses a reply with what 1; jian, jia and duihuan read it, so onClick
     * guards each of them with a null check.
     */
    protected ShopDetBean shopDetBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_det);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this,tou1);
        // Item id is sent in the detail request and later passed to the popup or dialog in
        // duihuan; it is null if the intent has no "id" extra.
        goodsId = getIntent().getStringExtra("id");
        insetance = TitleManger.getInsetance();
        insetance.setContext(this);
        insetance.setBack();
        HashMap<String, String> map = new HashMap<>();
        map.put("id",goodsId);
        // The reply goes to handler, and the quantity and exchange buttons do nothing until that
        // reply fills shopDetBean.
        HttpCom.POST(handler,"http://www.appserver.example/app.php/PointShop/get_data",map,false);
        // The rules text comes from a static field on HttpCom, not from this request.
        guize.setText(HttpCom.guize);

        DbManager db = DbUtils.getDB();
        try {
            // Reads the AboutUs row with id 2 from the local database; if the row is absent, kefu
            // keeps whatever text the layout gave it.
            AboutUs aboutUs = db.findById(AboutUs.class, 2);
            if(aboutUs!=null){
                kefu.setText("如有疑问请联系在线客服"+aboutUs.kefuQQ);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
    /**
     * Html.ImageGetter that maps an img source name to a drawable resource by name and sizes the
     * drawable to its intrinsic bounds.
     */
    private static class ResouroceImageGetter implements Html.ImageGetter{
        private final Context context;
        public ResouroceImageGetter(Context context){
            this.context = context;
        }

        @Override
        public Drawable getDrawable(String source) {
            // getIdentifier returns 0 when no drawable of that name exists under the given
            // package.
            int id = context.getResources().getIdentifier(source, "drawable", "org.xutils");
            Drawable d = context.getResources().getDrawable(id);
            // Bounds must be set here, or Html lays the image out with zero size.
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            return d;
        }
    }
    /**减*/
    public void jian() {
        // The quantity is parsed from shu, and the total is the unit price times the new count.
        // With shu 3 and jifen 50, i is 2, shopjifen becomes 100 and shu becomes 2. At count 1 the
        // method only shows a toast, so the quantity never drops below 1. Integer.valueOf throws
        // NumberFormatException if jifen is not a whole number.
        String text = shu.getText().toString();
        Integer count = Integer.valueOf(text);
        Integer price = Integer.valueOf(shopDetBean.jifen);
        int i = count - 1;

        if (i == 0) {//说明用户请求兑换的商品数量少于1件
            Utils.TS("至少兑换一件");
        } else {//恭喜用户可以正常的兑换
            shopjifen.setText(price * i + "");
            shu.setText(i + "");
        }
    }
    /**加*/
    public void jia() {
        // Same total rule as jian, with two caps. Virtual items (xushi 2) stay at 1, and other
        // items stop at 99 because an i of 100 only shows a toast. With shu 99, i is 100 and
        // nothing on screen changes.
        String text = shu.getText().toString();
        Integer count = Integer.valueOf(text);
        Integer price = Integer.valueOf(shopDetBean.jifen);
        int i = count + 1;
        if (shopDetBean!=null) {
            //虚拟商品
            if (shopDetBean.xushi==2) {
                if (i > 1) {
                    ToastUtil.showToast("虚拟物品一次兑换一个");
                    return;
                }
            }
        }

        if (i == 100) {//说明用户请求兑换的商品数量超过99件
            Utils.TS("每次最多兑换99件");
        } else {// 恭喜用户可以正常的兑换
            shopjifen.setText(price * i + "");
            shu.setText(i + "");

        }
    }
    /**兑换*/
    public void duihuan() {
        //先判断用户是否登录
        UserInfo loginUser = Utils.getLoginUser();
        // Login is checked first, so a guest never reaches the stock check or the popup.
        if (loginUser == null) {
            Utils.TS("请先登录后兑换");
            return;
        } //用户已经登录
        //判断商品是否可以兑换
        if (shopDetBean != null) {
            // xushi values other than 1 and 2 fall through the switch, and nothing opens.
            switch (shopDetBean.xushi) {
                case 1://实物
                    //判断库存是否可以
                    if(shopDetBean.shuliang.equals("0")){
                        ToastUtil.showToast("库存不足");
                        return;
                    }
                    //弹出收货地址
                    popupWindow_address = new PopupWindow_address(ShopDetActivity.this, goodsId, Integer.valueOf(shu.getText().toString()), shopjifen.getText().toString());
                    // Anchored at the bottom centre of the sxc view.
                    popupWindow_address.showAtLocation((View) findViewById(R.id.sxc), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    break;
                case 2://虚拟
                    //判断库存是否可以
                    if(shopDetBean.shuliang.equals("0")){
                        ToastUtil.showToast("库存不足");
                        return;
                    }
                    // Virtual items get a dialog with the same id, quantity and total arguments
                    // instead of an address popup.
                    DuihuanDialog duihuanDialog = new DuihuanDialog(ShopDetActivity.this, R.style.MillionDialogStyle, goodsId, Integer.valueOf(shu.getText().toString()), shopjifen.getText().toString());
                    duihuanDialog.show();
                    break;
            }
        }

    }
    @Override
    @OnClick({R.id.jian,R.id.jia,R.id.duihuan,R.id.zhuce,R.id.denglu,R.id.shangcheng,R.id.zi_duihuan})
    public void onClick(View v) {
        // Bound through @OnClick; jian, jia and duihuan do nothing until shopDetBean is loaded.
        switch(v.getId()){
            case R.id.jian:
                if(shopDetBean!=null){
                    jian();
                }

                break;
            case  R.id.jia:
                if(shopDetBean!=null){
                    jia();
                }
                break;
            case R.id.duihuan:
                if(shopDetBean!=null){
                    duihuan();
                }

                break;
            case R.id.zhuce: {
                //注册
                UserInfo loginUser = Utils.getLoginUser();
                // Registration and login screens open only when no user is logged in; otherwise
                // each shows a toast.
                if (loginUser != null) {
                    ToastUtil.showToast("退出登录后注册");
                } else {
                    startActivity(new Intent(this, RegisterActivity.class));
                }
                break;
            }
            case R.id.denglu: {
                //登录
                UserInfo loginUser = Utils.getLoginUser();
                if (loginUser != null) {
                    ToastUtil.showToast("您已经登陆过了");
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            }
            case R.id.shangcheng:
                //商城
                finish();
                break;
            case R.id.zi_duihuan:
                //快速兑换
                scrollview.fullScroll(ScrollView.FOCUS_DOWN);
                break;
        }

    }
    @Override
    public void onResume() {
        // Runs after onCreate and on every return, so the available points and any existing
        // popup's address are refreshed each time the screen comes back.
        super.onResume();
        //可用积分
        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("token", loginUser.token);
            HttpCom.POST(nhandler, "https://www.appserver.example/app.php/user/get_user_info", hashMap, false);
        } else {
            keyongjifen.setText("可用积分：----");
        }
        if(popupWindow_address!=null){
            popupWindow_address.getAddress();
        }
    }
    /**
     * Handles the user-info reply, and only what 1. A reply that HttpUtils.DNSUser cannot turn
     * into a user shows the same dashes as the logged-out case.
     */
    Handler nhandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    UserInfo userInfo = HttpUtils.DNSUser(msg.obj.toString());
                    if (userInfo != null) {
                        keyongjifen.setText("可用积分：" + userInfo.jifen);
                    } else {
                        keyongjifen.setText("可用积分：----");
                    }
                    break;
            }
        }
    };
    /**
     * Handles the item reply: what 1 carries the response text in obj, and what 2 signals a
     * network failure. shopDetBean takes the parse result even when that result is null, which
     * keeps the buttons inert.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    shopDetBean = HttpUtils.DNSshopdet(msg.obj.toString());
                    if(shopDetBean!=null){
                        Utils.Fill(icon,shopDetBean.icon);
                        shuliang.setText("库存："+shopDetBean.shuliang);

                        // The total is set to the plain unit price here, not multiplied by the
                        // current value of shu.
                        shopjifen.setText(shopDetBean.jifen);

                        insetance.setTitle(shopDetBean.name);
                        shopDet.setText(shopDetBean.xiangqing);
                    }
                    break;
                case 2:
                    Utils.TS("网络异常");
                    break;
            }

        }
    };
}

/*
 * Recharge form for one kind of recharge, chosen through newInstance and read back from the
 * arguments. Type 3 first loads the games that allow discount recharge, then fetches the tapped
 * game's discount; Pay refuses to go on until that discount has arrived. Pay checks amount and
 * payment method, fills a GetPaidInfo and passes it to MCThirdPartyPay; Alipay results come back
 * through zfbPayResult. Type 1 pays the entered amount with game_id "0", type 3 pays the
 * discounted amount for the checked game.
 */
package com.evvitra.guild.Fragment.my;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evvitra.Tools.FileUtil;
import com.evvitra.Tools.Utils;
import com.evvitra.bean.AppInfo;
import com.evvitra.guild.R;
import com.mc.developmentkit.bean.GetPaidInfo;
import com.mc.developmentkit.callback.AliPayListener;
import com.mc.developmentkit.pay.MCThirdPartyPay;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账户充值的一页: type 1 平台币充值, type 3 折扣充值 (先选游戏, 按游戏的折扣付款)
 */
public class ChongFragment extends Fragment implements AliPayListener {
    /**
     * 1 or 3 from the arguments; it decides the pay URL, the good_type, the game_id and whether
     * the amount is discounted.
     */
    private int type;
    private ListView listview;
    private TextView youhui;
    private EditText jine;
    private RadioGroup zhifu;
    /**
     * Filled by ghandler; row positions of listview index into it.
     */
    private List<AppInfo> games;
    private String discount;//所选游戏的折扣

    /**
     * The type goes into the arguments bundle, where onCreateView reads it back.
     */
    public static ChongFragment newInstance(int type) {
        ChongFragment fragment = new ChongFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chong, container, false);
        type = getArguments().getInt("type");
        listview = (ListView) view.findViewById(R.id.listview);
        youhui = (TextView) view.findViewById(R.id.youhui);
        jine = (EditText) view.findViewById(R.id.jine);
        zhifu = (RadioGroup) view.findViewById(R.id.zhifu);
        view.findViewById(R.id.queren).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Pay();
            }
        });
        // Only type 3 makes the game list visible and loads games; for type 1 games stays null and
        // is never read.
        if (type == 3) {
            listview.setVisibility(View.VISIBLE);
            youhui.setText("请选择充值游戏");
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Cleared on every tap so Pay cannot use the previous game's rate while the
                    // new one is still loading.
                    discount = null;
                    HashMap<String, String> map = new HashMap<>();
                    map.put("token", Utils.getLoginUser().token);
                    // Rows only exist after ghandler has set games, so the tapped position has a
                    // matching entry.
                    map.put("game_id", "" + games.get(position).id);
                    HttpCom.POST(dhandler, HttpCom.DiscountURL, map, false);
                }
            });
            HashMap<String, String> map = new HashMap<>();
            map.put("token", Utils.getLoginUser().token);
            HttpCom.POST(ghandler, HttpCom.DCGameURL, map, false);
        }
        return view;
    }

    /**
     * 可以折扣充值的游戏
     */
    Handler ghandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // On null no adapter is set, so no row can be tapped and discount stays null,
                    // which keeps Pay blocked.
                    games = HttpUtils.DNSGameList(msg.obj.toString());
                    if (games == null) {
                        youhui.setText("没有可以折扣充值的游戏");
                    } else {
                        List<String> names = new ArrayList<>();
                        for (AppInfo game : games) names.add(game.name);
                        // Pay later reads the checked row through getCheckedItemPosition to choose
                        // the game_id.
                        listview.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_single_choice, names));
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    /**
     * 所选游戏的折扣: 首充或续充
     */
    Handler dhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        // data holds type, shown before the rate, and discount, a rate out of ten
                        // as Pay divides it by 10; discount "8" shows as type followed by 8折.
                        JSONObject data = new JSONObject(msg.obj.toString()).getJSONObject("data");
                        discount = data.getString("discount");
                        youhui.setText(data.getString("type") + discount + "折");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    private void Pay() {
        String jine1 = jine.getText().toString();
        // Checks run in this order and stop at the first failure; only the last branch builds an
        // order.
        if (type == 3 && discount == null) {
            ToastUtil.showToast("请选择充值游戏");
        } else if (jine1.matches("0*")) {
            ToastUtil.showToast("请输入充值金额");
        } else if (zhifu.getCheckedRadioButtonId() == -1) {
            ToastUtil.showToast("请选择一种支付方式");
        } else {
            // Another case: 30 at discount 8.5 gives 30 * 8.5 / 10 = 25.50, while type 1 sends the
            // text as typed, so "100" stays "100".
            GetPaidInfo getPaidInfo = new GetPaidInfo();
            // 折扣充值按折扣付款, 如 100 元 5 折付 50.00
            getPaidInfo.pay_amount = type == 1 ? jine1 : String.format("%.2f", Double.parseDouble(jine1) * Double.parseDouble(discount) / 10);
            getPaidInfo.good_type = type;
            getPaidInfo.user_sign = Utils.getLoginUser().token;
            getPaidInfo.promote_id = new FileUtil().getPromoteId();
            // Type 3 takes the game from the list's checked row; type 1 sends "0" because no game
            // is involved.
            getPaidInfo.game_id = type == 1 ? "0" : "" + games.get(listview.getCheckedItemPosition()).id;
            getPaidInfo.good_id = "0";
            // Platform coin recharge and discount recharge post to different order URLs.
            String url = type == 1 ? HttpCom.PayUrl : HttpCom.PayUrl2;
            // Any checked button other than zfb is paid through the WeChat branch.
            if (zhifu.getCheckedRadioButtonId() == R.id.zfb) {
                getPaidInfo.payType = "1";
                MCThirdPartyPay.getInstance().aliPay(getActivity(), url, getPaidInfo, this);
            } else {
                getPaidInfo.payType = "2";
                // No listener is passed here, so only the Alipay branch reports back through
                // zfbPayResult.
                MCThirdPartyPay.getInstance().wx2wftPay(getActivity(), url, getPaidInfo, HttpCom.AppId);
            }
        }
    }

    @Override
    public void zfbPayResult(String result) {
        try {
            // Only code "9000" counts as paid; any other code shows that payment did not finish.
            ToastUtil.showToast(new JSONObject(result).getString("code").equals("9000") ? "充值成功" : "支付未完成");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

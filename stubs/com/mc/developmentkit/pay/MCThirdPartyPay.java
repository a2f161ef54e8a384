// Stand-in for the maker's kit (com.mc.developmentkit) MCThirdPartyPay: no payment service exists here, so never paid.
package com.mc.developmentkit.pay;

import android.app.Activity;
import android.util.Log;

import com.mc.developmentkit.bean.GetPaidInfo;
import com.mc.developmentkit.callback.AliPayListener;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MCThirdPartyPay {
    private static MCThirdPartyPay instance;

    protected MCThirdPartyPay() {
    }

    public static MCThirdPartyPay getInstance() {
        if (instance == null) instance = new MCThirdPartyPay();
        return instance;
    }

    // 支付宝：下单后回报结果，6001 = 未支付（用户取消），6002 = 网络出错
    public void aliPay(Activity activity, String url, GetPaidInfo info, AliPayListener listener) {
        order(url, info, listener);
    }

    // 微信：只下单，没有支付结果
    public void wx2wftPay(Activity activity, String url, GetPaidInfo info, String wxAppId) {
        order(url, info, null);
    }

    private void order(String url, GetPaidInfo info, final AliPayListener listener) {
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("pay_amount", info.pay_amount);
        params.addBodyParameter("good_type", "" + info.good_type);
        params.addBodyParameter("user_sign", info.user_sign);
        params.addBodyParameter("promote_id", info.promote_id);
        params.addBodyParameter("game_id", info.game_id);
        params.addBodyParameter("good_id", info.good_id);
        params.addBodyParameter("payType", info.payType);
        x.http().post(params, new Callback.CommonCallback<String>() {
            // Starts as a network error, and a successful order only moves it to "cancelled", so
            // 9000 is never reported; the kit itself returns Alipay's real payment result.
            String code = "6002";

            @Override
            public void onSuccess(String result) {
                Log.e("下单", result);
                code = "6001";
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("下单失败", "" + ex);
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                if (listener != null) listener.zfbPayResult("{\"code\":\"" + code + "\"}");
            }
        });
    }
}

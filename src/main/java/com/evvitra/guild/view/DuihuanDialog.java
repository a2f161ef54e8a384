/*
 * Confirmation dialog for redeeming an item with points. It shows the cost, and on confirm it
 * posts an exchange request whose reply comes back through the dialog's own Handler. A message
 * with what 1 carries the reply body, which is parsed by HttpUtils.DNSBuyshop; on success the
 * dialog toasts and closes, and on failure it stays open. A message with what 2 only shows a
 * network-error toast.
 */
package com.evvitra.guild.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.evvitra.Tools.Utils;
import com.evvitra.guild.R;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

/**
 * 虚拟商品兑换确认: 确认后兑换, 成功就关闭
 */
public class DuihuanDialog extends Dialog {
    private final String id;
    private final Integer count;
    private final String jifen;

    public DuihuanDialog(Activity context, int themeResId, String id, Integer count, String jifen) {
        super(context, themeResId);
        this.id = id;
        this.count = count;
        this.jifen = jifen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_duihuan);
        ((TextView) findViewById(R.id.jifen)).setText("确定花费" + jifen + "积分兑换吗？");
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.duihuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a fresh parameter map from the constructor values and the stored
                // login token.
                HashMap<String, String> map = new HashMap<>();
                map.put("good_id", id);
                map.put("token", Utils.getLoginUser().token);
                // The count is sent as text, so a count of 3 becomes "3".
                map.put("num", "" + count);
                // Passing this dialog's handler makes the reply arrive in handleMessage below.
                HttpCom.POST(handler, HttpCom.BuyShopUrl, map, false);
            }
        });
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the dialog, so
     * replies are handled on that thread, where touching the views is allowed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // 失败时 DNSBuyshop 已提示原因
                    if (HttpUtils.DNSBuyshop(msg.obj.toString())) {
                        ToastUtil.showToast("兑换成功");
                        dismiss();
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}

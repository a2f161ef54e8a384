/*
 * Dialog that shows a gift-pack activation code. Its single button copies the code through
 * Utils.copy, shows a toast and closes the dialog. The code must be set with setTitle before the
 * dialog is first shown, because onCreate reads it once into the text view.
 */
package com.evvitra.guild.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evvitra.Tools.Utils;
import com.evvitra.guild.R;
import com.mc.developmentkit.utils.ToastUtil;

/**
 * 领取礼包成功: 显示激活码, 复制后关闭
 */
public class GiftDialog extends Dialog {
    private String code = "";

    public GiftDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 激活码, 在show()之前设
     */
    public void setTitle(String code) {
        // A String argument selects this method over Dialog's title setter, so the value is stored
        // as the code and not shown as a window title. After onCreate, a new value is what the
        // button copies, but the text view is not updated.
        this.code = code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gift);
        ((TextView) findViewById(R.id.code)).setText(code);
        findViewById(R.id.fuzhi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.copy(code);
                ToastUtil.showToast("已复制激活码");
                dismiss();
            }
        });
    }
}

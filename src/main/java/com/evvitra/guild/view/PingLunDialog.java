/*
 * Dialog for writing a comment. The text field is public so callers read the entered text
 * directly, cancel dismisses the dialog, and the caller wires the send button through
 * setOkListener. Sending does not close the dialog unless the caller's listener does.
 */
package com.evvitra.guild.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.evvitra.guild.R;

/**
 * 发表评论的对话框
 */
public class PingLunDialog extends Dialog {
    public EditText edtCon;

    public PingLunDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_pinglun);
        edtCon = findViewById(R.id.edt_con);
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /** 发送按钮 */
    public void setOkListener(View.OnClickListener listener) {
        findViewById(R.id.ok).setOnClickListener(listener);
    }
}

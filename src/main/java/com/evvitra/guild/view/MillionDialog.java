/*
 * General confirmation dialog with a title, content and two buttons. The views are inflated in the
 * constructor, so the setters work before show. Cancel always dismisses. The OK button does
 * nothing until setOkListener gives it a listener, and that listener has to dismiss the dialog
 * itself if it should close.
 */
package com.evvitra.guild.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evvitra.guild.R;

/**
 * 确认对话框: 标题, 内容, 取消和确定
 */
public class MillionDialog extends Dialog {
    private TextView title;
    private TextView content;
    private TextView ok;

    public MillionDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_million);
        title = findViewById(R.id.title);
        content = findViewById(R.id.content);
        ok = findViewById(R.id.ok);
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * A String argument selects this method over Dialog's own title setter, so it writes the
     * layout's title view and not the window title.
     */
    public void setTitle(String s) {
        title.setText(s);
    }

    public void setContext(String s) {
        content.setText(s);
    }

    /**
     * 是否显示内容
     */
    public void setBool(boolean b) {
        // GONE removes the content view from the layout entirely, so the space it took is freed.
        content.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    public void setOkListener(View.OnClickListener listener) {
        ok.setOnClickListener(listener);
    }
}

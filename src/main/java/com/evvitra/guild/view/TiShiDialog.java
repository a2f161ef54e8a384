/*
 * A tip dialog tied to a PayKActivity. It shows a message that embeds name, shows time as passed
 * in, and finishes that activity whenever the dialog is dismissed. The four-argument constructor
 * stores these values and inflates the layout, and onCreate binds and fills the views.
 */
package com.evvitra.guild.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitra.guild.R;
import com.evvitra.guild.activity.four.PayKActivity;

public class TiShiDialog extends Dialog {


    @BindView(R.id.tv_kb_tip)
    TextView tvKbTip;
    @BindView(R.id.tv_kb_time)
    TextView tvKbTime;
    @BindView(R.id.btn_kb_sure)
    Button btnKbSure;
    private View inflate;

    private PayKActivity context;
    private String name = "";
    private String time = "";

    public TiShiDialog(Context context) {
        super(context);
    }

    public TiShiDialog(PayKActivity context,int themeResId, String time, String name) {
        super(context, themeResId);
        this.context = context;
        this.time = time;
        this.name = name;
        inflate = LinearLayout.inflate(context, R.layout.dialog_mch_kb_tip, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(inflate);
        // Binding a Dialog looks views up in its window, so it must follow setContentView.
        ButterKnife.bind(this);
        tvKbTip.setText("    恭喜您成功购买《" + name + "》K币，为避免过期，我们建议您尽快使用。");
        tvKbTime.setText(time);
    }


    @OnClick(R.id.btn_kb_sure)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Any dismissal, including the button at onViewClicked, also finishes the PayKActivity passed
     * in.
     */
    @Override
    public void dismiss() {
        super.dismiss();
       context.finish();
    }
}

/*
 * A dialog shown from MainActivity that loads the image returned by quanPing.getData() into tu
 * with Glide. close only dismisses. down dismisses and then opens GameDetActivity with the game id
 * as a string extra named "id". The image is skipped when quanPing is null.
 */
package com.evvitra.guild.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evvitra.bean.QuanPing;
import com.evvitra.guild.R;
import com.evvitra.guild.activity.MainActivity;
import com.evvitra.guild.activity.four.GameDetActivity;

import org.xutils.x;

public class TuijianDialog extends Dialog {


    @BindView(R.id.tu)
    ImageView tu;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.down)
    ImageView down;
    private MainActivity context;
    private View inflate;
    private final QuanPing quanPing;

    public TuijianDialog(MainActivity context, int themeResId, QuanPing data) {
        super(context, themeResId);
        this.context = context;
        quanPing = data;
        inflate = LinearLayout.inflate(context, R.layout.dialog_tuijian, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(inflate);
        ButterKnife.bind(this);
        if (quanPing != null) {
            // Glide is given the application object from x.app(), so the load is tied to the
            // application's lifecycle rather than to this dialog.
            Glide.with(x.app()).load(quanPing.getData()).into(tu);
        }
    }

    @OnClick({R.id.close, R.id.down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.down:
                // The dialog is dismissed first, then the detail screen starts from the stored
                // MainActivity.
                dismiss();
                Intent intent=new Intent();
                // Appending "" turns the id into a string, for example 42 becomes "42".
                intent.putExtra("id",quanPing.getGame_id()+"");
                intent.setClass(context,GameDetActivity.class);
                context.startActivity(intent);
                break;
        }
    }
}

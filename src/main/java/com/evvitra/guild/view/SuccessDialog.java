/*
 * Dialog confirming that a first-charge coupon was claimed. In onCreate, ButterKnife binds its
 * close button to onViewClicked, which dismisses the dialog.
 */
package com.evvitra.guild.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitra.guild.R;

/**
 * 领取首充券成功
 */
public class SuccessDialog extends Dialog {

    public SuccessDialog(Activity context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_success);
        // This call must come after setContentView, or the close view cannot be found.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.close)
    public void onViewClicked() {
        dismiss();
    }
}

/*
 * Modal processing indicator that inflates its layout in the constructor and cannot be cancelled
 * by the user, so the caller must dismiss it.
 */
package com.evvitra.guild.view;

import android.app.Activity;
import android.app.Dialog;

import com.evvitra.guild.R;

/**
 * 处理中
 */
public class ChuliDialog extends Dialog {
    public ChuliDialog(Activity context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_chuli);
        setCancelable(false);
    }
}

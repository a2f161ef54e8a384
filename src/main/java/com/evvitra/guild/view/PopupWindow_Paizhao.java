/*
 * Photo-source picker that wraps a PopupWindow holding camera and album entries. Both entries
 * share the caller's click listener, which has to tell them apart by view id. Callers show the
 * picker with showAtLocation and close it with dismiss, and both calls are passed straight to the
 * inner window.
 */
package com.evvitra.guild.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.evvitra.guild.R;

/**
 * 设置头像: 拍照或相册.
 * 包着一个PopupWindow而不是继承它: 继承的话 showAtLocation(findViewById(..)) 在新SDK的泛型findViewById下有歧义
 */
public class PopupWindow_Paizhao {
    private PopupWindow popupWindow;

    public PopupWindow_Paizhao(Activity context, View.OnClickListener itemsOnClick) {
        View view = View.inflate(context, R.layout.popup_paizhao, null);
        view.findViewById(R.id.paizhao).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.xiangce).setOnClickListener(itemsOnClick);
        // The window is full width and as tall as its content. The last argument makes it
        // focusable, so it takes key and touch input while it is shown.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//点外面关闭
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}

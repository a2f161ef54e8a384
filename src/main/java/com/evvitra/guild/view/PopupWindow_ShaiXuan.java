/*
 * A filter popup that spans the screen width and wraps its content height. The constructor halves
 * the host activity window's alpha, inflates and binds the layout, and hands clicks on the three
 * option views (quanbu, shop, ptb) to the caller's listener. The popup closes when cha is tapped
 * or when a touch ends above the popo view. Every close goes through the overridden dismiss, which
 * puts the window alpha back to 1.0. The caller must keep the popup reachable until then, or the
 * activity stays half transparent.
 */
package com.evvitra.guild.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitra.guild.R;

public class PopupWindow_ShaiXuan extends PopupWindow {
    /**
     * Root of the inflated layout; it is the popup's content and also receives the outside-area
     * touches handled below.
     */
    private View mMenuView;
    @BindView(R.id.cha)
    ImageView cha;
    @BindView(R.id.quanbu)
    public
    TextView quanbu;
    @BindView(R.id.shop)
    public
    TextView shop;
    @BindView(R.id.ptb)
    public
    TextView ptb;
    /**
     * Activity whose window alpha is lowered in the constructor and restored in dismiss.
     */
    private final Activity act;

    @OnClick(R.id.cha)
    public void onClick() {
    }

    public PopupWindow_ShaiXuan(final Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        act = context;
        // Alpha 0.5 makes the whole activity window half transparent behind the popup; dismiss
        // restores 1.0.
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = 0.5f;
        context.getWindow().setAttributes(params);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popupwindow_shuaxuan, null);
        // Binding fills cha, quanbu, shop and ptb, so it must run before any listener is set on
        // them.
        ButterKnife.bind(this, mMenuView);

        // This replaces the listener that binding put on cha, so a tap on cha now dismisses the
        // popup instead of calling onClick().
        cha.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        // All three options share the caller's listener, which can tell them apart by the clicked
        // view's id.
        quanbu.setOnClickListener(itemsOnClick);
        shop.setOnClickListener(itemsOnClick);
        ptb.setOnClickListener(itemsOnClick);

        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Closes the popup when a touch is lifted above the top of popo, measured in mMenuView
        // coordinates. For example, if popo's top is 300 px, lifting at y=120 dismisses and
        // lifting at y=400 does nothing. Returning true consumes every touch that reaches the root
        // view.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                int height = mMenuView.findViewById(R.id.popo).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    /**
     * Calls super first, then undoes the alpha change made in the constructor.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams params = act.getWindow().getAttributes();
        params.alpha = 1.0f;
        act.getWindow().setAttributes(params);
    }
}

/*
 * A sign-in dialog that shows a seven-cell grid through SignAdapter. The five-argument constructor
 * inflates the layout and builds the seven SignBean entries from base_point, increase_point and
 * day. onCreate sets the inflated layout as content, attaches the adapter, passes it the list and
 * makes the queren button dismiss. onCreate uses inflate, which only that constructor sets.
 */
package com.evvitra.guild.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvitra.bean.SignBean;
import com.evvitra.guild.R;
import com.evvitra.guild.adapter.SignAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：签到Dialog
 */
public class SignDialog extends Dialog {
    private View inflate;
    private List<SignBean> signBeans;
    private GridView gridview;
    private SignAdapter signAdapter;
    private TextView queren;
    /**
     * Number of leading cells given zhuagntai 1; the rest get 2.
     */
    private int day;
    private int basePoint;
    private int increasePoint;

    /**
     * This constructor and the next two leave inflate and signBeans unset.
     */
    public SignDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public SignDialog(Context context) {
        super(context);
    }

    protected SignDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public SignDialog(FragmentActivity activity, int themeResId, int base_point, int increase_point, int day) {
        super(activity, themeResId);
        inflate = LinearLayout.inflate(activity, R.layout.dialog_sign, null);
        this.basePoint = base_point;
        this.increasePoint = increase_point;
        this.day = day;
        signBeans = new ArrayList<>();
        int points = 0;
        // Cell 0 gets base_point and each later cell adds increase_point to the previous one.
        // Cells with index below day get zhuagntai 1 and the others get 2. For example, base 10,
        // increase 5 and day 3 give jifen 10,15,20,25,30,35,40 and zhuagntai 1,1,1,2,2,2,2. A day
        // of 0 or less marks all seven cells 2, and a day of 7 or more marks all of them 1.
        for (int i = 0; i < 7; i++) {
            SignBean signBean = new SignBean();
            if (i == 0) {
                signBean.jifen = basePoint;
                points = basePoint;
            } else {
                points += increasePoint;
                signBean.jifen = points;
            }
            if (i < this.day) {
                signBean.zhuagntai = 1;
            } else {
                signBean.zhuagntai = 2;
            }
            signBeans.add(signBean);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_TRANSLUCENT_STATUS exists from API 19 (KITKAT), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(inflate);
        gridview = inflate.findViewById(R.id.gridview);
        queren = inflate.findViewById(R.id.queren);
        // The adapter starts with no list; the entries are supplied afterwards through setList.
        signAdapter = new SignAdapter(null);
        gridview.setAdapter(signAdapter);
        queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // signBeans is null only when the dialog came from a constructor that does not build
        // the list.
        if (signBeans != null)
            signAdapter.setList(signBeans);
    }
}

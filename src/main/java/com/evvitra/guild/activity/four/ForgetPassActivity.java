/*
 * Hosts a two-step password recovery flow in the frame container: initView shows the first
 * fragment, and setNumberPages switches between the first and second fragments. The activity also
 * holds the values the steps hand in through setOnePass and setTwePass.
 */
package com.evvitra.guild.activity.four;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitra.Tools.Utils;
import com.evvitra.guild.Fragment.my.ForgetPassOneFragment;
import com.evvitra.guild.Fragment.my.ForgetPassTweFragment;
import com.evvitra.guild.R;
import com.evvitra.guild.base.BaseFragmentActivity;

public class ForgetPassActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.frame)
    FrameLayout frame;
    private FragmentManager manager;
    private FragmentTransaction transaction;
    public String OnePass = "";
    private String TwePass ;

    @Override
    public void initView() {
        setContentView(R.layout.activity_forgetpass);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("找回密码");
        back.setVisibility(View.VISIBLE);
        // The manager is kept for setNumberPages. This first transaction is used once; later
        // switches open a fresh one because a committed transaction cannot be reused.
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        transaction.replace(R.id.frame, new ForgetPassOneFragment());
        transaction.commit();

    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    public void setOnePass(String pass) {
        this.OnePass = pass;
    }

    public void setTwePass(String pass) {
        this.TwePass = pass;
    }

    public void setNumberPages(int page) {

        // Hides the soft keyboard before switching, so it does not stay open over the next step.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }

        FragmentTransaction transactions = manager.beginTransaction();
        // Page 0 shows step one and page 1 shows step two; any other page commits an empty
        // transaction and keeps the current fragment.
        switch (page) {
            case 0:
                transactions.replace(R.id.frame, new ForgetPassOneFragment());
                break;
            case 1:
                transactions.replace(R.id.frame, new ForgetPassTweFragment());
                break;
        }
        transactions.commit(); // 提交
    }
}

/*
 * Shows one StartFuBean entry: its qu text, a status label chosen by Utils.getFu, the date from
 * MCUtils.getDataYMD and the hour and minute from getDataHM, all taken from the same time string.
 */
package com.evvitra.guild.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvitra.Tools.Utils;
import com.evvitra.bean.StartFuBean;
import com.evvitra.guild.R;
import com.evvitra.guild.base.BaseHolder;
import com.mc.developmentkit.utils.MCUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.xutils.x;

public class GameDetQufuHolder extends BaseHolder<StartFuBean> {
    @BindView(R.id.time_shi)
    TextView timeShi;
    @BindView(R.id.time_nyr)
    TextView timeNyr;
    @BindView(R.id.qufu)
    TextView qufu;
    @BindView(R.id.zhuangtai)
    TextView zhuangtai;

    @Override
    protected View initView() {
        View view=LinearLayout.inflate(x.app(), R.layout.holder_gamedet_qufu,null);
        ButterKnife.bind(this,view);
        view.setTag(this);
        return view;
    }

    @Override
    protected void refreshView(StartFuBean startFuBean, int position, Activity activity) {
        qufu.setText(startFuBean.qu);
        // Each branch sets both the status text and its colour, so a row never keeps the colour
        // from the other state.
        if(Utils.getFu(startFuBean.time)){
            zhuangtai.setText("已开服");
            zhuangtai.setTextColor(x.app().getResources().getColor(R.color.dialog_title));
        }else{
            zhuangtai.setText("即将开服");
            zhuangtai.setTextColor(x.app().getResources().getColor(R.color.zi_lan));
        }

        timeNyr.setText(MCUtils.getDataYMD(startFuBean.time));
        timeShi.setText(getDataHM(startFuBean.time));
    }

    /**
     * data is seconds since the epoch as a string. For example, "3600" becomes 3600000 ms and is
     * formatted as HH:mm in the device's default time zone. An empty string returns an empty
     * result, null throws, and non-digits make parseLong throw.
     */
    public static String getDataHM(String data){
        String res="";
        if(!data.equals("")){
            SimpleDateFormat sdf=new SimpleDateFormat("HH:mm");
            res=sdf.format(new Date(Long.parseLong(data)*1000l));
        }
        return res;
    }
}

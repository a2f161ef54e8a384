/*
 * Shows one voucher row with a remaining count, a progress bar, the validity period and a claim
 * button, and posts the claim to the server. onViewClicked sends the token and voucher_id through
 * HttpCom.POST and passes handler as the reply target. The public canRequest flag is cleared just
 * before the request and set back by handler on any reply, so taps in between are ignored. A
 * successful reply shows a SuccessDialog, and dismissing it posts an EvenBean with shua set to 5
 * on the default EventBus.
 */
package com.evvitra.guild.holder;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.evvitra.Tools.Utils;
import com.evvitra.bean.EvenBean;
import com.evvitra.bean.FuliDetBean;
import com.evvitra.guild.R;
import com.evvitra.guild.base.BaseHolder;
import com.evvitra.guild.view.SuccessDialog;
import com.mc.developmentkit.utils.MCUtils;

import de.greenrobot.event.EventBus;

import http.HttpCom;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.x;

public class FuliDetHolder extends BaseHolder<FuliDetBean> {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.progressbar)
    RoundCornerProgressBar progressbar;
    @BindView(R.id.shengyu)
    TextView shengyu;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.lingqu)
    TextView lingqu;

    private FuliDetBean fuliDetBean;
    private Activity activity;
    /**
     * While false, onViewClicked returns at once. A tap with no logged-in user leaves it true,
     * because it is cleared only right before the POST.
     */
    public boolean canRequest=true;
    @Override
    protected View initView() {
        View view=LinearLayout.inflate(x.app(), R.layout.holder_fulidet,null);
        ButterKnife.bind(this,view);
        view.setTag(this);
        return view;
    }

    @Override
    protected void refreshView(FuliDetBean fuliDetBean, int position, Activity activity) {
        this.fuliDetBean=fuliDetBean;
        this.activity=activity;

        name.setText(fuliDetBean.getVoucher_name());

        shengyu.setText(fuliDetBean.getCount()+"/"+fuliDetBean.getTotal());
        // getCount must hold a base-10 integer string, or parseInt throws NumberFormatException
        // before the bar is set.
        int count=Integer.parseInt(fuliDetBean.getCount());
        int progress=0;
        // A total of zero would divide by zero, so the bar shows 0 instead.
        if(fuliDetBean.getTotal()==0){
            progressbar.setProgress(0);
        }else{
            // Integer percentage rounded down: count 3 of total 10 gives 30, and count 1 of total
            // 3 gives 33.
            progress=(count*100)/fuliDetBean.getTotal();
            progressbar.setProgress(progress);
        }

        // Claimed vouchers get grey text and the btn_lingqu2 background; a reused row is set back.
        if(fuliDetBean.isReceived()){
            lingqu.setTextColor(x.app().getResources().getColor(R.color.zi_hui));
            lingqu.setText("已领取");
            lingqu.setBackground(x.app().getResources().getDrawable(R.drawable.btn_lingqu2));
        }else{
            lingqu.setTextColor(x.app().getResources().getColor(R.color.zi_lan));
            lingqu.setText("领取");
            lingqu.setBackground(null);
        }

        // An end time of "0" gets the permanent label after the start time. getEnd_time must not
        // be null. Both times use the same minute-precision pattern through MCUtils.getData.
        if(!fuliDetBean.getEnd_time().equals("0")){
            time.setText("有效期："+ MCUtils.getData(fuliDetBean.getStart_time(),"yyyy-MM-dd HH:mm")+"至"+MCUtils.getData(fuliDetBean.getEnd_time(),"yyyy-MM-dd HH:mm"));
        }else{
            time.setText("有效期："+ MCUtils.getData(fuliDetBean.getStart_time(),"yyyy-MM-dd HH:mm")+"至永久有效");
        }


    }

    @OnClick(R.id.lingqu)
    public void onViewClicked() {
        // Blocks a second POST while one is still pending for this holder.
        if(!canRequest) return;
        if(Utils.getLoginUser()!=null){
            HashMap<String,String> map=new HashMap<>();
            map.put("token",Utils.getLoginUser().token);
            // The voucher id comes from the bean passed to the last refreshView, so that call must
            // come first.
            map.put("voucher_id",fuliDetBean.getId());
            canRequest=false;
            HttpCom.POST(handler,"https://api.example/app.php/Voucher/get_novice",map,false);

        }else{
            Utils.TS("请先登录~");
        }
    }

    /**
     * Created without a Looper, so it runs on the looper of the thread that builds this holder.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Reset before the switch, so every reply, including a failed or unparsable one,
            // allows the next tap.
            canRequest=true;
            switch (msg.what){
                // what 1 carries the response body in obj and what 2 reports a network failure.
                // Any other value only resets canRequest.
                case 1:
                    Log.e("领取json",msg.obj.toString());
                    try{
                        JSONObject jsonObject=new JSONObject(msg.obj.toString());
                        int status=jsonObject.getInt("status");

                        // Only status 1 counts as success. Any other status shows the server's
                        // return_code text as a toast.
                        if(status==1){
                            SuccessDialog myDialog=new SuccessDialog(activity, R.style.MyDialogStyleBottom);
                            myDialog.show();
                            // The refresh event is posted only when the user closes the dialog,
                            // not when the reply arrives.
                            myDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    //更新列表
                                    EvenBean evenBean=new EvenBean();
                                    evenBean.shua=5;
                                    EventBus.getDefault().post(evenBean);
                                }
                            });
                        }else{
                            Utils.TS(jsonObject.getString("return_code"));
                        }

                    }catch (JSONException e){
                        // A malformed body or a missing status field is only printed, so the user
                        // sees no message.
                        e.printStackTrace();
                    }


                    break;
                case 2:
                    Utils.TS("网络异常");
                    break;
            }
        }
    };
}

/*
 * Lists the logged-in user's delivery addresses and links to a screen for adding one. initView
 * sets the layout and attaches an AddresAdapter to the list. onResume calls initdata on every
 * resume, which posts the user's token so that handler can fill the adapter or show an empty-state
 * message. Because the request repeats on each resume, an address added in AddAddressActivity
 * appears when the user returns.
 */
package com.evvitra.guild.activity.four;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitra.Tools.Utils;
import com.evvitra.bean.AddressBean;
import com.evvitra.bean.UserInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.adapter.AddresAdapter;
import com.evvitra.guild.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.List;

/**
 * <p>描述：收货地址列表</p>
 */
public class ShouHuoActivity extends BaseFragmentActivity{

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tianjia)
    TextView tianjia;
    @BindView(R.id.dizhi_list)
    ListView dizhiList;
    private UserInfo loginUser;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    private AddresAdapter addresAdapter;

    @Override
    public void initView() {
        // Binding must follow setContentView so the views exist when ButterKnife looks them up.
        setContentView(R.layout.activity_address);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        addresAdapter = new AddresAdapter(this);
        dizhiList.setAdapter(addresAdapter);
    }

    public void initdata() {
        // loginUser.token is read directly, so a logged-in user is required here.
        loginUser = Utils.getLoginUser();
        HashMap<String, String> map = new HashMap<>();
        map.put("token",loginUser.token);
        HttpCom.POST(handler, "https://www.appserver.example/app.php/UserAddress/get_lists", map,false);
    }

    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg ){
            switch (msg.what){
                case 1:
                    // A null parse result switches to the error layout with its message; any
                    // non-null list, even an empty one, is shown in the list.
                    List<AddressBean> addressBeen = HttpUtils.DNSAddress(msg.obj.toString());
                    if(addressBeen!=null){
                        errorLayout.setVisibility(View.GONE);
                        dizhiList.setVisibility(View.VISIBLE);
                        addresAdapter.setList(addressBeen);
                    }else{
                        errorLayout.setVisibility(View.VISIBLE);
                        dizhiList.setVisibility(View.GONE);
                        errorText.setText("尚未添加收货地址");
                    }
                    break;
                case 2:
                    // what 2 signals a network failure; the list is left as it was.
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    @OnClick({R.id.back,R.id.tianjia})
    public void onClick(View v) {
        // back closes the screen; tianjia opens AddAddressActivity, and the list reloads through
        // onResume when the user returns.
        switch(v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.tianjia:
                //添加地址
                startActivity(new Intent(this,AddAddressActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        initdata();
    }
}

/*
 * Row holder for an address list shown inside ShouHuoActivity. refreshView fills the name, phone
 * and region-plus-street text, and treats position 0 as the default address. Checking another
 * row's box posts a set-default request, and the delete button posts a delete request once the
 * user confirms it; each request shows a ChuliDialog while it waits. Both responses arrive on
 * Handlers that dismiss that dialog and, on status 1, call activity.initdata() to reload the list.
 * The edit button opens AddAddressActivity with the address passed under "key".
 */
package com.evvitra.guild.holder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitra.Tools.Utils;
import com.evvitra.bean.AddressBean;
import com.evvitra.bean.UserInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.activity.four.AddAddressActivity;
import com.evvitra.guild.activity.four.ShouHuoActivity;
import com.evvitra.guild.base.BaseHolder;
import com.evvitra.guild.view.ChuliDialog;
import com.evvitra.guild.view.MillionDialog;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.x;

public class AddressHolder extends BaseHolder<AddressBean> {
  @BindView(R.id.name) TextView name;
  @BindView(R.id.phone) TextView phone;
  @BindView(R.id.address) TextView address;
  @BindView(R.id.add_checkbox) CheckBox addCheckbox;
  @BindView(R.id.check_text) TextView checkText;
  @BindView(R.id.bainji) RelativeLayout bainji;
  @BindView(R.id.delete) RelativeLayout delete;

  private ShouHuoActivity activity;
  private AddressBean addressBean;
  private int position;
  private UserInfo loginUser;
  private ChuliDialog chuliDialog;

  @Override protected void refreshView(AddressBean addressBean, int position, Activity activity) {
    // The cast ties this holder to ShouHuoActivity; binding it from any other Activity throws
    // ClassCastException.
    this.activity = (ShouHuoActivity) activity;
    this.addressBean = addressBean;
    // position must be stored before setChecked below, because setChecked fires the checkbox
    // listener, which reads it.
    this.position = position;
    name.setText(addressBean.name);
    phone.setText(addressBean.phone);
    // For example, shiqu "A" and address "B" display as "A-B".
    address.setText(addressBean.shiqu + "-" + addressBean.address);
    if (position == 0) {
      addCheckbox.setChecked(true);
      checkText.setText("默认地址");
    } else {
      addCheckbox.setChecked(false);
      checkText.setText("设为默认");
    }
  }

  @Override protected View initView() {
    View inflate = LinearLayout.inflate(x.app(), R.layout.holder_address, null);
    // Fills the @BindView fields and wires onClick; this must happen before addCheckbox is used
    // below.
    ButterKnife.bind(this, inflate);
    inflate.setTag(this);

    addCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking a non-default row asks the server to make it the default. An uncheck on row 0
        // re-checks it, so the default row's box cannot be cleared by tapping it.
        if (isChecked && position != 0) {
          AddressChage();
        } else {
          if (position == 0) {
            addCheckbox.setChecked(true);
          }
        }
      }
    });
    return inflate;
  }

  /**
   * Needs a logged-in user, because loginUser.token is read without a null check. The reply goes
   * to handler, which dismisses chuliDialog.
   */
  private void AddressChage() {
    chuliDialog = new ChuliDialog(activity, R.style.MyDialogchuli);
    chuliDialog.show();
    loginUser = Utils.getLoginUser();
    HashMap<String, String> map = new HashMap<>();
    map.put("token", loginUser.token);
    map.put("id", addressBean.id + "");
    HttpCom.POST(handler, "https://www.appserver.example/app.php/UserAddress/set_default", map, false);
  }

  /**
   * Handles the set-default reply. On message 1, a JSON body with status 1 reloads the list; any
   * other status only logs return_code. Message 2 shows a toast.
   */
  Handler handler = new Handler() {
    @Override public void handleMessage(Message msg) {
      // The dialog is dismissed before the switch, so it closes whatever the outcome.
      chuliDialog.dismiss();
     switch (msg.what){
       case 1:
         try {
           Log.e("改变收货地址json",msg.obj.toString());
           JSONObject jsonObject=new JSONObject(msg.obj.toString());
           if(jsonObject.getInt("status")==1){
             activity.initdata();
           }else{
             String return_code = jsonObject.getString("return_code");
             Log.e("改变收货地址返回码",return_code);

           }
         } catch (JSONException e) {
           e.printStackTrace();
         }
         break;
       case 2:
         ToastUtil.showToast("网络异常");
         break;
     }
    }
  };

  /**
   * Handles the delete reply the same way, except there is no case 2, so a failed request only
   * closes the dialog.
   */
  Handler mhandler = new Handler() {
    @Override public void handleMessage(Message msg) {
      chuliDialog.dismiss();
      switch (msg.what){
        case 1:
          try {
            Log.e("删除收货地址json",msg.obj.toString());
            JSONObject jsonObject=new JSONObject(msg.obj.toString());
            if(jsonObject.getInt("status")==1){
              activity.initdata();
            }else{
              String return_code = jsonObject.getString("return_code");
              Log.e("删除收货地址返回码",return_code);

            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
          break;

      }
    }
  };

  /**
   * One method serves both bound buttons and dispatches on the id of the clicked view.
   */
  @OnClick({ R.id.bainji, R.id.delete }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.delete:
        DeleteAddress();
        break;
      case R.id.bainji:
        Edit();
        break;
    }
  }

  private void Edit() {
    Intent intent = new Intent();
    Bundle bundle = new Bundle();
    // putSerializable requires AddressBean to stay Serializable.
    bundle.putSerializable("key", addressBean);
    intent.putExtras(bundle);
    intent.setClass(activity, AddAddressActivity.class);
    activity.startActivity(intent);
  }

  /**
   * Nothing is sent until OK is pressed in the MillionDialog. The request then mirrors
   * AddressChage but targets the delete endpoint and replies to mhandler.
   */
  private void DeleteAddress() {
    final MillionDialog millionDialog =
        new MillionDialog(activity, R.style.MillionDialogStyle);
    millionDialog.setTitle("确定要删除该地址吗");
    millionDialog.setContext("");
    millionDialog.setBool(false);
    millionDialog.setOkListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        millionDialog.dismiss();
        chuliDialog = new ChuliDialog(activity, R.style.MyDialogchuli);
        chuliDialog.show();
        loginUser = Utils.getLoginUser();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", loginUser.token);
        map.put("id", addressBean.id + "");
        HttpCom.POST(mhandler, "https://www.appserver.example/app.php/UserAddress/delete", map, false);
      }
    });
    millionDialog.show();
  }

}

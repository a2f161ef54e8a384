/*
 * Form for a shipping address (name, phone, region, street) that either creates a new address or
 * edits an existing one. The mode is set by the AddressBean passed under "key": when it is absent
 * the form is blank and saves to the create endpoint. When it is present the fields are pre-filled
 * and the bean's id goes to the edit endpoint. Both requests reply to the same Handler, which
 * closes the screen on status 1 and otherwise shows the server's return_code text.
 */
package com.evvitra.guild.activity.four;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evvitra.Tools.Utils;
import com.evvitra.bean.AddressBean;
import com.evvitra.guild.R;
import com.evvitra.guild.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加收货地址; 带"key"(AddressBean)时是编辑
 */
public class AddAddressActivity extends BaseFragmentActivity implements View.OnClickListener {
    private EditText edtName;
    private EditText edtPhone;
    private EditText edtShiqu;
    private EditText edtAddress;
    private AddressBean addressBean;

    @Override
    public void initView() {
        setContentView(R.layout.activity_add_address);
        Utils.initActionBarPosition(this, findViewById(R.id.tou));
        edtName = findViewById(R.id.edt_name);
        edtPhone = findViewById(R.id.edt_phone);
        edtShiqu = findViewById(R.id.edt_shiqu);
        edtAddress = findViewById(R.id.edt_address);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.Save).setOnClickListener(this);
        // Null means add mode. A non-null bean switches both the title and the endpoint Save uses,
        // so this read must happen before any save.
        addressBean = (AddressBean) getIntent().getSerializableExtra("key");
        TextView title = findViewById(R.id.title);
        if (addressBean == null) {
            title.setText("添加收货地址");
        } else {
            title.setText("编辑收货地址");
            edtName.setText(addressBean.name);
            edtPhone.setText(addressBean.phone);
            edtShiqu.setText(addressBean.shiqu);
            edtAddress.setText(addressBean.address);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.Save:
                Save();
                break;
        }
    }

    /**
     * Collects the four fields, rejects the form if any is empty, then adds the token (and the id
     * in edit mode) and posts to the endpoint that matches the mode.
     */
    private void Save() {
        HashMap<String, String> map = new HashMap<>();
        map.put("name", edtName.getText().toString());
        map.put("phone", edtPhone.getText().toString());
        map.put("shiqu", edtShiqu.getText().toString());
        map.put("address", edtAddress.getText().toString());
        // Only the four user fields are in the map at this point, so the check covers them alone;
        // a field holding only spaces is not "" and passes.
        if (map.containsValue("")) {
            ToastUtil.showToast("请填写完整的收货信息");
            return;
        }
        // Dereferences the logged-in user with no null check, so this screen expects a user to be
        // logged in.
        map.put("token", Utils.getLoginUser().token);
        if (addressBean == null) {
            HttpCom.POST(handler, HttpCom.SaveAddressURL, map, false);
        } else {
            // The id is sent as a string; its presence plus the BJAddressURL endpoint is what
            // makes this an update instead of a new record.
            map.put("id", addressBean.id + "");
            HttpCom.POST(handler, HttpCom.BJAddressURL, map, false);
        }
    }

    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        // Status 1 is success; any other status keeps the form open and shows the
                        // server's return_code string as a toast.
                        if (jsonObject.getInt("status") == 1) {
                            finish();//列表页onResume时刷新
                        } else {
                            ToastUtil.showToast(jsonObject.getString("return_code"));
                        }
                    } catch (JSONException e) {
                        // A reply that is not valid JSON is only logged, and the form stays open
                        // without feedback.
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}

/*
 * Robolectric tests drive the address list screen and its add/edit form against the stub server,
 * checking what the list shows and what the server stores. setUp logs in, copies the whole
 * addresses table, removes user 1's rows and opens the list; tearDown puts the copy back. add
 * clicks the list's add button and hands the started intent to save, which fills the form and
 * presses Save. shows polls until the list's rows carry the given names in order.
 */
package com.evvitra.guild.activity.four;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evvitra.bean.AddressBean;
import com.evvitra.guild.R;
import com.evvitra.guild.Stand;
import com.evvitra.guild.view.ChuliDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J22: 收货地址 */
@RunWith(RobolectricTestRunner.class)
public class ShouHuoActivityTest {
    /**
     * Full copy of the addresses table taken before user 1's rows are removed, so tearDown can
     * restore what the other tests expect.
     */
    private List<Map<String, Object>> saved;
    private ActivityController<ShouHuoActivity> list;

    @Before
    public void setUp() throws Exception {
        Stand.login();
        List<Map<String, Object>> t = StubServer.table("addresses");
        saved = new ArrayList<>(t);
        // Removes the rows whose user_id is 1 so the list opens empty, which the first test's
        // "尚未添加收货地址" check needs.
        t.removeAll(StubServer.where("addresses", "user_id", 1));
        // setup() runs create, start and resume, so the list has already asked for its data here.
        list = Robolectric.buildActivity(ShouHuoActivity.class).setup();
    }

    @After
    public void tearDown() {
        Stand.waitFor(() -> true);// ButterKnife 的防连点开关是静态的, 让它恢复
        // The table is cleared and refilled in place rather than replaced, because the tests reach
        // it through StubServer.table and setUp's removeAll changed that same list.
        StubServer.table("addresses").clear();
        StubServer.table("addresses").addAll(saved);
    }

    /** 填表保存, 返回添加/编辑页 */
    private AddAddressActivity save(Intent i, String... f) {
        AddAddressActivity a = Robolectric.buildActivity(AddAddressActivity.class, i).setup().get();
        int[] ids = {R.id.edt_name, R.id.edt_phone, R.id.edt_shiqu, R.id.edt_address};
        // Fields are filled in the order of ids, so fewer strings leave later fields untouched,
        // and more than four would index past ids and throw.
        for (int k = 0; k < f.length; k++) ((EditText) a.findViewById(ids[k])).setText(f[k]);
        a.findViewById(R.id.Save).performClick();
        return a;
    }

    private AddAddressActivity add(String... f) {
        list.get().findViewById(R.id.tianjia).performClick();
        // Robolectric records the started intent instead of launching the form, so the form is
        // built here from that intent.
        return save(shadowOf(list.get()).getNextStartedActivity(), f);
    }

    private String text(int row, int id) {
        View v = list.get().dizhiList.getChildAt(row);
        // Gives null for a row that does not exist yet, so the polling in shows returns false
        // instead of throwing.
        return v == null ? null : ((TextView) v.findViewById(id)).getText().toString();
    }

    /** 等列表变成这些收货人 (依次) */
    private void shows(String... names) {
        assertTrue(Stand.waitFor(() -> {
            if (list.get().dizhiList.getChildCount() != names.length) return false;
            for (int i = 0; i < names.length; i++) if (!names[i].equals(text(i, R.id.name))) return false;
            return true;
        }));
    }

    @Test
    public void addEditDefaultDelete() {
        assertTrue(Stand.waitFor(() -> "尚未添加收货地址".equals(list.get().errorText.getText().toString())));
        // The method reference is polled until the form closes, which happens only once the save
        // went through.
        assertTrue(Stand.waitFor(add("张三", "13900000001", "北京市东城区", "长安街1号")::isFinishing));
        assertTrue(Stand.waitFor(add("李四", "13900000002", "上海市黄浦区", "南京路2号")::isFinishing));
        // Cycling the list through onPause and onResume stands in for coming back from the form.
        list.pause().resume();
        shows("张三", "李四");
        // 显示默认地址那一行不算点选, 不发设默认的请求
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ChuliDialog));
        assertEquals("默认地址", text(0, R.id.check_text));
        assertEquals("设为默认", text(1, R.id.check_text));

        // 编辑张三
        list.get().dizhiList.getChildAt(0).findViewById(R.id.bainji).performClick();
        Intent e = shadowOf(list.get()).getNextStartedActivity();
        assertEquals("张三", ((AddressBean) e.getSerializableExtra("key")).name);
        assertTrue(Stand.waitFor(save(e, "张三", "13900000001", "北京市西城区", "金融街3号")::isFinishing));
        list.pause().resume();
        // The address column joins district and street with "-", for example "北京市西城区" and "金融街3号"
        // give "北京市西城区-金融街3号".
        assertTrue(Stand.waitFor(() -> "北京市西城区-金融街3号".equals(text(0, R.id.address))));

        // 李四设为默认: 排到第一
        list.get().dizhiList.getChildAt(1).findViewById(R.id.add_checkbox).performClick();
        shows("李四", "张三");
        assertEquals("默认地址", text(0, R.id.check_text));

        // 删掉默认的李四, 张三成为默认
        list.get().dizhiList.getChildAt(0).findViewById(R.id.delete).performClick();
        // Confirms deletion in the dialog the delete button opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        shows("张三");
        assertEquals("默认地址", text(0, R.id.check_text));
        // Checks the server too: one row is left for user 1 after deleting 李四.
        assertEquals(1, StubServer.where("addresses", "user_id", 1).size());
    }

    @Test
    public void incompleteOrBadPhoneRefused() {
        // An empty district is refused at once with a toast, and the form stays open.
        Activity a = add("王五", "13900000003", "", "人民路");
        assertEquals("请填写完整的收货信息", ShadowToast.getTextOfLatestToast());
        // An empty Intent carries no "key" extra, so the form opens for adding; "12345" passes the
        // completeness check but not the phone format.
        a = save(new Intent(), "王五", "12345", "广州市", "人民路");
        assertTrue(Stand.waitFor(() -> "手机号码格式不正确".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(a.isFinishing());
        // Neither refused attempt left a row on the server.
        assertTrue(StubServer.where("addresses", "user_id", 1).isEmpty());
    }
}

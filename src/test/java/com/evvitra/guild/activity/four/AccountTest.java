/*
 * Exercises the login, registration and password-reset screens against StubServer. Each test
 * starts the server and empties the stored UserInfo, then types into fields, clicks, and waits for
 * the toast or the finishing that marks the server's reply. A successful login or registration
 * leaves the user readable through Utils.getLoginUser(); the failing cases leave it null.
 */
package com.evvitra.guild.activity.four;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.evvitra.Tools.DbUtils;
import com.evvitra.Tools.Utils;
import com.evvitra.bean.UserInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.Stand;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import http.HttpCom;
import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J18 login, J19 register, J20 forgotten password, through their screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Before
    public void server() throws Exception {
        Stand.server();
        DbUtils.getDB().delete(UserInfo.class);
    }

    /**
     * Sets the EditText with this id directly, without key events.
     */
    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /**
     * Waits until the latest toast text equals s.
     */
    static boolean toast(String s) {
        return Stand.waitFor(() -> s.equals(ShadowToast.getTextOfLatestToast()));
    }

    static String newPhone() {
        // "136" plus eight zero-padded random digits: 42 gives 13600000042, always 11 characters.
        return String.format("136%08d", new Random().nextInt(100000000));
    }

    /**
     * Builds a fresh LoginActivity for each attempt, fills account and password, clicks login, and
     * returns the screen so its finishing can be checked.
     */
    static LoginActivity login(String hao, String pass) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.edHao.setText(hao);
        a.edPass.setText(pass);
        a.teLogin.performClick();
        return a;
    }

    @Test
    public void loginStoresTheUserAndRefusesBadInput() {
        // Each row holds an account, a password and the toast expected for it. The toast text also
        // serves as the assertion message.
        String[][] bad = {{Stand.PHONE, "654321", "密码错误"}, {"13700000000", "123456", "用户不存在"},
                {"13800000002", "123456", "被禁用"}};
        for (String[] c : bad) {
            LoginActivity a = login(c[0], c[1]);
            assertTrue(c[2], toast(c[2]));
            // A refused login keeps the screen open.
            assertFalse(a.isFinishing());
        }
        assertNull(Utils.getLoginUser());
        LoginActivity a = login(Stand.PHONE, "123456");
        assertTrue(Stand.waitFor(a::isFinishing));
        assertEquals("玩家小明", Utils.getLoginUser().nickname);
        // A successful login stores the user, with a 32-character token.
        assertEquals(32, Utils.getLoginUser().token.length());
    }

    @Test
    public void loginAsksForEmptyFieldsAndClears() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.teLogin.performClick();
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        // Runs pending main-thread work between clicks, so each empty-field toast is read on its
        // own.
        shadowOf(getMainLooper()).idle();
        a.edHao.setText(Stand.PHONE);
        // The clear button shows once the account field has text. Clicking it empties the field
        // and hides the button.
        assertEquals(View.VISIBLE, a.haoDelete.getVisibility());
        a.teLogin.performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idle();
        a.haoDelete.performClick();
        assertEquals("", a.edHao.getText().toString());
        assertEquals(View.GONE, a.haoDelete.getVisibility());
    }

    @Test
    public void registerWithTheIssuedCodeLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.xieyi.performClick();
        XieYiActivity xieyi = Robolectric.buildActivity(XieYiActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // The agreement screen loads HttpCom.XieYi into its WebView.
        assertEquals(HttpCom.XieYi, shadowOf(xieyi.web).getLastLoadedUrl());
        shadowOf(getMainLooper()).idle();
        login.zhuce.performClick();
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        String phone = newPhone();
        type(a, R.id.ed_phone, phone);
        a.findViewById(R.id.get_code).performClick();
        // StubServer.codes keeps the code issued for each phone. "0000" is sent first and expected
        // to be refused.
        assertTrue(toast("验证码已发送"));
        type(a, R.id.ed_code, "0000");
        type(a, R.id.ed_pass, "abc123");
        a.findViewById(R.id.zhuce).performClick();
        assertTrue(toast("验证码错误"));
        assertNull(Utils.getLoginUser());
        type(a, R.id.ed_code, StubServer.codes.get(phone));
        a.findViewById(R.id.zhuce).performClick();
        assertTrue(Stand.waitFor(a::isFinishing));
        assertEquals(phone, Utils.getLoginUser().phone);
        assertNotNull(Utils.getLoginUser().token);
    }

    @Test
    public void resetPasswordInTwoSteps() {
        String phone = newPhone();
        Map<String, Object> u = new HashMap<>();
        u.put("account", phone);
        u.put("phone", phone);
        u.put("password", "old111");
        // Seeds a users row directly, with the old password, so the reset has a registered phone.
        StubServer.table("users").add(u);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.forgetPassword.performClick();
        ForgetPassActivity a = Robolectric.buildActivity(ForgetPassActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        shadowOf(getMainLooper()).idle();
        type(a, R.id.ed_phone, "13599999999");
        a.findViewById(R.id.get_code).performClick();
        // A phone with no users row is refused before any code is sent.
        assertTrue(toast("该手机号未注册"));
        type(a, R.id.ed_phone, phone);
        a.findViewById(R.id.get_code).performClick();
        assertTrue(toast("验证码已发送"));
        type(a, R.id.ed_code, "0000");
        a.findViewById(R.id.next).performClick();
        assertTrue(toast("验证码错误"));
        type(a, R.id.ed_code, StubServer.codes.get(phone));
        a.findViewById(R.id.next).performClick();
        // The second step is detected by the repeat-password field appearing.
        assertTrue(Stand.waitFor(() -> a.findViewById(R.id.ed_agin) != null));
        type(a, R.id.ed_pass, "new222");
        type(a, R.id.ed_agin, "new223");
        a.findViewById(R.id.ok).performClick();
        // A mismatch is checked at once, without waiting, so it is reported on the click itself.
        assertEquals("两次输入不一致", ShadowToast.getTextOfLatestToast());
        type(a, R.id.ed_agin, "new222");
        a.findViewById(R.id.ok).performClick();
        assertTrue(Stand.waitFor(a::isFinishing));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // After the reset, the old password is refused and the new one logs in.
        login(phone, "old111");
        assertTrue(toast("密码错误"));
        LoginActivity again = login(phone, "new222");
        assertTrue(Stand.waitFor(again::isFinishing));
    }
}

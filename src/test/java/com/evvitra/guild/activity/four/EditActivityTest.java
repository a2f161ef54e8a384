/*
 * Tests of the profile-editing screen and the screens it launches, run as a logged-in user against
 * StubServer's users table. setUp logs in, keeps a copy of that user's stub row and builds
 * EditActivity. Each step opens a sub-screen with the intent its row started, fills it and
 * submits. It then waits for the sub-screen to finish and pauses and resumes the editor so the
 * fields are read again. tearDown writes the saved copy back into the same map, because the tests
 * change nickname, sex, real name, password and avatar on the server side.
 */
package com.evvitra.guild.activity.four;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import com.evvitra.Tools.FileUtils;
import com.evvitra.Tools.Utils;
import com.evvitra.guild.R;
import com.evvitra.guild.Stand;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J21: 编辑资料 */
@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {
    /**
     * The map held inside StubServer itself, so writes made by the server can be asserted directly
     * here.
     */
    private Map<String, Object> seed;
    private Map<String, Object> saved;
    private ActivityController<EditActivity> edit;

    @Before
    public void setUp() throws Exception {
        Stand.login();
        seed = StubServer.one("users", "phone", Stand.PHONE);
        // Shallow copy taken before any edit; tearDown restores it into the same map object, which
        // is the one later tests look up.
        saved = new HashMap<>(seed);
        edit = Robolectric.buildActivity(EditActivity.class).setup();
    }

    @After
    public void tearDown() {
        Stand.waitFor(() -> true);// ButterKnife 的防连点开关是静态的, 让它恢复
        seed.clear();
        seed.putAll(saved);
    }

    /** 点一行, 打开它启动的页面 */
    private <T extends Activity> T open(int row, Class<T> cls) {
        edit.get().findViewById(row).performClick();
        Intent i = shadowOf(edit.get()).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        // Builds the target with the very intent the row started, so its extras reach the screen
        // as they would in the app.
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    private void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** 提交并等页面关闭, 再回到编辑资料 */
    private void submit(Activity a, int id) {
        a.findViewById(id).performClick();
        // The sub-screen finishes itself once its request succeeds; pause then resume makes
        // EditActivity show the updated values.
        assertTrue(Stand.waitFor(a::isFinishing));
        edit.pause().resume();
    }

    @Test
    public void nicknameSexRealNameAndAvatar() throws Exception {
        EditActivity a = edit.get();
        assertEquals("玩家小明", a.nickname.getText().toString());
        assertEquals("男", a.xingbie.getText().toString());
        assertEquals("未审核", a.tvState.getText().toString());

        ModifyNickName n = open(R.id.XG_nickname, ModifyNickName.class);
        type(n, R.id.edt_name, "新名字");
        submit(n, R.id.Save);
        assertEquals("新名字", a.nickname.getText().toString());

        ModifySexActivity s = open(R.id.xingbie_lay, ModifySexActivity.class);
        s.findViewById(R.id.check_girl).performClick();
        submit(s, R.id.ok);
        assertEquals("女", a.xingbie.getText().toString());
        // Choosing "女" is stored on the server as the number 1.0, not the integer 1.
        assertEquals(1.0, seed.get("sex"));

        RenZhengActivity r = open(R.id.renzheng_lay, RenZhengActivity.class);
        type(r, R.id.edt_name, "张三");
        type(r, R.id.edt_idcard, "11010119900101123X");
        submit(r, R.id.ok);
        assertEquals("已认证", a.tvState.getText().toString());

        // 头像: 相册选图 -> 裁剪 -> 上传, 存下的 tou 是回复的地址, 按它取到的就是上传的图
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.findViewById(R.id.touxiang).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.xiangce).performClick();
        File picked = new File(FileUtils.getIconDir(), "picked.png");
        // Puts a real image where the pick result will point; Files.copy throws if picked.png
        // already exists there.
        Files.copy(Paths.get("src/main/res/mipmap/tou.png"), picked.toPath());
        ShadowActivity sa = shadowOf(a);
        ShadowActivity.IntentForResult pick = sa.getNextStartedActivityForResult();
        // Feeding the picked file back as the gallery result makes the screen start a crop request
        // next.
        sa.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = sa.getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        Uri out = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);// content://..fileprovider/icon/<文件>
        // The crop output URI names a file in the icon dir; copying the image there plays the part
        // of the crop app writing its output.
        Files.copy(picked.toPath(), new File(FileUtils.getIconDir(), out.getLastPathSegment()).toPath());
        sa.receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        // The upload is done once the stored user's tou points at the server's /upload/head1_
        // path.
        assertTrue(Stand.waitFor(() -> Utils.getLoginUser().tou.contains("/upload/head1_")));
        try (InputStream in = new URL(Utils.getLoginUser().tou).openStream()) {
            // Fetching that address must return exactly the bytes of mctx.jpg in the icon dir, the
            // file that was uploaded.
            assertArrayEquals(Files.readAllBytes(new File(FileUtils.getIconDir(), "mctx.jpg").toPath()), in.readAllBytes());
        }
    }

    @Test
    public void passwordChangeLogsOut() {
        ModifyPassWord p = open(R.id.XG_password, ModifyPassWord.class);
        type(p, R.id.edt_yuan, "wrong1");
        type(p, R.id.edt_new, "654321");
        type(p, R.id.edt_agin, "654321");
        p.findViewById(R.id.ok).performClick();
        // A wrong old password keeps the screen open and shows "原密码错误".
        assertTrue(Stand.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(p.isFinishing());

        type(p, R.id.edt_yuan, "123456");
        p.findViewById(R.id.ok).performClick();
        assertTrue(Stand.waitFor(p::isFinishing));
        // A successful change finishes both screens, starts LoginActivity, clears the logged-in
        // user and stores the new password in the stub row.
        assertEquals(LoginActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        assertTrue(edit.get().isFinishing());
        assertNull(Utils.getLoginUser());
        assertEquals("654321", seed.get("password"));
    }

    @Test
    public void logout() {
        edit.get().findViewById(R.id.tuichu).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Confirming the dialog logs out at once, with no wait, and finishes the editor.
        d.findViewById(R.id.ok).performClick();
        assertNull(Utils.getLoginUser());
        assertTrue(edit.get().isFinishing());
    }

}

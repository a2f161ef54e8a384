package com.evvitra.Tools;

import com.evvitra.bean.UserInfo;
import com.evvitra.guild.Stand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test
    public void loginUserIsTheStoredRow() throws Exception {
        DbUtils.getDB().delete(UserInfo.class);
        assertNull(Utils.getLoginUser());
        UserInfo user = Stand.login();
        assertEquals(user.token, Utils.getLoginUser().token);
        assertEquals("玩家小明", Utils.getLoginUser().nickname);
    }
}

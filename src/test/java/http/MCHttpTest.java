package http;

import com.evvitra.bean.HttpResult;
import com.evvitra.bean.UserInfo;
import com.evvitra.guild.Stand;
import com.google.gson.reflect.TypeToken;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MCHttpTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /** 发请求并等回调: UserInfo, "msg:<消息>" 或 "error" */
    private Object post(String url, String token) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        final Object[] out = new Object[1];
        new MCHttp<UserInfo>(new TypeToken<HttpResult<UserInfo>>() {}.getType(), url, map, "test") {
            @Override
            protected void _onSuccess(UserInfo result) {
                out[0] = result;
            }

            @Override
            protected void _onError(String s) {
                out[0] = "msg:" + s;
            }

            @Override
            protected void _onError() {
                out[0] = "error";
            }
        };
        Stand.waitFor(() -> out[0] != null);
        return out[0];
    }

    @Test
    public void otherStatusGivesTheMessage() throws Exception {
        assertEquals("msg:请先登录", post("http://www.appserver.example/app.php/user/get_user_info", "nobody"));
    }

    @Test
    public void unknownPathGivesError() throws Exception {
        assertEquals("error", post("http://www.appserver.example/app.php/user/no_such_action", "nobody"));
    }
}

/*
 * Tests how MCHttp maps stub-server replies to its callbacks, plus HttpCom.POST with
 * Base64-encoded parameters. post builds an anonymous MCHttp that records which callback ran; the
 * request goes out from the constructor alone, as no further call is made. A reply with another
 * status gives _onError with the server's message, an unknown path gives the no-argument _onError,
 * and an exception thrown from _onSuccess also ends in _onError.
 */
package http;

import android.os.Handler;
import android.os.Message;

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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MCHttpTest {

    @BeforeClass
    public static void server() {
        // Starts the stub server once for the whole class.
        StubServer.start();
    }

    /** 发请求并等回调: UserInfo, "msg:<消息>" 或 "error" */
    private Object post(String url, String token) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        // One-element array because the anonymous subclass can only capture effectively final
        // locals.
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
        // If the wait times out, null is returned and the caller's assertEquals fails.
        Stand.waitFor(() -> out[0] != null);
        return out[0];
    }

    @Test
    public void otherStatusGivesTheMessage() throws Exception {
        assertEquals("msg:请先登录", post("http://www.appserver.example/app.php/user/get_user_info", "nobody"));
    }

    @Test
    public void unknownPathGivesError() throws Exception {
        // No route is registered for no_such_action, so the plain _onError runs with no message.
        assertEquals("error", post("http://www.appserver.example/app.php/user/no_such_action", "nobody"));
    }

    /** 成功回调自己出错时也要有结果, 不让调用方一直等 */
    @Test
    public void failingSuccessCallbackGivesError() throws Exception {
        final Object[] out = new Object[1];
        // A null parameter map is passed on purpose; the request must still complete.
        new MCHttp<Object>(new TypeToken<HttpResult<Object>>() {}.getType(), "http://www.appserver.example/app.php/Base/about_us", null, "test") {
            @Override
            protected void _onSuccess(Object result) {
                // Throwing here checks that MCHttp catches the failure and still reports through
                // _onError.
                throw new IllegalStateException();
            }

            @Override
            protected void _onError(String s) {
            }

            @Override
            protected void _onError() {
                out[0] = "error";
            }
        };
        assertTrue(Stand.waitFor(() -> out[0] != null));
    }

    /** 参数 Base64 编码的请求也把回复交给 handler */
    @Test
    public void zippedPostIsAnswered() throws Exception {
        final Message[] out = new Message[1];
        Map<String, String> map = new HashMap<>();
        map.put("token", "nobody");
        HttpCom.POST(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Copied with Message.obtain because Android recycles the original message once
                // handleMessage returns.
                out[0] = Message.obtain(msg);
            }
        }, "http://www.appserver.example/app.php/user/get_user_info", map, true);
        assertTrue(Stand.waitFor(() -> out[0] != null));
        // The reply arrives with what set to 1, and its obj carries the stub's message.
        assertEquals(1, out[0].what);
        assertTrue(out[0].obj.toString().contains("请先登录"));
    }
}

/*
 * Base for a single request: constructing a subclass fires HttpCom.POST at once with unencoded
 * parameters. The inner Handler later routes the reply to exactly one of three abstract callbacks.
 */
package http;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.evvitra.bean.HttpResult;

import java.lang.reflect.Type;
import java.util.Map;

public abstract class MCHttp<T> {
    public String tag = "";
    private boolean showDialog = false;
    /**
     * Created without a Looper argument, this Handler binds to the Looper of the thread that
     * constructs the object. That thread must have a Looper, and all three callbacks run on it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 处理请求结果：1 成功，2 失败
            switch (msg.what) {
                case 1:
                    try {
                        // A reply with code 1 goes to _onSuccess with its data, any other code
                        // goes to _onError with the server message, and a null parse goes to
                        // _onError(). An exception thrown inside _onSuccess also lands in the
                        // catch, so the subclass then receives _onError() as well.
                        HttpResult<T> tHttpResult = HttpCom.getData(msg.obj.toString(), type, tag);
                        if (tHttpResult != null) {
                            // 如果返回成功
                            if (tHttpResult.getCode() == 1) {
                                _onSuccess(tHttpResult.getData());
                            } else {
                                _onError(tHttpResult.getMsg());
                            }
                        } else {
                            _onError();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("MCHttp错误", "" + e.toString());
                        _onError();
                    }
                    break;
                case 2:
                    _onError();
                    break;
            }
            if (showDialog) {
            }
        }
    };
    /**
     * Each constructor sets type before calling POST, and the reply arrives later as a Handler
     * message, so type is always set by the time it is read.
     */
    private Type type;

    protected abstract void _onSuccess(T result);

    protected abstract void _onError(String s);

    protected abstract void _onError();

    public MCHttp(Type type, String url, Map<String, String> parmas) {
        this.type = type;
        // The request starts inside the superclass constructor, before subclass field initialisers
        // run. Replies come back later as queued messages, so those fields are set by the time the
        // callbacks run.
        HttpCom.POST(handler, url, parmas, false);
    }

    public MCHttp(Type type, String url, Map<String, String> parmas, String tag) {
        this.tag = tag;
        this.type = type;
        HttpCom.POST(handler, url, parmas, false);
    }

    public MCHttp(Type type, String url, Map<String, String> parmas, String tag, boolean showDialog, Activity activity) {
        this.tag = tag;
        this.type = type;
        this.showDialog = showDialog;
        HttpCom.POST(handler, url, parmas, false);
    }


}

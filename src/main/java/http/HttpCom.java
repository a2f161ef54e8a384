/*
 * Gathers the server endpoint addresses and display strings used across the app, and wraps one
 * POST path. POST builds xUtils RequestParams from a string map, optionally Base64-encoding each
 * value, and appends a promote_id taken from FileUtil. It then reports the outcome to the caller's
 * Handler as message what 1 (body text in obj) or what 2 (failure). getData turns such a body into
 * an HttpResult with Gson, using a caller-supplied Type so the generic data field is filled.
 * MCHttp in this package pairs the two: it posts with its own Handler and parses each what-1 body
 * through getData.
 */
package http;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.evvitra.Tools.FileUtil;
import com.evvitra.bean.HttpResult;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HttpCom {

    /**
     * URL and URL2 hold the same base. Every endpoint constant below is a path appended to one of
     * them when the class initialises, so editing a base moves all endpoints built on it.
     */
    public static final String URL = "https://www.server.example/app.php/";
    public static final String URL2 = "https://www.server.example/app.php/";
    public static final String WFTpay = URL;
    public static final String YanzhengURL = URL + "user/send_msg";//注册验证码
    public static final String UserResgiterURL = URL + "user/user_phone_register";//注册
    public static final String UserForgetPassURL = URL + "user/forget_password";//忘记密码
    public static final String UserForgetPassmsgURL = URL + "user/forget_send_msg";//忘记密码短信
    public static final String UserChagePassURL = URL + "user/forget_password";//修改密码
    public static final String UserLoginURL = URL + "user/user_login";//登陆
    public static final String UserInfoUrl = URL + "user/get_user_info";//获取用户信息
    public static final String TopTuURL = URL + "Adv/get_slider";//轮播图
    public static final String HomePagerURL = URL + "Adv/get_recommend_info";//首页广告
    public static final String Information = URL + "Article/get_article_lists";//获取文章列表
    public static final String ZhuanQuUrl = URL + "Game/get_discount_game_lists";//获取折扣专区
    public static final String GetdownURL = URL + "Down/down";//热门下载
    public static final String GameDetUrl = URL + "Game/get_game_detail";//游戏详情
    public static final String GameShareURL = URL + "Game/get_share_info";//游戏分享链接
    public static final String GameDetKaifuUrl = URL + "Server/get_server_lists";//游戏详情开服信息
    public static final String StartServerURL = URL + "Server/get_lists";//根据游戏ID获取所有开服信息
    public static final String GameDetGiftUrl = URL + "Gift/get_gift_lists";//游戏详情礼包信息
    public static final String GameDetPingLunUrl = URL + "comment/get_comment";//游戏评论
    public static final String GameDetFBPLUrl = URL + "comment/add_comment";//发表评论
    public static final String SCURL = URL + "Game/my_collect_game";//我的收藏列表
    public static final String BBJLURL = URL + "User/get_user_bind_coin";//余额记录
    public static final String JFJLURL = URL + "Point/get_user_data";//积分记录
    public static final String RankingURL = URL + "game/get_game_rank_lists";//游戏排行列表
    public static final String KBGameURL = URL + "Gift/get_discount";//开币话游戏折扣开币列表
    public static final String DiscountURL = URL + "Game/get_game_recharge_discount";//获取折扣充值列表
    public static final String DefaultAddressURL = URL + "UserAddress/get_default";//获取默认地址
    public static final String HuoQuAddressURL = URL + "UserAddress/get_lists";//获取地址列表
    public static final String ChageAddressURL = URL + "UserAddress/set_default";//更改默认地址
    public static final String SaveAddressURL = URL + "UserAddress/add";//保存地址
    public static final String DelAddressURL = URL + "UserAddress/delete";//删除地址
    public static final String BJAddressURL = URL + "UserAddress/edit";//编辑地址
    public static final String KBShopURL = URL + "Gift/get_k_list";//开币话
    public static final String ShoplieUrl = URL + "PointShop/get_lists";//积分商城列表
    public static final String ShopDetUrl = URL + "PointShop/get_data";//商品详情
    public static final String BuyShopUrl = URL + "PointShop/buy";//购买商品
    public static final String ShopJiLuUrl = URL + "PointShop/get_user_buy_record";//积分兑换列表
    public static final String MyDHJLURL = URL + "PointShop/get_user_buy_record";//我的兑换记录
    public static final String BuyShopDetUrl = URL + "PointShop/get_buy_record_detail";//兑换记录详情
    public static final String JifenDuiURL = URL + "PointShop/point_convert_coin";//积分兑平台币
    public static final String GiftDetURL = URL + "Gift/get_detail";//礼包详情
    public static final String DelGiftURL = URL + "Gift/delete_gift_record";//删除兑换的礼包
    public static final String VisonURL = URL + "Base/about_us";//关于我们
    public static final String GameFenURL = URL + "Game/get_game_type_lists";//游戏分类
    public static final String GameFenDelURL = URL + "Game/get_game_lists_by_type";//分类详情
    public static final String LingQuUrl = URL + "Gift/get_novice";//领取新手礼包
    public static final String MyPinglunURL = URL + "Comment/my_comment";//我的评论
    public static final String SignURL = URL + "Point/sign_in";//签到
    public static final String MyGiftURL = URL + "Gift/get_my_gift_record";//我的礼包
    public static final String JifenXinURL = URL + "Point/get_sign_in";//积分信息
    public static final String UserURL = URL + "user/update_user";//保存个人信息
    public static final String ShareURL = URL + "Share/get_share_url";//获取分享链接
    public static final String YaoURL = URL + "Share/get_user_invite_info";//邀请好友信息
    public static final String WenShareURL = URL + "Article/get_share_info";//文章分享
    public static final String MyYaoqingURL = URL + "Share/get_my_invite_record";//我的邀请记录
    public static final String LieBiao = URL + "Voucher/voucher_lists_num";//福利列表
    public static final String LingQu = URL + "Voucher/get_novice";//领取代金券
    public static final String FuLiDet = URL + "Voucher/get_voucher_lists";//我得代金券详情
    public static final String GiftSreachURL = URL + "Gift/gift_lists_num";//礼包搜索
    public static final String ShanPingURL = URL + "user/open_picture";//闪屏广告
    public static final String QuanPingURL = URL + "Adv/get_full_screen";//全屏广告
    public static final String RenZheng = URL + "User/idcard_change";//实名认证
    public static final String PasswordURL = URL + "user/change_pwd";//修改密码
    public static final String TouXiangURL = URL + "Files/upload_head";//头像上传
    public static final String SreachUrl = URL + "Game/get_game_lists_by_name";//游戏搜索
    public static final String JFZNURL = URL + "Point/point_guide";//积分指南详情
    public static final String ZJifenURL = URL + "Point/get_user_spend_point";//消耗积分
    public static final String ShareJifenUrl = URL + "Point/add_point_by_type";//分享加积分
    /**
     * Only the two pay endpoints are built on URL2, so changing URL2 alone redirects recharge
     * requests while every other endpoint stays on URL.
     */
    public static final String PayUrl = URL2 + "Pay/recharge";//普通充值支付
    public static final String PayUrl2 = URL2 + "Pay/recharge";//折扣充值支付
    public static final String DCGameURL = URL + "Game/get_user_recharge_game";//游戏列表支持折扣充值的
    public static final String ShouCangUrl = URL + "Game/collect_game";//收藏游戏
    public static final String FeilName = "SampleApp_V489";
    public static final String AppId = "YOUR_WECHAT_APP_ID";//微信AppID
    /**
     * Unlike the final constants above, these four strings are plain statics, so any code can
     * reassign them at runtime and later readers see the new value.
     */
    public static String guize = "活动规则解释权归示例平台所有";//邀请规则
    public static String fenxiang = "邀请好友成功注册，即送6元平台币，当日最多邀请30个。";//分享规则
    public static String XieYi = "https://www.server.example/media.php?s=/Article/agreement.html";//注册协议
    /**
     * These two hold fully qualified class names as text, not Class references, so a rename of
     * those classes is not caught at compile time.
     */
    public static String DownServer = "com.evvitra.guild.manager.DownloadManager";//下载服务
    public static String TimeServer = "com.evvitra.guild.manager.TimeService";//计时服务
    /**
     * Created lazily by the first POST and then shared by every later call, so all requests read
     * the promote id from the same instance.
     */
    private static FileUtil fileUtil;

    /**
     * 这是一个post请求
     *
     * @param handler 传入handler，更新界面
     * @param host    接口链接
     * @param params  传入参数的hashmap集合
     * @param zip     参数是否做Base64编码（true 编码，false 不编码）
     */
    public static void POST(final Handler handler, String host, Map<String, String> params, final boolean zip) {

        // Every entry is added as a body parameter, so the values travel in the POST body rather
        // than the query string.
        RequestParams requestParams = new RequestParams(host);

        // A null map is accepted; the request then carries only promote_id.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (zip) {
                    // Only values are encoded, never keys, using the platform default charset and
                    // Base64.DEFAULT, which wraps long output and ends with a newline, e.g. "ab"
                    // becomes "YWI=\n". A null value fails here with a NullPointerException,
                    // whichever branch the zip flag selects.
                    String encoded = Base64.encodeToString(entry.getValue().getBytes(), Base64.DEFAULT);
                    requestParams.addBodyParameter(entry.getKey(), encoded);
                } else {
                    requestParams.addBodyParameter(entry.getKey(), entry.getValue());
                }
            }
        }
        // 参数中可能含有密码，只记录接口地址
        Log.e("请求参数", host);

        /**增加渠道参数*/
        if (fileUtil == null) {
            fileUtil = new FileUtil();
        }
        // The id is added whatever it holds; concatenating with "" only keeps the log call from
        // receiving a null message.
        String id = fileUtil.getPromoteId();
        Log.e("获取渠道ID", id + "");
        requestParams.addBodyParameter("promote_id", id);

        // The call is asynchronous: POST returns at once, and the handler hears about the result
        // later through these callbacks.
        x.http().post(requestParams, new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Success carries the raw response text unchanged in obj. An exception from
                // sendMessage, such as one caused by a null handler, is only logged, so the caller
                // gets no message.
                Message msg = new Message();
                msg.what = 1;
                try {
                    msg.obj = result;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    Log.e("POST+json成功回调出错：", e.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("POST错误信息", ex.toString());
                // Failure sends what 2 with no obj, so the caller learns only that the request
                // failed; the exception text reaches only the log.
                Message msg = new Message();
                msg.what = 2;
                handler.sendMessage(msg);

            }

            // Cancellation and completion send nothing, so a cancelled request leaves the caller's
            // Handler with no message at all.
            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public boolean onCache(String result) {
                Message msg = new Message();
                msg.what = 1;
                try {
                    // Cached text is Base64-decoded and read as UTF-8 before sending, whereas
                    // onSuccess forwards the body as it is. Only UnsupportedEncodingException is
                    // caught, so malformed Base64 raises IllegalArgumentException out of this
                    // method.
                    msg.obj = new String(Base64.decode(result, Base64.DEFAULT), "utf-8");
                    handler.sendMessage(msg);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("POST+json缓存回调出错：", e.toString());
                }
                // True is returned whether or not decoding succeeded.
                return true;
            }
        });
    }

    /**
     * Logs the json under tag and deserialises it with a fresh Gson into the passed Type, which
     * must describe the whole wrapper, e.g. a TypeToken for HttpResult<List<X>>. Null or
     * unparsable input, or a mismatch with the type, ends in the catch and yields null, which
     * MCHttp turns into _onError().
     */
    @Nullable
    public static <T> HttpResult<T> getData(String json, Type type, String tag) {
        try {
            Log.e(tag + "返回json", json);
            Gson gson = new Gson();
            // {} => JavaBean
            return gson.fromJson(json, type);
        } catch (Exception e) {
        }
        return null;
    }

}

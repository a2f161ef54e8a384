/*
 * Static parsers that turn server reply bodies into beans, mostly through HttpCom.getData with a
 * Gson TypeToken and a tag. Three patterns recur. The list helper returns null for a missing or
 * empty list. The ok helper and the other success checks treat code 1 as success and toast the
 * server message otherwise. Single-object parsers return the data or null. Some methods also have
 * side effects: they write into TextViews passed in by the caller, or store beans in the local
 * database through DbUtils. Because they touch views and toasts, they belong on the UI thread.
 */
package http;

import android.widget.TextView;

import com.evvitra.Tools.DbUtils;
import com.evvitra.Tools.Utils;
import com.evvitra.bean.AboutUs;
import com.evvitra.bean.AddressBean;
import com.evvitra.bean.AppInfo;
import com.evvitra.bean.BangBiBean;
import com.evvitra.bean.FuliBean;
import com.evvitra.bean.GameFenleiBean;
import com.evvitra.bean.GiftInfo;
import com.evvitra.bean.HttpResult;
import com.evvitra.bean.InformationBean;
import com.evvitra.bean.JiFenBean;
import com.evvitra.bean.PinglunBean;
import com.evvitra.bean.ShareInfo;
import com.evvitra.bean.ShopBean;
import com.evvitra.bean.ShopDetBean;
import com.evvitra.bean.StartFuBean;
import com.evvitra.bean.TopTu;
import com.evvitra.bean.UserInfo;
import com.evvitra.bean.YaoqingBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mc.developmentkit.utils.ToastUtil;

import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.ex.DbException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 解析服务器返回的数据
 */
public class HttpUtils {
    /** 列表数据, 没有数据为null */
    private static <T extends List<?>> T list(String json, Type type, String tag) {
        HttpResult<T> result = HttpCom.getData(json, type, tag);
        // A null result, null data and an empty list all become null, so callers test one case.
        // Example: a reply whose data is [] gives null, not an empty list.
        return result == null || result.getData() == null || result.getData().isEmpty() ? null : result.getData();
    }

    /** 只看成功与否, 失败时提示服务器的信息 */
    private static boolean ok(String json, String tag) {
        // The anonymous TypeToken subclass keeps the full generic type at runtime, so Gson can
        // build the wrapper; Object is used because only code and msg are read.
        HttpResult<Object> result = HttpCom.getData(json, new TypeToken<HttpResult<Object>>() {
        }.getType(), tag);
        // A reply whose code is not 1 shows its msg. A null result shows nothing and still counts
        // as failure.
        if (result != null && result.getCode() != 1) {
            ToastUtil.showToast(result.getMsg());
        }
        return result != null && result.getCode() == 1;
    }

    /**
     * 我的收藏, 没有数据为null
     */
    public static ArrayList<AppInfo> DNSSC(String json) {
        // Favourites have the same shape as the game list, so parsing is passed to DNSGameList,
        // including its null-on-empty rule.
        return DNSGameList(json);
    }

    /**
     * 我的评论, 没有数据为null; 评论总数写进tiao
     */
    public static List<PinglunBean> DNSMyPinglun(String json, TextView tiao) {
        try {
            // The raw JSON is read without the HttpResult wrapper, from its top-level count and
            // data keys.
            JSONObject jsonObject = new JSONObject(json);
            // The label is set before the list is parsed, so a reply with a valid count but bad
            // data still updates it. Example: a count of 5 shows 共5条评论.
            tiao.setText("共" + jsonObject.getInt("count") + "条评论");
            List<PinglunBean> list = new Gson().fromJson(jsonObject.getJSONArray("data").toString(),
                    new TypeToken<List<PinglunBean>>() {}.getType());
            // An empty list becomes null, which matches the list helper.
            return list.isEmpty() ? null : list;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 我的邀请记录, 没有数据为null; 得到的平台币和邀请人数写进ptb和ren
     */
    public static List<YaoqingBean> DNSYaoqing(String json, TextView ptb, TextView ren) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Both labels are set to the server's strings before the list is parsed. A missing key
            // throws at that point and leaves the later label unchanged.
            ptb.setText(jsonObject.getString("ptb"));
            ren.setText(jsonObject.getString("ren"));
            List<YaoqingBean> list = new Gson().fromJson(jsonObject.getJSONArray("data").toString(),
                    new TypeToken<List<YaoqingBean>>() {}.getType());
            return list.isEmpty() ? null : list;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 绑币, 没有数据为null
     */
    public static List<BangBiBean> DNSBangBi(String json) {
        // Uses the shared list helper, so both an absent list and an empty list return null.
        return list(json, new TypeToken<HttpResult<List<BangBiBean>>>() {
        }.getType(), "绑币");
    }

    /**
     * 关于我们, 存为第2行 (客服QQ从这里读)
     */
    public static AboutUs DNSAboutUs(String json) {
        HttpResult<AboutUs> result = HttpCom.getData(json, new TypeToken<HttpResult<AboutUs>>() {
        }.getType(), "关于我们");
        if (result == null || result.getData() == null) return null;
        // Giving the record a fixed id makes saveOrUpdate replace the same row on every reply
        // instead of adding new rows.
        result.getData().id = 2;
        try {
            DbUtils.getDB().saveOrUpdate(result.getData());
        } catch (DbException e) {
            e.printStackTrace();
        }
        return result.getData();
    }

    /**
     * 签到: 提示服务器的信息 (得到的积分, 或今天已签过)
     */
    public static boolean DNSQianDao(String json) {
        // Sign-in replies are handled like comment posting: the message is always shown, and code
        // 1 means success.
        return DNSPiNGLUN(json);
    }

    /**
     * 轮播图, 没有数据为null
     */
    public static List<TopTu> DNSTopTu(String json) {
        return list(json, new TypeToken<HttpResult<List<TopTu>>>() {
        }.getType(), "轮播图");
    }

    /**
     * 文章列表, 没有数据为null
     */
    public static List<InformationBean> DNSInformation(String json) {
        return list(json, new TypeToken<HttpResult<List<InformationBean>>>() {
        }.getType(), "文章列表");
    }

    /**
     * 游戏分类, 没有数据为null
     */
    public static List<GameFenleiBean> DNSfenlei(String json) {
        return list(json, new TypeToken<HttpResult<List<GameFenleiBean>>>() {
        }.getType(), "游戏分类");
    }

    /**
     * 游戏列表(分类、排行、折扣、搜索), 没有数据为null
     */
    public static ArrayList<AppInfo> DNSGameList(String json) {
        return list(json, new TypeToken<HttpResult<ArrayList<AppInfo>>>() {
        }.getType(), "游戏列表");
    }

    /**
     * 搜索结果, 没有找到时把提示写进errorText
     */
    public static ArrayList<AppInfo> DNSSearchResult(String json, TextView errorText) {
        // A null list, whether empty or unparseable, sets the not-found text. A non-empty list
        // leaves errorText untouched.
        ArrayList<AppInfo> list = DNSGameList(json);
        if (list == null) {
            errorText.setText("未找到相关游戏");
        }
        return list;
    }

    /**
     * 游戏详情
     */
    public static AppInfo DNSGameDel(String json) {
        HttpResult<AppInfo> result = HttpCom.getData(json, new TypeToken<HttpResult<AppInfo>>() {
        }.getType(), "游戏详情");
        // There is no code check here, so whatever data arrived is returned, possibly null.
        return result == null ? null : result.getData();
    }

    /**
     * 开服信息, 没有数据为null
     */
    public static ArrayList<StartFuBean> DNSQUfu(String json) {
        return list(json, new TypeToken<HttpResult<ArrayList<StartFuBean>>>() {
        }.getType(), "开服信息");
    }

    /**
     * 游戏评论, 没有数据为null
     */
    public static ArrayList<PinglunBean> DNSPinglun(String json) {
        return list(json, new TypeToken<HttpResult<ArrayList<PinglunBean>>>() {
        }.getType(), "游戏评论");
    }

    /**
     * 发表评论: 失败时提示服务器的信息
     */
    public static boolean DNSPiNGLUN(String json) {
        HttpResult<Object> result = HttpCom.getData(json, new TypeToken<HttpResult<Object>>() {
        }.getType(), "发表评论");
        // Unlike ok, this shows the server message on success too.
        if (result != null) {
            ToastUtil.showToast(result.getMsg());
        }
        return result != null && result.getCode() == 1;
    }

    /**
     * 分享信息(游戏、文章)
     */
    public static ShareInfo DNSShare(String json) {
        HttpResult<ShareInfo> result = HttpCom.getData(json, new TypeToken<HttpResult<ShareInfo>>() {
        }.getType(), "分享");
        return result == null ? null : result.getData();
    }

    /**
     * 收藏、取消收藏: 失败时提示服务器的信息
     */
    public static boolean DNSShou(String json) {
        return ok(json, "收藏");
    }
    /**
     * 积分商城商品列表, 没有数据为null
     */
    public static List<ShopBean> DNSShopList(String json) {
        return list(json, new TypeToken<HttpResult<List<ShopBean>>>() {
        }.getType(), "商品列表");
    }

    /**
     * 商品详情
     */
    public static ShopDetBean DNSshopdet(String json) {
        HttpResult<ShopDetBean> result = HttpCom.getData(json, new TypeToken<HttpResult<ShopDetBean>>() {
        }.getType(), "商品详情");
        return result == null ? null : result.getData();
    }

    /**
     * 默认收货地址, 没有为null
     */
    public static AddressBean DNSDefAddress(String json) {
        HttpResult<AddressBean> result = HttpCom.getData(json, new TypeToken<HttpResult<AddressBean>>() {
        }.getType(), "默认地址");
        return result == null ? null : result.getData();
    }

    /**
     * 兑换商品、积分兑平台币: 失败时提示服务器的信息
     */
    public static boolean DNSBuyshop(String json) {
        return ok(json, "兑换");
    }

    /**
     * 积分记录、兑换记录, 没有数据为null
     */
    public static List<JiFenBean> DNSJfSy(String json) {
        return list(json, new TypeToken<HttpResult<List<JiFenBean>>>() {
        }.getType(), "积分记录");
    }

    /**
     * 积分指南
     */
    public static String DNSJfZn(String json) {
        HttpResult<String> result = HttpCom.getData(json, new TypeToken<HttpResult<String>>() {
        }.getType(), "积分指南");
        return result == null ? null : result.getData();
    }

    /**
     * 礼包列表(某游戏的礼包、礼包中心的游戏、我的礼包), 没有数据为null
     */
    public static List<GiftInfo> DNSGiftList(String json) {
        return list(json, new TypeToken<HttpResult<List<GiftInfo>>>() {
        }.getType(), "礼包列表");
    }

    /**
     * Same parsing as DNSGiftList, including null for an empty list.
     */
    public static List<GiftInfo> DNSFragmentGiftList(String json) {
        return DNSGiftList(json);
    }

    /**
     * Same parsing as DNSGiftList, including null for an empty list.
     */
    public static List<GiftInfo> DNSGiftJL(String json) {
        return DNSGiftList(json);
    }

    /**
     * 领取礼包: 返回激活码, 失败时提示服务器的信息并返回null
     */
    public static String DNSLingQu(String json) {
        HttpResult<String> result = HttpCom.getData(json, new TypeToken<HttpResult<String>>() {
        }.getType(), "领取礼包");
        // On failure it toasts and returns before reading data, so data from an error reply is
        // never returned as a code.
        if (result != null && result.getCode() != 1) {
            ToastUtil.showToast(result.getMsg());
            return null;
        }
        // A null result returns null without a toast, and code 1 returns the data, which may
        // itself be null.
        return result == null ? null : result.getData();
    }

    /**
     * 首充券的游戏列表, 从不为null: 没有数据是空表
     */
    public static ArrayList<FuliBean> DNSFuli(String json) {
        HttpResult<ArrayList<FuliBean>> result = HttpCom.getData(json, new TypeToken<HttpResult<ArrayList<FuliBean>>>() {
        }.getType(), "首充券");
        // Any failure gives a new empty list, so callers can iterate without a null check. A list
        // from the server, empty or not, is returned as it is.
        return result == null || result.getData() == null ? new ArrayList<FuliBean>() : result.getData();
    }

    /**
     * 登录(注册成功也走这里)：返回status，为1时把用户(带token)存进数据库
     */
    public static int DNSLogin(String json) {
        // Parses with Gson directly instead of HttpCom.getData, and returns the raw code instead
        // of a boolean, so callers can branch on values other than 1.
        HttpResult<UserInfo> result = new Gson().fromJson(json, new TypeToken<HttpResult<UserInfo>>() {
        }.getType());
        if (result.getCode() == 1) {
            try {
                DbManager db = DbUtils.getDB();
                // Every stored user is deleted before saving, so afterwards the table holds only
                // the user from this reply.
                db.delete(UserInfo.class);
                db.saveOrUpdate(result.getData());
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return result.getCode();
    }

    /**
     * 只看成功与否(验证码、注册、找回密码)，失败时提示服务器的信息
     */
    public static boolean DNSMsg(String json) {
        return ok(json, "验证");
    }

    /**
     * 用户信息: 成功时存为登录用户(回复里没有token就沿用原来的), 失败时提示服务器的信息
     */
    public static UserInfo DNSUser(String json) {
        HttpResult<UserInfo> result = HttpCom.getData(json, new TypeToken<HttpResult<UserInfo>>() {
        }.getType(), "用户信息");
        if (result == null || result.getCode() != 1) {
            // A null result is reported as a network error; otherwise the server's msg is shown.
            ToastUtil.showToast(result == null ? "网络异常" : result.getMsg());
            return null;
        }
        UserInfo userInfo = result.getData();
        UserInfo loginUser = Utils.getLoginUser();
        // The reply may leave out the token. Copying the stored one keeps it in the row that
        // saveOrUpdate overwrites, and later requests read the token from the login user.
        if (userInfo.token == null && loginUser != null) {
            userInfo.token = loginUser.token;
        }
        try {
            DbUtils.getDB().saveOrUpdate(userInfo);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return userInfo;
    }

    /**
     * 修改资料(性别), 新资料存为登录用户
     */
    public static boolean DNSGengxin(String json) {
        // Success means DNSUser parsed and stored the new profile. Its toasts on failure apply
        // here too.
        return DNSUser(json) != null;
    }

    /**
     * 修改密码: 提示服务器的信息
     */
    public static boolean DNSChagePass(String json) {
        HttpResult<Object> result = HttpCom.getData(json, new TypeToken<HttpResult<Object>>() {
        }.getType(), "修改密码");
        // A message is shown on both outcomes, with a fixed network-error text when nothing could
        // be parsed.
        ToastUtil.showToast(result == null ? "网络异常" : result.getMsg());
        return result != null && result.getCode() == 1;
    }

    /**
     * 收货地址列表, 第一条是默认地址; 没有地址为null
     */
    public static List<AddressBean> DNSAddress(String json) {
        return list(json, new TypeToken<HttpResult<List<AddressBean>>>() {
        }.getType(), "收货地址");
    }
}

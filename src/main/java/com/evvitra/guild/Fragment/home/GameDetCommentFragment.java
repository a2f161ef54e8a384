/*
 * Shows the comments for one game, identified by the game id in the fragment arguments, with
 * pull-to-refresh paging, and offers share, favourite and post-comment actions to logged-in users.
 * Each request goes through HttpCom.POST with its own Handler. handler and mhandler fill the
 * shared comment list for the first and later pages, and vhandler reloads after a new comment.
 * khandler opens the share screen, while qhandler and xhandler track the game's Collection flag.
 * The game id must be read in onCreateView before any request, and the favourite toggle only works
 * once the detail request started in onResume has filled appInfo.
 */
package com.evvitra.guild.Fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitra.Tools.Utils;
import com.evvitra.bean.AppInfo;
import com.evvitra.bean.PinglunBean;
import com.evvitra.bean.ShareInfo;
import com.evvitra.bean.UserInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.activity.four.LoginActivity;
import com.evvitra.guild.activity.four.ShareActivity;
import com.evvitra.guild.adapter.GameDetListPinglunAdapter;
import com.evvitra.guild.view.PingLunDialog;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GameDetCommentFragment extends Fragment {
    /**
     * Comment page sent as p. initAndReflsh resets it to 1, onLoadMord raises it, and a failed
     * load-more lowers it again.
     */
    private int limit = 1;
    @BindView(R.id.pinglun)
    TextView pinglun;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.shoucang)
    ImageView shoucang;
    @BindView(R.id.listview)
    ListView listview;
    private GameDetListPinglunAdapter gameDetListPinglunAdapter;
    /**
     * Game id taken from the key argument and sent as game_id by every request here.
     */
    private String id;
    /**
     * Rows shown by the adapter. Both list handlers append to it, and only initAndReflsh empties
     * it.
     */
    ArrayList<PinglunBean> pinglunList = new ArrayList<>();
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gamedet_comm, null);
        ButterKnife.bind(this, rootView);
        // Read before initAndReflsh, which puts it into the first request.
        id = getArguments().getString("key");
        initview();
        initAndReflsh();
        return rootView;
    }

    private void initview() {
        gameDetListPinglunAdapter = new GameDetListPinglunAdapter(getActivity());
        listview.setAdapter(gameDetListPinglunAdapter);
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(onFreshListener);
        springview.setHeader(new SimpleHeader(getActivity()));
        springview.setFooter(new SimpleFooter(getActivity()));
    }

    /**
     * Clears the rows before sending rather than on success, so handler can simply append page 1.
     * If that request fails, the list stays empty behind the error layout.
     */
    private void initAndReflsh() {

        pinglunList.clear();
        limit = 1;
        Map<String, String> map = new HashMap<>();
        map.put("p", limit + "");
        map.put("game_id", id);
        HttpCom.POST(handler, "https://www.giftserver.example/app.php/comment/get_comment", map, false);

    }

    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            initAndReflsh();
        }

        @Override
        public void onLoadmore() {
            onLoadMord();
        }
    };

    /**
     * Asks for the next page, which mhandler appends; from p=1 this sends p=2.
     */
    private void onLoadMord() {
        limit++;
        Map<String, String> map = new HashMap<>();
        map.put("p", limit + "");
        map.put("game_id", id);
        HttpCom.POST(mhandler,"https://www.giftserver.example/app.php/comment/get_comment",map,false);
    }

    /**
     * First-page handler. A parsed list is appended to the freshly cleared rows, a null parse
     * shows the empty-comments message, and what 2 shows the network error.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Ends any running refresh or load animation before the outcome is handled.
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<PinglunBean> pinglunBeen = HttpUtils.DNSPinglun(msg.obj.toString());
                    if (pinglunBeen != null) {
                        errorLayout.setVisibility(View.GONE);
                        springview.setVisibility(View.VISIBLE);
                        pinglunList.addAll(pinglunBeen);
                        gameDetListPinglunAdapter.setList(pinglunList);
                    } else {
                        springview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("该游戏暂无评论");
                    }
                    break;
                case 2:
                    springview.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;
            }
        }
    };
    /**
     * Handles load-more responses. Results are appended, and a null parse means the end was
     * reached, so only a toast shows. A failure steps the page back, so the next pull-up asks again.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<PinglunBean> pinglunBeen = HttpUtils.DNSPinglun(msg.obj.toString());
                    if (pinglunBeen != null) {
                        pinglunList.addAll(pinglunBeen);
                        gameDetListPinglunAdapter.setList(pinglunList);
                    } else {
                        ToastUtil.showToast("已经到底了~");
                    }
                    break;
                case 2:
                    limit--;
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    /**
     * Reacts to posting a comment. When the response parses as success, the list is reloaded from
     * page 1; any other outcome is ignored.
     */
    Handler vhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (HttpUtils.DNSPiNGLUN(msg.obj.toString())) {
                        initAndReflsh();
                    }
                    break;
            }
        }
    };

    /**
     * All three actions need a logged-in user; without one, only a toast is shown.
     */
    @OnClick({R.id.share, R.id.shoucang, R.id.pinglun})
    public void onClick(View view) {
        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser == null) {
            ToastUtil.showToast("请先登录");
        } else {
            switch (view.getId()) {
                case R.id.share:
                    Share();
                    break;
                case R.id.shoucang:
                    Collection();
                    break;
                case R.id.pinglun:
                    Pinglun();
                    break;
            }
        }
    }

    /**
     * Opens a comment dialog. An empty entry keeps the dialog open and shows a prompt; any other
     * text closes it and posts the comment with the user's token, and vhandler handles the reply.
     */
    private void Pinglun() {
        PingLunDialog millionDialog = new PingLunDialog(getActivity(), R.style.MillionDialogStyle);
        millionDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comment = millionDialog.edtCon.getText().toString();
                if (comment.equals("")) {
                    ToastUtil.showToast("请输入评论内容");
                } else {
                    millionDialog.dismiss();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("comment", comment);
                    map.put("game_id", id);
                    map.put("token", Utils.getLoginUser().token);
                    HttpCom.POST(vhandler,"https://www.giftserver.example/app.php/comment/add_comment",map,false);
                }
            }
        });
        millionDialog.show();
    }

    /**
     * Requests share data for this game; khandler opens the share screen with it.
     */
    private void Share() {
        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("game_id", id + "");
            HttpCom.POST(khandler,"https://www.giftserver.example/app.php/Game/get_share_info",map,false);
        } else {
            // Opens the login screen when no user is logged in.
            getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * On a parsed ShareInfo, starts ShareActivity with the info under shareInfo and an extra named
     * name set to 2. A null parse shows a failure toast instead.
     */
    Handler khandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ShareInfo shareInfo = HttpUtils.DNSShare(msg.obj.toString());
                    if (shareInfo != null) {
                        Intent intent = new Intent(getActivity(), ShareActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("shareInfo", shareInfo);
                        intent.putExtras(bundle);
                        intent.putExtra("name", 2);
                        getActivity().startActivity(intent);
                    } else {
                        ToastUtil.showToast("分享失败");

                    }
                    break;
            }
        }
    };

    /**
     * Toggles the Collection state by sending the opposite status: a Collection of 1 sends status
     * 2, and 2 sends status 1. Nothing is sent until qhandler has filled appInfo.
     */
    private void Collection() {
        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("token", loginUser.token);
            map.put("game_id", id + "");
            if (appInfo != null) {
                switch (appInfo.Collection) {
                    case 1:
                        map.put("status", "2");
                        break;
                    case 2:
                        map.put("status", "1");
                        break;
                }
                // Any Collection value other than 1 or 2 sends the request without a status.
                HttpCom.POST(xhandler,"https://www.giftserver.example/app.php/Game/collect_game",map,false);
            }
        } else {
            getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * On a successful response, flips appInfo.Collection between 1 and 2 and swaps the icon to
     * match, so the next tap sends the reverse status. Failure messages are not handled, and the
     * state stays unchanged.
     */
    Handler xhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (HttpUtils.DNSShou(msg.obj.toString())) {
                        switch (appInfo.Collection) {
                            case 1:
                                appInfo.Collection = 2;
                                shoucang.setBackgroundResource(R.mipmap.game_btn_collection_nor);
                                ToastUtil.showToast("取消了收藏");
                                break;
                            case 2:
                                appInfo.Collection = 1;
                                shoucang.setBackgroundResource(R.mipmap.game_btn_collection_pre);
                                ToastUtil.showToast("已成功收藏");
                                break;
                        }
                    }
                    break;
            }
        }
    };
    /**
     * Detail of this game, filled by qhandler. It stays null until that response arrives; its
     * Collection value decides both the icon and the status that Collection sends.
     */
    private AppInfo appInfo;

    /**
     * Runs on every resume, so the icon is synced again after returning from another screen such
     * as login or share. The token is added only when a user is logged in.
     */
    @Override
    public void onResume() {
        super.onResume();
        HashMap<String, String> map = new HashMap<>();
        map.put("game_id", id);
        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser != null) {
            map.put("token", loginUser.token);
        }
        HttpCom.POST(qhandler,"https://www.giftserver.example/app.php/Game/get_game_detail",map,false);
    }

    /**
     * Stores the parsed detail in appInfo and sets the icon from its Collection value; a null
     * parse leaves the icon as it was.
     */
    Handler qhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    appInfo = HttpUtils.DNSGameDel(msg.obj.toString());
                    if (appInfo != null) {
                        switch (appInfo.Collection) {
                            case 1:
                                shoucang.setBackgroundResource(R.mipmap.game_btn_collection_pre);
                                break;
                            case 2:
                                shoucang.setBackgroundResource(R.mipmap.game_btn_collection_nor);
                                break;
                        }
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}

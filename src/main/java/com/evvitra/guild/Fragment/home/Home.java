/*
 * Home screen fragment that shows a banner slider and six game sections, each with a featured card
 * and a list. onCreateView inflates and binds the layout, wires adapters and listeners in
 * initViews, starts the slider request in initLunBo and calls initList once for each type 1 to 6.
 * initList posts the type and a page number to one recommend endpoint; its success callback fills
 * that section's featured card and list, and its empty or error paths set the section's page
 * counter to 0. The "more" buttons move those counters on and request again. onResume and onPause
 * register and unregister the fragment as the download-count observer and start or release the
 * adapters.
 */
package com.evvitra.guild.Fragment.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.evvitra.Tools.Utils;
import com.evvitra.bean.AppInfo;
import com.evvitra.bean.HttpResult;
import com.evvitra.bean.ShouyeBean;
import com.evvitra.bean.TopTu;
import com.evvitra.guild.Fragment.gift.GiftFragment;
import com.evvitra.guild.Fragment.shop.ShopFragment;
import com.evvitra.guild.R;
import com.evvitra.guild.activity.MainActivity;
import com.evvitra.guild.activity.four.DiscountZoneActivity;
import com.evvitra.guild.activity.four.DownloadActivity;
import com.evvitra.guild.activity.four.GameDetActivity;
import com.evvitra.guild.activity.four.GameGiftFragment;
import com.evvitra.guild.activity.four.LoginActivity;
import com.evvitra.guild.activity.four.MyShareActivity;
import com.evvitra.guild.activity.four.SearchActivity;
import com.evvitra.guild.activity.four.StartServerActivity;
import com.evvitra.guild.activity.four.WebGuanWangActivity;
import com.evvitra.guild.activity.four.WelfareActivity;
import com.evvitra.guild.adapter.HomeGameAdapter;
import com.evvitra.guild.manager.DownloadManager;
import com.evvitra.guild.manager.DownloadnumObserver;
import com.evvitra.guild.view.NotifyingScrollView;
import com.mc.developmentkit.callback.FlashViewListener;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.FlashView;
import com.zhy.autolayout.AutoLinearLayout;

import http.HttpCom;
import http.HttpUtils;
import http.MCHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.x;

/**
 * Implements DownloadnumObserver so DownloadManager can push the running download count into the
 * title-bar badge while the fragment is registered between onResume and onPause.
 */
public class Home extends Fragment implements DownloadnumObserver {

	/**
	 * Kept across onCreateView calls so the layout is inflated only once per fragment instance;
	 * the cached view is detached from any old parent before it is returned again.
	 */
	private View rootView;

	/**
	 * One ListView per section; each list is sized to its content after data arrives, so the outer
	 * scroll view scrolls the whole page.
	 */
	private ListView listView_Hot, listView_New, listView_Boutique, listView_pingtai, listView_fuli, listView_jiasu;
	/**
	 * Backing lists for the hot, new and boutique sections; each is cleared and refilled on every
	 * successful reply and handed to its adapter by reference, and the item click listeners index
	 * into these same lists.
	 */
	private List<AppInfo> listGameInfos_hot = new ArrayList<AppInfo>();
	private List<AppInfo> listGameInfos_new = new ArrayList<AppInfo>();
	private List<AppInfo> listGameInfos_jp = new ArrayList<AppInfo>();
	/**
	 * Six adapters matched to the six lists; they are created in initViews and are started and
	 * released in onResume and onPause.
	 */
	private HomeGameAdapter homeGameAdapter_hot, homeGameAdapter_new, homeGameAdapter_jp, homeGameAdapter_pingtai, homeGameAdapter_fuli, homeGameAdapter_jiasu;
	private NotifyingScrollView scrollView;

	/**
	 * Colour drawable behind the title bar whose alpha, 0 to 255, follows the scroll offset so the
	 * bar fades in as the page scrolls.
	 */
	private Drawable actionBarbackgroundDrawable;

	private FlashView flashView;
	/**
	 * Slider entries from the last slider reply, in the same order as the image URLs given to
	 * flashView, so a slider position is also an index into this list.
	 */
	private List<TopTu> topTuInfos;

	private TextView textView_Seach;
	private ImageView imageView_MyInfo, title_download, yaoqing, zhekou, tou1;

	private LinearLayout linnearLayout_chongzhi, linnearLayout_fenlei, linnearLayout_ph, linnearLayout_kaifu, linnearLayout_fuli;
	private TextView more_hot, more_new, more_boutique, more_to_pingtai, more_to_fuli, more_to_jiasu;
	/**
	 * Static, so it holds the badge of the most recently created Home view and is shared by every
	 * instance of this class.
	 */
	public static TextView downloading_count;
	private RelativeLayout title, top_bar;
	/**
	 * Featured game of each section, stored on success so the card click handler can open its
	 * detail page; a field stays null until its section's reply carries a featured entry.
	 */
	private ShouyeBean.RecBean gaunggao1,gaunggao2,gaunggao3,gaunggao4,gaunggao5,gaunggao6;
	/**
	 * Backing lists for the pingtai, fuli and jiasu sections; the pingtai list is filled by
	 * request type 5, the fuli list by type 4 and the jiasu list by type 6.
	 */
	private ArrayList<AppInfo> listGameInfos_pingtai = new ArrayList<AppInfo>();
	private ArrayList<AppInfo> listGameInfos_fuli = new ArrayList<AppInfo>();
	private ArrayList<AppInfo> listGameInfos_jiasu = new ArrayList<AppInfo>();
	// Page number per list; 0 means the last request returned nothing
	private int limiti1 = 1, limiti2 = 1, limiti3 = 1, limiti4 = 1, limiti5 = 1, limiti6 = 1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflates only on the first call; later calls reuse the same view tree.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_home, null);
		}
		// A view can have only one parent, so the cached root is removed from its old container
		// before the fragment manager attaches it again.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		// Binding must come before initList, because the success callbacks write to the bound
		// featured-card views.
		ButterKnife.bind(this, rootView);
		tou1 = rootView.findViewById(R.id.tou1);
		Utils.initActionBarPosition(getActivity(), tou1);
		initViews(rootView);
		initLunBo();
		// Every section starts on page 1, the counters' initial value; all six requests go out at
		// once and may complete in any order.
		initList(1, limiti1);
		initList(2, limiti2);
		initList(3, limiti3);
		initList(4, limiti4);
		initList(5, limiti5);
		initList(6, limiti6);
		return rootView;
	}

	//初始化控件
	private void initViews(View v) {

		listView_Hot = v.findViewById(R.id.listView_hot);
		listView_New = v.findViewById(R.id.listView_New);
		listView_Boutique = v.findViewById(R.id.listView_jingpin);
		listView_pingtai = v.findViewById(R.id.listView_pingtai);
		listView_fuli = v.findViewById(R.id.listView_fuli);
		listView_jiasu = v.findViewById(R.id.listView_jiasu);
		homeGameAdapter_hot = new HomeGameAdapter(getActivity());
		listView_Hot.setAdapter(homeGameAdapter_hot);
		homeGameAdapter_new = new HomeGameAdapter(getActivity());
		listView_New.setAdapter(homeGameAdapter_new);
		homeGameAdapter_jp = new HomeGameAdapter(getActivity());
		listView_Boutique.setAdapter(homeGameAdapter_jp);
		homeGameAdapter_pingtai = new HomeGameAdapter(getActivity());
		listView_pingtai.setAdapter(homeGameAdapter_pingtai);
		homeGameAdapter_fuli = new HomeGameAdapter(getActivity());
		listView_fuli.setAdapter(homeGameAdapter_fuli);
		homeGameAdapter_jiasu = new HomeGameAdapter(getActivity());
		listView_jiasu.setAdapter(homeGameAdapter_jiasu);
		// These lists are still empty at this point; their heights are measured again in each
		// success callback once rows exist.
		Utils.setListViewHeightBasedOnChildren(listView_Hot);
		Utils.setListViewHeightBasedOnChildren(listView_New);
		Utils.setListViewHeightBasedOnChildren(listView_Boutique);
		Utils.setListViewHeightBasedOnChildren(listView_pingtai);
		Utils.setListViewHeightBasedOnChildren(listView_fuli);
		Utils.setListViewHeightBasedOnChildren(listView_jiasu);
		scrollView = v.findViewById(R.id.scrollView_home);
		title = v.findViewById(R.id.title);
		top_bar = v.findViewById(R.id.top_bar);
		actionBarbackgroundDrawable = getResources().getDrawable(R.color.zi_lan);
		// Alpha 0 makes the title bar start fully transparent over the top of the page.
		actionBarbackgroundDrawable.setAlpha(0);
		title.setBackgroundDrawable(actionBarbackgroundDrawable);
		downloading_count = v.findViewById(R.id.downloading_count);
		flashView = v.findViewById(R.id.flash_view);
		imageView_MyInfo = v.findViewById(R.id.my_info);
		yaoqing = v.findViewById(R.id.yaoqing);
		zhekou = v.findViewById(R.id.zhekou);
		textView_Seach = v.findViewById(R.id.search_text);
		title_download = v.findViewById(R.id.title_download);
		linnearLayout_chongzhi = v.findViewById(R.id.shangcheng);
		linnearLayout_fenlei = v.findViewById(R.id.center_libao);
		linnearLayout_ph = v.findViewById(R.id.center_jifen);
		linnearLayout_kaifu = v.findViewById(R.id.center_kai_fu);
		linnearLayout_fuli = v.findViewById(R.id.fuli);

		more_hot = v.findViewById(R.id.remen_more);
		more_new = v.findViewById(R.id.tuijian);
		more_boutique = v.findViewById(R.id.jingpin_more);
		more_to_pingtai = v.findViewById(R.id.pingtai_more);
		more_to_fuli = v.findViewById(R.id.fuli_more);
		more_to_jiasu = v.findViewById(R.id.jiasu);
		// Each list gets its own item listener because each one must index into its own backing
		// list.
		listView_pingtai.setOnItemClickListener(onItemClickListener_pingtai);
		listView_fuli.setOnItemClickListener(onItemClickListener_fuli);
		listView_jiasu.setOnItemClickListener(onItemClickListener_jiasu);


		// All "more" buttons, entry tiles and title-bar icons share one listener that switches on
		// the view id.
		more_to_pingtai.setOnClickListener(onClickListener);
		more_to_fuli.setOnClickListener(onClickListener);
		more_to_jiasu.setOnClickListener(onClickListener);

		more_new.setOnClickListener(onClickListener);
		more_hot.setOnClickListener(onClickListener);
		more_boutique.setOnClickListener(onClickListener);
		linnearLayout_fuli.setOnClickListener(onClickListener);
		yaoqing.setOnClickListener(onClickListener);
		zhekou.setOnClickListener(onClickListener);
		// The lists are set not focusable so they don't take focus inside the scroll view.
		listView_Hot.setFocusable(false);
		listView_Boutique.setFocusable(false);
		listView_New.setFocusable(false);
		listView_pingtai.setFocusable(false);
		listView_fuli.setFocusable(false);
		listView_jiasu.setFocusable(false);
		flashView.setOnPageClickListener(flashViewListener);
		scrollView.setOnScrollChangedListener(onScrollChangedListener);
		imageView_MyInfo.setOnClickListener(onClickListener);

		title_download.setOnClickListener(onClickListener);
		textView_Seach.setOnClickListener(onClickListener);

		linnearLayout_chongzhi.setOnClickListener(onClickListener);
		linnearLayout_fenlei.setOnClickListener(onClickListener);
		linnearLayout_ph.setOnClickListener(onClickListener);
		linnearLayout_kaifu.setOnClickListener(onClickListener);
		listView_New.setOnItemClickListener(onItemClickListener_new);
		listView_Boutique.setOnItemClickListener(onItemClickListener_jp);
		listView_Hot.setOnItemClickListener(onItemClickListener_hot);


	}

	/**
	 * Handles messages from the slider request started in initLunBo: what 1 carries the reply text
	 * in obj and fills the slider, what 2 shows a network error toast. Other message codes are
	 * ignored.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 1://轮播
					// Replaces topTuInfos with the parsed entries; if parsing yields null the old
					// entries and images stay and only a log line is written.
					topTuInfos = HttpUtils.DNSTopTu(msg.obj.toString());
					if (topTuInfos != null) {
						// Image URLs are gathered in list order so slider position i shows
						// topTuInfos entry i, which the slider click listener depends on.
						ArrayList<String> imageUrls = new ArrayList<String>();
						for (int i = 0; i < topTuInfos.size(); i++) {
							imageUrls.add(topTuInfos.get(i).url);
						}
						flashView.setImageUris(imageUrls);
						flashView.setEffect(2);
					} else {
						Log.e("当前没有轮播图广告", "true");
					}
					break;
				case 2:
					ToastUtil.showToast("网络异常");
					break;
			}

		}
	};

	/**
	 * Requests one page of one section. The map sends the section type and the page number as
	 * strings. For example, initList(2, 3) asks for the boutique section's third page. Each case
	 * registers its own callbacks. Type 1 fills the hot list and card 1, 2 the boutique list and
	 * card 2, 3 the new list and card 3, 4 the fuli list and card 4, 5 the pingtai list and card
	 * 6, and 6 the jiasu list and card 5.
	 */
	private void initList(int listType, int limit) {
		Map<String, String> map = new HashMap<>();
		map.put("type", "" + listType);
		map.put("p", "" + limit);
		switch (listType) {
			case 1:
				Type type = new TypeToken<HttpResult<ShouyeBean>>() {
				}.getType();
				new MCHttp<ShouyeBean>(type, "http://www.game-center.example/app.php/Adv/get_recommend_info", map, "最热") {
					@Override
					protected void _onSuccess(ShouyeBean s) {
						// The featured card is shown and filled only when the reply has a featured
						// entry; otherwise it is hidden, while gaunggao1 keeps its earlier value.
						if (s.getRec() != null) {
							gaunggao1 = s.getRec();
							layout1.setVisibility(View.VISIBLE);
							Glide.with(x.app())
									.load(s.getRec().getShow_url())
									.into(imgGame1);
							tvGame1.setText(Utils.getJieQu(s.getRec().getGame_name()));
							imgJianjie1.setText(s.getRec().getFeatures());
						} else {
							layout1.setVisibility(View.GONE);
						}
						// A non-empty page replaces the list contents rather than appending, so
						// each page is shown on its own.
						if (s.getList() != null && s.getList().size() != 0) {
							listGameInfos_hot.clear();
							for (int i = 0; i < s.getList().size(); i++) {
								listGameInfos_hot.add(getAppBean(s.getList().get(i)));
							}
							homeGameAdapter_hot.setData(listGameInfos_hot);
							homeGameAdapter_hot.notifyDataSetChanged();
							// The list's height is recalculated after new rows are set so the
							// outer scroll view shows every row.
							MCUtils.calculateListViewHeight(listView_Hot);
						} else {
							// Page counter 0 marks that this page was empty; the previous rows
							// stay on screen and the next "more" click restarts at page 1.
							limiti1 = 0;
						}
					}

					@Override
					protected void _onError(String message) {
						// A failed request also resets the counter to 0, so the next "more" click
						// asks for page 1 again.
						limiti1 = 0;
					}

					@Override
					protected void _onError() {
						limiti1 = 0;
					}
				};
				break;
			case 2:
				Type type1 = new TypeToken<HttpResult<ShouyeBean>>() {
				}.getType();
				new MCHttp<ShouyeBean>(type1, "http://www.game-center.example/app.php/Adv/get_recommend_info", map, "精品") {
					@Override
					protected void _onSuccess(ShouyeBean s) {
						if (s.getRec() != null) {
							gaunggao2 = s.getRec();
							layout2.setVisibility(View.VISIBLE);
							Glide.with(x.app())
									.load(s.getRec().getShow_url())
									.into(imgGame2);
							tvGame2.setText(Utils.getJieQu(s.getRec().getGame_name()));
							imgJianjie2.setText(s.getRec().getFeatures());
						} else {
							layout2.setVisibility(View.GONE);
						}
						// Same flow as type 1 for the boutique section, using card 2 and counter
						// limiti2.
						if (s.getList() != null && s.getList().size() != 0) {
							listGameInfos_jp.clear();
							for (int i = 0; i < s.getList().size(); i++) {
								listGameInfos_jp.add(getAppBean(s.getList().get(i)));
							}
							homeGameAdapter_jp.setData(listGameInfos_jp);
							homeGameAdapter_jp.notifyDataSetChanged();
							MCUtils.calculateListViewHeight(listView_Boutique);
						} else {
							limiti2 = 0;
						}
					}

					@Override
					protected void _onError(String message) {
						limiti2 = 0;
					}

					@Override
					protected void _onError() {
						limiti2 = 0;
					}
				};

				break;
			case 3:
				Type type2 = new TypeToken<HttpResult<ShouyeBean>>() {
				}.getType();
				new MCHttp<ShouyeBean>(type2, "http://www.game-center.example/app.php/Adv/get_recommend_info", map, "最新") {
					@Override
					protected void _onSuccess(ShouyeBean s) {
						if (s.getRec() != null) {
							gaunggao3 = s.getRec();
							layout3.setVisibility(View.VISIBLE);
							Glide.with(x.app())
									.load(s.getRec().getShow_url())
									.into(imgGame3);
							tvGame3.setText(Utils.getJieQu(s.getRec().getGame_name()));
							imgJianjie3.setText(s.getRec().getFeatures());
						} else {
							layout3.setVisibility(View.GONE);
						}
						// Same flow as type 1 for the new section, using card 3 and counter
						// limiti3.
						if (s.getList() != null && s.getList().size() != 0) {
							listGameInfos_new.clear();
							for (int i = 0; i < s.getList().size(); i++) {
								listGameInfos_new.add(getAppBean(s.getList().get(i)));
							}
							homeGameAdapter_new.setData(listGameInfos_new);
							homeGameAdapter_new.notifyDataSetChanged();
							MCUtils.calculateListViewHeight(listView_New);
						} else {
							limiti3 = 0;
						}
					}

					@Override
					protected void _onError(String message) {
						limiti3 = 0;
					}

					@Override
					protected void _onError() {
						limiti3 = 0;
					}
				};
				break;
			case 4:
				Type type3 = new TypeToken<HttpResult<ShouyeBean>>() {
				}.getType();
				new MCHttp<ShouyeBean>(type3, "http://www.game-center.example/app.php/Adv/get_recommend_info", map, "平台") {
					@Override
					protected void _onSuccess(ShouyeBean s) {
						if (s.getRec() != null) {
							gaunggao4 = s.getRec();
							layout4.setVisibility(View.VISIBLE);
							Glide.with(x.app())
									.load(s.getRec().getShow_url())
									.into(imgGame4);
							tvGame4.setText(Utils.getJieQu(s.getRec().getGame_name()));
							imgJianjie4.setText(s.getRec().getFeatures());
						} else {
							layout4.setVisibility(View.GONE);
						}
						// Type 4 fills the list shown in listView_fuli, so this branch pairs with
						// the fuli_more button and counter limiti4.
						if (s.getList() != null && s.getList().size() != 0) {
							listGameInfos_fuli.clear();
							for (int i = 0; i < s.getList().size(); i++) {
								listGameInfos_fuli.add(getAppBean(s.getList().get(i)));
							}
							homeGameAdapter_fuli.setData(listGameInfos_fuli);
							homeGameAdapter_fuli.notifyDataSetChanged();
							MCUtils.calculateListViewHeight(listView_fuli);
						} else {
							limiti4 = 0;
						}
					}

					@Override
					protected void _onError(String message) {
						limiti4 = 0;
					}

					@Override
					protected void _onError() {
						limiti4 = 0;
					}
				};
				break;
			case 5:
				Type type4 = new TypeToken<HttpResult<ShouyeBean>>() {
				}.getType();
				new MCHttp<ShouyeBean>(type4, "http://www.game-center.example/app.php/Adv/get_recommend_info", map, "福利") {
					@Override
					protected void _onSuccess(ShouyeBean s) {
						if (s.getRec() != null) {
							// Type 5 writes card slot 6 and the pingtai list, and its counter
							// limiti5 is advanced by the pingtai_more button.
							gaunggao6 = s.getRec();
							layout6.setVisibility(View.VISIBLE);
							Glide.with(x.app())
									.load(s.getRec().getShow_url())
									.into(imgGame6);
							tvGame6.setText(Utils.getJieQu(s.getRec().getGame_name()));
							imgJianjie6.setText(s.getRec().getFeatures());
						} else {
							layout6.setVisibility(View.GONE);
						}
						if (s.getList() != null && s.getList().size() != 0) {
							listGameInfos_pingtai.clear();
							for (int i = 0; i < s.getList().size(); i++) {
								listGameInfos_pingtai.add(getAppBean(s.getList().get(i)));
							}
							homeGameAdapter_pingtai.setData(listGameInfos_pingtai);
							homeGameAdapter_pingtai.notifyDataSetChanged();
							MCUtils.calculateListViewHeight(listView_pingtai);
						} else {
							limiti5 = 0;
						}
					}

					@Override
					protected void _onError(String message) {
						limiti5 = 0;
					}

					@Override
					protected void _onError() {
						limiti5 = 0;
					}
				};
				break;
			case 6:
				Type type5 = new TypeToken<HttpResult<ShouyeBean>>() {
				}.getType();
				new MCHttp<ShouyeBean>(type5, "http://www.game-center.example/app.php/Adv/get_recommend_info", map, "加速") {
					@Override
					protected void _onSuccess(ShouyeBean s) {
						if (s.getRec() != null) {
							// Type 6 writes card slot 5 and the jiasu list, and its counter
							// limiti6 is advanced by the jiasu button.
							gaunggao5 = s.getRec();
							layout5.setVisibility(View.VISIBLE);
							Glide.with(x.app())
									.load(s.getRec().getShow_url())
									.into(imgGame5);
							tvGame5.setText(Utils.getJieQu(s.getRec().getGame_name()));
							imgJianjie5.setText(s.getRec().getFeatures());
						} else {
							layout5.setVisibility(View.GONE);
						}
						if (s.getList() != null && s.getList().size() != 0) {
							listGameInfos_jiasu.clear();
							for (int i = 0; i < s.getList().size(); i++) {
								listGameInfos_jiasu.add(getAppBean(s.getList().get(i)));
							}
							homeGameAdapter_jiasu.setData(listGameInfos_jiasu);
							homeGameAdapter_jiasu.notifyDataSetChanged();
							MCUtils.calculateListViewHeight(listView_jiasu);
						} else {
							limiti6 = 0;
						}
					}

					@Override
					protected void _onError(String message) {
						limiti6 = 0;
					}

					@Override
					protected void _onError() {
						limiti6 = 0;
					}
				};
				break;
		}
	}

	/**
	 * Copies the server item's id, name, score, size, download count, package name, icon, ratio
	 * and features into the AppInfo shape the list adapters use; no field is checked or converted.
	 */
	private AppInfo getAppBean(ShouyeBean.ListBean listBean) {
		AppInfo gameInfo = new AppInfo();
		gameInfo.id = listBean.getId();
		gameInfo.name = listBean.getGame_name();
		gameInfo.rating = listBean.getGame_score();
		gameInfo.size = listBean.getGame_size();
		gameInfo.DownNum = listBean.getDow_num();
		gameInfo.packname = listBean.getPack_name();
		gameInfo.iconurl = listBean.getIcon();
		gameInfo.fanli = listBean.getRatio();
		gameInfo.features = listBean.getFeatures();
		return gameInfo;
	}


	//广告轮播数据
	private void initLunBo() {
		Map<String, String> map = new HashMap<>();
		HttpCom.POST(handler, "http://www.game-center.example/app.php/Adv/get_slider", map, false);//广告轮播
	}


	//轮播图的点击监听
	FlashViewListener flashViewListener = new FlashViewListener() {
		@Override
		public void onClick(int position) {
			Intent intent = new Intent();
			intent.setClass(x.app(), WebGuanWangActivity.class);
			intent.putExtra("url", topTuInfos.get(position).guan);
			intent.putExtra("name", topTuInfos.get(position).title);
			startActivity(intent);
		}
	};
	//ListView Item点击监听
	AdapterView.OnItemClickListener onItemClickListener_hot = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Intent intent = new Intent();
			intent.putExtra("id", "" + listGameInfos_hot.get(position).id);
			intent.setClass(getActivity(), GameDetActivity.class);
			startActivity(intent);
		}
	};
	AdapterView.OnItemClickListener onItemClickListener_new = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Intent intent = new Intent();
			intent.putExtra("id", "" + listGameInfos_new.get(position).id);
			intent.setClass(getActivity(), GameDetActivity.class);
			startActivity(intent);
		}
	};
	AdapterView.OnItemClickListener onItemClickListener_jp = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Intent intent = new Intent();
			intent.putExtra("id", "" + listGameInfos_jp.get(position).id);
			intent.setClass(getActivity(), GameDetActivity.class);
			startActivity(intent);
		}
	};
	AdapterView.OnItemClickListener onItemClickListener_pingtai = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Intent intent = new Intent();
			intent.putExtra("id", "" + listGameInfos_pingtai.get(position).id);
			intent.setClass(getActivity(), GameDetActivity.class);
			startActivity(intent);
		}
	};
	AdapterView.OnItemClickListener onItemClickListener_fuli = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Intent intent = new Intent();
			intent.putExtra("id", "" + listGameInfos_fuli.get(position).id);
			intent.setClass(getActivity(), GameDetActivity.class);
			startActivity(intent);
		}
	};
	AdapterView.OnItemClickListener onItemClickListener_jiasu = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Intent intent = new Intent();
			intent.putExtra("id", "" + listGameInfos_jiasu.get(position).id);
			intent.setClass(getActivity(), GameDetActivity.class);
			startActivity(intent);
		}
	};
	/**
	 * Featured-card views filled by ButterKnife from the root view; they are usable only after the
	 * bind call in onCreateView.
	 */
	@BindView(R.id.img_game1)
	ImageView imgGame1;
	@BindView(R.id.tv_game1)
	TextView tvGame1;
	@BindView(R.id.img_jianjie1)
	TextView imgJianjie1;
	@BindView(R.id.layout_1)
	AutoLinearLayout layout1;
	@BindView(R.id.img_game2)
	ImageView imgGame2;
	@BindView(R.id.tv_game2)
	TextView tvGame2;
	@BindView(R.id.img_jianjie2)
	TextView imgJianjie2;
	@BindView(R.id.layout_2)
	AutoLinearLayout layout2;
	@BindView(R.id.img_game3)
	ImageView imgGame3;
	@BindView(R.id.tv_game3)
	TextView tvGame3;
	@BindView(R.id.img_jianjie3)
	TextView imgJianjie3;
	@BindView(R.id.layout_3)
	AutoLinearLayout layout3;
	@BindView(R.id.img_game4)
	ImageView imgGame4;
	@BindView(R.id.tv_game4)
	TextView tvGame4;
	@BindView(R.id.img_jianjie4)
	TextView imgJianjie4;
	@BindView(R.id.layout_4)
	AutoLinearLayout layout4;
	@BindView(R.id.img_game5)
	ImageView imgGame5;
	@BindView(R.id.tv_game5)
	TextView tvGame5;
	@BindView(R.id.img_jianjie5)
	TextView imgJianjie5;
	@BindView(R.id.layout_5)
	AutoLinearLayout layout5;
	@BindView(R.id.img_game6)
	ImageView imgGame6;
	@BindView(R.id.tv_game6)
	TextView tvGame6;
	@BindView(R.id.img_jianjie6)
	TextView imgJianjie6;
	@BindView(R.id.layout_6)
	AutoLinearLayout layout6;

	/**
	 * Opens the detail page of a section's featured game. The null check skips the tap when no
	 * featured entry has arrived for that card. Card 5 holds the type 6 entry and card 6 the type
	 * 5 entry.
	 */
	@OnClick({R.id.layout_1, R.id.layout_2, R.id.layout_3, R.id.layout_4, R.id.layout_5, R.id.layout_6})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.layout_1:
				if (gaunggao1 != null) {
					Intent intent = new Intent();
					intent.putExtra("id", "" + gaunggao1.getId());
					intent.setClass(getActivity(), GameDetActivity.class);
					startActivity(intent);
				}
				break;
			case R.id.layout_2:
				if (gaunggao2 != null) {
					Intent intent = new Intent();
					intent.putExtra("id", "" + gaunggao2.getId());
					intent.setClass(getActivity(), GameDetActivity.class);
					startActivity(intent);
				}
				break;
			case R.id.layout_3:
				if (gaunggao3 != null) {
					Intent intent = new Intent();
					intent.putExtra("id", "" + gaunggao3.getId());
					intent.setClass(getActivity(), GameDetActivity.class);
					startActivity(intent);
				}
				break;
			case R.id.layout_4:
				if (gaunggao4 != null) {
					Intent intent = new Intent();
					intent.putExtra("id", "" + gaunggao4.getId());
					intent.setClass(getActivity(), GameDetActivity.class);
					startActivity(intent);
				}
				break;
			case R.id.layout_5:
				if (gaunggao5 != null) {
					Intent intent = new Intent();
					intent.putExtra("id", "" + gaunggao5.getId());
					intent.setClass(getActivity(), GameDetActivity.class);
					startActivity(intent);
				}
				break;
			case R.id.layout_6:
				if (gaunggao6 != null) {
					Intent intent = new Intent();
					intent.putExtra("id", "" + gaunggao6.getId());
					intent.setClass(getActivity(), GameDetActivity.class);
					startActivity(intent);
				}
				break;
		}
	}

	/**
	 * Routes every tap on the title bar, the entry tiles and the "more" buttons by view id.
	 */
	View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {

				case R.id.zhekou:
					startActivity(new Intent(getActivity(), DiscountZoneActivity.class));
					break;
				// The invite and shop entries need a logged-in user, so the login screen opens
				// instead while Utils.getLoginUser() returns null.
				case R.id.yaoqing:
					if (Utils.getLoginUser() == null) {
						startActivity(new Intent(getActivity(), LoginActivity.class));
					} else {
						startActivity(new Intent(getActivity(), MyShareActivity.class));
					}
					break;
				case R.id.shangcheng:
					if (Utils.getLoginUser() == null) {
						startActivity(new Intent(getActivity(), LoginActivity.class));
					} else {
						startActivity(new Intent(getActivity(), GameGiftFragment.class));
					}
					break;
				case R.id.fuli:
					startActivity(new Intent(getActivity(), WelfareActivity.class));
					break;
				case R.id.center_libao:
					startActivity(new Intent(getActivity(), GiftFragment.class));
					break;
				case R.id.center_kai_fu:
					startActivity(new Intent(getActivity(), StartServerActivity.class));
					break;
				case R.id.center_jifen:
					startActivity(new Intent(getActivity(), ShopFragment.class));
					break;
				// Advances the section's page and requests it. A counter at 0 restarts at 1, so
				// after pages 1 and 2 load and page 3 comes back empty (counter 0), the next click
				// requests page 1.
				case R.id.remen_more:
					if (limiti1 == 0) {
						limiti1 = 1;
					} else {
						limiti1++;
					}
					initList(1, limiti1);
					break;
				case R.id.jingpin_more:
					if (limiti2 == 0) {
						limiti2 = 1;
					} else {
						limiti2++;
					}
					initList(2, limiti2);
					break;
				case R.id.tuijian:
					if (limiti3 == 0) {
						limiti3 = 1;
					} else {
						limiti3++;
					}
					initList(3, limiti3);
					break;
				case R.id.fuli_more:
					if (limiti4 == 0) {
						limiti4 = 1;
					} else {
						limiti4++;
					}
					initList(4, limiti4);
					break;
				case R.id.jiasu:
					if (limiti6 == 0) {
						limiti6 = 1;
					} else {
						limiti6++;
					}
					initList(6, limiti6);
					break;
				// The pingtai button drives counter limiti5 and type 5, which fills the pingtai
				// list.
				case R.id.pingtai_more:
					if (limiti5 == 0) {
						limiti5 = 1;
					} else {
						limiti5++;
					}
					initList(5, limiti5);
					break;
				case R.id.my_info:
					// Assumes the host activity is MainActivity; checking its rb_mcenter button
					// switches the main screen's tab, and any other host would fail this cast.
					MainActivity activity = (MainActivity) getActivity();
					activity.rb_mcenter.setChecked(true);
					break;
				case R.id.title_download:
					startActivity(new Intent(getActivity(), DownloadActivity.class));
					break;
				case R.id.search_text:
					startActivity(new Intent(getActivity(), SearchActivity.class));
					break;
			}
		}
	};

	//ScrollView滚动监听
	private NotifyingScrollView.OnScrollChangedListener onScrollChangedListener = new NotifyingScrollView.OnScrollChangedListener() {
		@Override
		public void OnScrollChanged(ScrollView who, int l, int t, int oldl, int oldt) {
			final int headerHeight = top_bar.getHeight();
			// The offset is clamped to 0 through the header height, then divided by it. With a 200
			// px header, t = 50 gives 0.25 and alpha 63, and t = 300 is capped at 200, giving 1.0
			// and alpha 255.
			final float ratio = (float) Math.min(Math.max(t, 0), headerHeight) / headerHeight;
			final int newAlpha = (int) (ratio * 255);
			actionBarbackgroundDrawable.setAlpha(newAlpha);
		}
	};

	@Override
	public void onResume() {
		// Registers for count updates, then reads the current count once, because changes made
		// while paused are not delivered to this observer.
		DownloadManager.getInstance().addnumObserver(this);
		int num = DownloadManager.getInstance().getNum();
		// A count of 0 hides the badge and clears its text; any other count is shown as its
		// number.
		if (num == 0) {
			downloading_count.setVisibility(View.GONE);
			downloading_count.setText("");
		} else {
			downloading_count.setVisibility(View.VISIBLE);
			downloading_count.setText("" + num);
		}
		if (homeGameAdapter_hot != null) {
			homeGameAdapter_hot.start();
			homeGameAdapter_hot.State();
		}
		if (homeGameAdapter_new != null) {
			homeGameAdapter_new.start();
			homeGameAdapter_new.State();
		}
		if (homeGameAdapter_jp != null) {
			homeGameAdapter_jp.start();
			homeGameAdapter_jp.State();
		}
		if (homeGameAdapter_pingtai != null) {
			homeGameAdapter_pingtai.start();
			homeGameAdapter_pingtai.State();
		}
		if (homeGameAdapter_fuli != null) {
			homeGameAdapter_fuli.start();
			homeGameAdapter_fuli.State();
		}
		if (homeGameAdapter_jiasu != null) {
			homeGameAdapter_jiasu.start();
			homeGameAdapter_jiasu.State();
		}
		super.onResume();
	}

	@Override
	public void onPause() {
		// Unregisters so the manager does not call into this fragment while it is paused; it pairs
		// with the registration in onResume.
		DownloadManager.getInstance().deletenumObserver(this);
		if (homeGameAdapter_jp != null) {
			homeGameAdapter_jp.delete();
		}
		if (homeGameAdapter_new != null) {
			homeGameAdapter_new.delete();
		}
		if (homeGameAdapter_hot != null) {
			homeGameAdapter_hot.delete();
		}
		if (homeGameAdapter_pingtai != null) {
			homeGameAdapter_pingtai.delete();
		}
		if (homeGameAdapter_fuli != null) {
			homeGameAdapter_fuli.delete();
		}
		if (homeGameAdapter_jiasu != null) {
			homeGameAdapter_jiasu.delete();
		}
		super.onPause();
	}

	@Override
	public void onDownloadnumChanged(int count) {
		if (count == 0) {
			downloading_count.setVisibility(View.GONE);
		} else {
			downloading_count.setVisibility(View.VISIBLE);
			downloading_count.setText("" + count);
		}
	}


}

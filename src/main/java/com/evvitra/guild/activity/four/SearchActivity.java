/*
 * Searches games by name and keeps a search history in a local database. initView binds the views,
 * sets up pull-to-load-more and shows each saved history entry as a tappable chip. Sreach runs
 * when the search button or a chip is tapped: it hides the keyboard, saves a new term, resets
 * paging and posts page 1 to handler, which swaps the history panel for either the results or the
 * error panel. Loading more posts the next page with the same keyword to mhandler, which appends
 * to the results. keyword, limit and Allapplist are shared by both request paths.
 */
package com.evvitra.guild.activity.four;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitra.Tools.DbUtils;
import com.evvitra.Tools.Utils;
import com.evvitra.bean.AppInfo;
import com.evvitra.bean.SreachBean;
import com.evvitra.guild.R;
import com.evvitra.guild.adapter.SreachAdapter;
import com.evvitra.guild.base.BaseFragmentActivity;
import com.evvitra.guild.view.FlowLayout;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SpringView;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * 搜索页面
 */

public class SearchActivity extends BaseFragmentActivity
{
	@BindView(R.id.tou)
	ImageView tou;
	@BindView(R.id.back)
	RelativeLayout back;
	@BindView(R.id.game_name)
	EditText gameName;
	@BindView(R.id.show_hot)
	FlowLayout showHot;
	@BindView(R.id.sreach_listview)
	ListView sreachListview;
	@BindView(R.id.sreach_springview)
	SpringView sreachSpringview;
	@BindView(R.id.error_text)
	TextView errorText;
	@BindView(R.id.error_layout)
	RelativeLayout errorLayout;
	@BindView(R.id.lishi_layout)
	LinearLayout lishiLayout;
	@BindView(R.id.sreach)
	TextView sreach;
	@BindView(R.id.delete)
	ImageView delete;
	private DbManager db;
	private String keyword;
	private SreachAdapter sreachAdapter;
	/**
	 * Page number sent as "p"; Sreach resets it to 1 and each load-more raises it by one before
	 * posting.
	 */
	private int limit = 1;
	/**
	 * Accumulates every page of the current search and is handed whole to the adapter after each
	 * append; Sreach clears it before requesting a new first page.
	 */
	public ArrayList<AppInfo> Allapplist = new ArrayList<>();
	
	@Override
	public void initView()
	{
		setContentView(R.layout.activity_sreach);
		ButterKnife.bind(this);
		Utils.initActionBarPosition(this, tou);
		//刷新加载
		sreachSpringview.setType(SpringView.Type.FOLLOW);
		sreachSpringview.setListener(onFreshListener);
		sreachSpringview.setFooter(new SimpleFooter(this));
		
		sreachAdapter = new SreachAdapter(this);
		sreachListview.setAdapter(sreachAdapter);
		// Display has to run after ButterKnife.bind, because it adds its chips to showHot.
		Display();
		
		//点击搜索列表
		sreachListview.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				List<AppInfo> list = sreachAdapter.getList();
				Intent intent = new Intent(SearchActivity.this, GameDetActivity.class);
				// The detail screen receives the tapped game's id as a string extra under "id".
				intent.putExtra("id", "" + list.get(position).id);
				startActivity(intent);
			}
		});
	}
	
	//历史记录
	private void Display()
	{
		try
		{
			if (db == null)
			{
				db = DbUtils.getDB();
			}
			// findAll can come back null when no rows exist, which is why the loop is guarded.
			List<SreachBean> all = db.findAll(SreachBean.class);
			if (all != null)
			{
				for (int i = 0; i < all.size(); i++)
				{
					SreachBean sreachBean = all.get(i);
					TextView textView = new TextView(x.app());
					textView.setText(sreachBean.name);
					textView.setBackgroundResource(R.drawable.zi_hui_bg);
					textView.setTextColor(x.app().getResources().getColor(R.color.zi_hui));
					textView.setGravity(Gravity.CENTER);
					textView.setTextSize(Utils.dip2px(5));
					textView.setPadding(Utils.dip2px(6), Utils.dip2px(2), Utils.dip2px(6), Utils.dip2px(2));
					textView.setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							// Tapping a chip reruns the search with that entry's text without
							// copying it into the input field.
							Sreach(sreachBean.name);
						}
					});
					showHot.addView(textView);
				}
			}
		} catch (DbException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * 上下刷新
	 */
	SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener()
	{
		@Override
		public void onRefresh()
		{
		}
		/**
		 *加载更多
		 */
		@Override
		public void onLoadmore()
		{

			onLoadMord();
			
		}
	};

	private void onLoadMord()
	{
		// Raised before posting so the request asks for the next page; mhandler lowers it again
		// when the reply has what 2, so the next load-more asks for the same page.
		limit++;
		Map<String, String> map = new HashMap<>();
		map.put("name", keyword);
		map.put("p", "" + limit);
		map.put("version", "1");
		HttpCom.POST(mhandler, "http://www.gamehub.example/app.php/Game/get_game_lists_by_name", map, false);
	}
	//加载更多
	Handler mhandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			// Stops the footer animation on every reply, whatever its what value.
			sreachSpringview.onFinishFreshAndLoad();
			switch (msg.what)
			{
				case 1:
					ArrayList<AppInfo> appInfos = HttpUtils.DNSSearchResult(msg.obj.toString(), errorText);
					// A null or empty page is taken as the end of the results: a toast is shown
					// and the list stays as it was.
					if (appInfos != null && appInfos.size() != 0)
					{
						Allapplist.addAll(appInfos);
						sreachAdapter.setList(Allapplist);
					}
					else
					{
						ToastUtil.showToast("已经到底了~");
					}
					break;
				case 2:
					limit--;
					break;
			}
		}
	};

	/**
	 * 点击事件
	 * @param view
	 */
	@OnClick({R.id.sreach, R.id.delete, R.id.back})
	public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.sreach:
				//获取输入的游戏
				keyword = gameName.getText().toString();
				Sreach(keyword);
				break;
			case R.id.delete:
				Delete();
				break;
			case R.id.back:
				finish();
				break;
		}
	}
	
	/**
	 * 删除历史记录
	 */
	private void Delete()
	{
		try
		{
			if (db == null)
			{
				db = DbUtils.getDB();
			}
			db.delete(SreachBean.class);
			// Chips are removed only after the rows are deleted; if delete throws, both the rows
			// and the chips stay.
			showHot.removeAllViews();
		} catch (DbException e)
		{
			e.printStackTrace();
		}
	}
	// 搜索结果handler
	Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			// Handles the first page only, so it also decides which of the history, results and
			// error panels is visible.
			sreachSpringview.onFinishFreshAndLoad();
			switch (msg.what)
			{
				case 1:
					ArrayList<AppInfo> appInfos = HttpUtils.DNSSearchResult(msg.obj.toString(), errorText);
					if (appInfos != null && appInfos.size() != 0)
					{
						lishiLayout.setVisibility(View.GONE);
						errorLayout.setVisibility(View.GONE);
						sreachSpringview.setVisibility(View.VISIBLE);
						Allapplist.addAll(appInfos);
						sreachAdapter.setList(Allapplist);
					}
					else
					{
						// A search with no results hides both the history and the list and shows
						// only the error panel.
						lishiLayout.setVisibility(View.GONE);
						sreachSpringview.setVisibility(View.GONE);
						errorLayout.setVisibility(View.VISIBLE);
						
					}
					
					break;
				case 2:
					lishiLayout.setVisibility(View.GONE);
					sreachSpringview.setVisibility(View.GONE);
					// what 2 replaces the error text with a network-error message before the error
					// panel is shown.
					errorText.setText("网络异常");
					errorLayout.setVisibility(View.VISIBLE);
					break;
			}
		}
	};
	
	public void Sreach(String s)
	{
		//隐藏键盘
		InputMethodManager imm = (InputMethodManager) SearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null)
			imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
		try
		{
			// s must be non-null because equals is called on it; an empty string only shows a
			// toast and sends no request.
			if (s.equals(""))//判断是否有文字
			{
				ToastUtil.showToast("请输入搜索内容");
			}
			else
			{
				// 加载更多时沿用当前的搜索词
				keyword = s;
				// Resetting the page and clearing the list keeps results of an earlier term from
				// mixing with the new ones.
				limit = 1;
				Allapplist.clear();
				if (db == null)
				{
					db = DbUtils.getDB();
				}
				boolean isNew = true;
				List<SreachBean> all = db.findAll(SreachBean.class);
				SreachBean bean = new SreachBean();
				bean.name = s;
				
				if (all == null)
				{
					bean.id = 1;
					
					
				}
				else
				{
					
					// The id is derived from the row count: if findAll returns null, the id is 1;
					// with three saved rows it is 3 + 2 = 5.
					bean.id = all.size() + 2;
					for (int i = 0; i < all.size(); i++)
					{
						SreachBean sreachBean = all.get(i);
						// The duplicate check is an exact, case-sensitive match; a repeated term
						// is still searched but not saved again.
						if (sreachBean.name.equals(s))
						{
							isNew = false;
						}
						
					}
				}
				if (isNew)
				{
					// The new term is stored but no chip is added here; chips are built only by
					// Display.
					db.saveOrUpdate(bean);

				}
				Map<String, String> map = new HashMap<>();
				map.put("name",s);
				map.put("version", "1");
				map.put("p", "" + limit);
				// The reply goes to handler rather than mhandler, so the first page controls panel
				// visibility.
				HttpCom.POST(handler, "http://www.gamehub.example/app.php/Game/get_game_lists_by_name", map,false);
			}
			
		} catch (DbException e)
		{
			e.printStackTrace();
		}
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		if (sreachAdapter != null)
		{
			// The adapter is stopped here and restarted in onResume, so its delete and start/State
			// calls stay paired with the activity lifecycle.
			sreachAdapter.delete();
		}
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		if (sreachAdapter != null)
		{
			sreachAdapter.start();
			sreachAdapter.State();
		}
	}
}

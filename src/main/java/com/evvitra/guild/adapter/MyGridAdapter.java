package com.evvitra.guild.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvitra.guild.R;

/**
 * 文 件 名: MyGridAdapter <br>
 */
public class MyGridAdapter extends BaseAdapter {
	
	/** The context. */
	private Context context;

	/** The img_text. */
	public String[] img_text = { "绑币管理", "账户充值", "我的积分", "我的游戏", "我的收藏",
			"我的礼包", "我的评论", "我的邀请", "兑换记录" };
	
	/** The imgs. */
	public int[] imgs = { R.drawable.me_bangbi, R.drawable.my_pay,
			R.drawable.my_jf, R.drawable.mygame, R.drawable.my_shoucang,
			R.drawable.my_gift, R.drawable.me_pinglun, R.drawable.me_yaoqing,
			R.drawable.me_dhjl };

	/**
	 * Instantiates a new my grid adapter.
	 *
	 * @param mContext the context
	 */
	public MyGridAdapter(Context mContext) {
		this.context = mContext;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		// The count comes from img_text, so imgs must hold at least as many entries. The two
		// arrays are parallel, nine items each, and both are indexed by position.
		return img_text.length;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position) {
		// The item is just its position, and so is the id.
		return position;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {   
            // attachToRoot is false because the grid adds the returned view itself. parent is
            // passed only so the layout parameters resolve.
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_item, parent,false);   
        }
		// 这个就是前面的缓存的使用
		TextView tv = BaseViewHolder.get(convertView, R.id.textView1);
		ImageView iv = BaseViewHolder.get(convertView, R.id.imageView1);
		// The icon is applied as the background, so it scales to the view's bounds.
		iv.setBackgroundResource(imgs[position]);
		tv.setText(img_text[position]);
		
		return convertView;
	}

}

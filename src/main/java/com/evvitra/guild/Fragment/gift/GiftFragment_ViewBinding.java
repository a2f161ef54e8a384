/*
 * Connects GiftFragment's annotated fields to views found through a Finder and routes clicks on
 * the search icon to GiftFragment.onClick. The constructor fills every field and keeps the search
 * view so that unbind can later detach its listener and null every field. Calling unbind a second
 * time throws.
 */
package com.evvitra.guild.Fragment.gift;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evvitra.guild.R;
import com.liaoinstan.springview.widget.SpringView;

/**
 * 绑定 {@link GiftFragment} 的所有 view。
 * <p>
 * 作为 {@link GiftFragment_ViewBinder#bind GiftFragment_ViewBinder.bind()} 的返回值。
 */
public class GiftFragment_ViewBinding<T extends GiftFragment> implements Unbinder {
    /**
     * Kept only so that unbind can remove the click listener installed on it.
     */
    private View sreachView;

    /**
     * @param finder 要使用的 {@link Finder}
     * @param target 目标类用于自省其中注解字段。
     * @param source 消息源。
     */
    public GiftFragment_ViewBinding(
            final T target,
            Finder finder,
            Object source) {
        this.target = target;

        target.tou1 = finder.findRequiredViewAsType(source, R.id.tou1, "field 'tou1'", ImageView.class);
        // Looked up as a plain View first because the same view both fills a field and receives a
        // click listener.
        View view = finder.findRequiredView(source, R.id.sreach, "field 'sreach' and method 'onClick'");

        target.sreach = finder.castView(view, R.id.sreach, "field 'sreach'", ImageView.class);
        sreachView = view;

        // The debouncing listener filters out rapid repeated taps, so a quick double tap does not
        // start two searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.gameName = finder.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", EditText.class);
        target.giftList = finder.findRequiredViewAsType(source, R.id.giftList, "field 'giftList'", ListView.class);
        target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
        target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
        target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
        target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    }

    /**
     * 解绑 {@link GiftFragment} 的所有 view。
     *
     * @throws java.lang.IllegalStateException 如果绑定已经被清除。
     */
    @Override
    public void unbind() {
        T target = this.target;
        // A null target shows that unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.tou1 = null;
        target.sreach = null;
        target.gameName = null;
        target.giftList = null;
        target.springview = null;
        target.title = null;
        target.errorText = null;
        target.errorLayout = null;
        target.back = null;

        // Detaching the listener stops the view from calling onClick on a fragment whose bound
        // fields are now null.
        sreachView.setOnClickListener(null);
        sreachView = null;

        this.target = null;
    }

    /**
     * 绑定的目标
     */
    protected T target;
}

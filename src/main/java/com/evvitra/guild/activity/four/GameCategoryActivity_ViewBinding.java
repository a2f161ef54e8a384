/*
 * Wires the views of GameCategoryActivity's layout to its fields and routes taps on the back and
 * search views to its onClick. The constructor looks up each view in source through the finder.
 * Later, unbind clears the same fields and listeners. unbind can run only once, because it clears
 * target and throws if called again.
 */
package com.evvitra.guild.activity.four;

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

public class GameCategoryActivity_ViewBinding<T extends GameCategoryActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the back view so unbind can remove its click listener; view2131559327 does the same
     * for the search view.
     */
    private View view2131559120;

    private View view2131559327;

    public GameCategoryActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
        // The quoted descriptions name the field and method in the library's error if the view is
        // missing from the layout.
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        view2131559120 = view;
        // The debouncing listener collapses rapid repeated taps into one before passing the view
        // to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = finder.findRequiredView(source, R.id.sreach, "field 'sreach' and method 'onClick'");
        target.sreach = finder.castView(view, R.id.sreach, "field 'sreach'", ImageView.class);
        view2131559327 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.gameName = finder.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", EditText.class);
        target.gameList = finder.findRequiredViewAsType(source, R.id.gameList, "field 'gameList'", ListView.class);
        target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
        target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
        target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, because target was set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tou = null;
        target.back = null;
        target.title = null;
        target.sreach = null;
        target.gameName = null;
        target.gameList = null;
        target.springview = null;
        target.errorText = null;
        target.errorLayout = null;

        // Detaching the listeners drops their references to the activity, which they reach through
        // the captured target.
        view2131559120.setOnClickListener(null);
        view2131559120 = null;
        view2131559327.setOnClickListener(null);
        view2131559327 = null;

        this.target = null;
    }
}

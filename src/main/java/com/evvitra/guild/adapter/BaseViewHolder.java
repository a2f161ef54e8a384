/*
 * Caches each row's child views in a SparseArray stored as the row's tag, so each id is looked up
 * with findViewById only once per row.
 */
package com.evvitra.guild.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * 行里的子View缓存在行的tag中, 不用每次findViewById
 */
public class BaseViewHolder {
    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View convertView, int id) {
        // The tag must be null or this cache. A row whose tag holds any other object would fail
        // this cast.
        SparseArray<View> viewHolder = (SparseArray<View>) convertView.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<>();
            convertView.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null) {
            // If the id is missing, null is stored, so the view is searched for again on the next
            // call.
            childView = convertView.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}

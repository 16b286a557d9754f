package com.ralneno.aiyizhiboapp.view.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

/**
 * Adapter for {@link LinearLayoutForListView}: one row view per list item, built by getView.
 * notifyDataSetChanged rebuilds the rows of the view it is set on.
 */
public abstract class LinearLayoutBaseAdapter<T> {
    protected Context context;
    protected List<T> list;
    private LinearLayoutForListView listView;

    public LinearLayoutBaseAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    public int getCount() {
        return list == null ? 0 : list.size();
    }

    public T getItem(int position) {
        return list.get(position);
    }

    public abstract View getView(int position, View convertView);

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }

    void setListView(LinearLayoutForListView listView) {
        this.listView = listView;
    }

    public void notifyDataSetChanged() {
        if (listView != null) {
            listView.bindLinearLayout();
        }
    }
}

/*
 * Binds each string in KeywordAudioEditActivity's keyword list to an editable row with a remove
 * button. It reads entries through the activity's field rather than a list of its own. Removal
 * goes through onRemoveClick, which refreshes the rows via the activity's adapter.
 */
package com.ralneno.aiyizhiboapp;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.view.listview.LinearLayoutBaseAdapter;

import java.util.List;

class KeywordRowAdapter extends LinearLayoutBaseAdapter<String> {
    final KeywordAudioEditActivity activity;

    public KeywordRowAdapter(KeywordAudioEditActivity outer, Context context, List<String> list) {
        super(context, list);
        activity = outer;
    }

    // Entry point for the remove-button listener
    public static void handleItemClick(KeywordRowAdapter adapter, int i, View view) {
        adapter.onRemoveClick(i, view);
    }

    @Override
    public View getView(int i, View view) {
        // Reuses the passed-in row view, inflating a new one only when it is null.
        if (view == null) {
            view = getLayoutInflater().inflate(R.layout.tab_keywords, null);
        }
        EditText editText = view.findViewById(R.id.etKeyword);
        editText.setText(activity.keywords.get(i));
        editText.addTextChangedListener(new KeywordRowWatcher(this, i));
        ((ImageView) view.findViewById(R.id.ivRemove)).setOnClickListener(new ItemEditClickListener(this, i, 0));
        return view;
    }

    private void onRemoveClick(int i, View view) {
        // A single remaining row cannot be removed. With more rows, the entry at i is dropped and
        // the rows are redrawn; for example, rows a, b, c with i 1 leave a, c.
        if (activity.keywords.size() == 1) {
            ToastUtils.showLong("最后一个不能删除！");
            return;
        }
        activity.keywords.remove(i);
        activity.adapter.notifyDataSetChanged();
    }
}

package com.ralneno.aiyizhiboapp;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.view.listview.LinearLayoutBaseAdapter;

import java.util.List;

/**
 * The reply rows of TextControlReplyEditActivity: one editable row per entry of activity.replays,
 * with a remove button bound to that row's position.
 */
class ReplyRowAdapter extends LinearLayoutBaseAdapter<String> {
    final TextControlReplyEditActivity activity;

    public ReplyRowAdapter(TextControlReplyEditActivity outer, Context context, List<String> list) {
        super(context, list);
        activity = outer;
    }

    // Entry point for the remove-button listener
    public static void handleItemClick(ReplyRowAdapter adapter, int position, View view) {
        adapter.removeReply(position, view);
    }

    @Override
    public View getView(final int position, View convertView) {
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_reply, null);
        }
        EditText etReply = convertView.findViewById(R.id.et_reply);
        TextView txtTextCount = convertView.findViewById(R.id.txt_text_count);
        etReply.setText(activity.replays.get(position));
        UiHelper.setPrefixedText(txtTextCount, etReply.length(), "/50");
        etReply.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                activity.replays.set(position, editable.toString().trim());
                // The counter gets the untrimmed length, so spaces count toward the number
                // shown before "/50".
                UiHelper.setPrefixedText(txtTextCount, editable.length(), "/50");
            }
        });
        ImageView ivReplyRemove = convertView.findViewById(R.id.iv_pkg_remove);
        ivReplyRemove.setOnClickListener(new ItemEditClickListener(this, position, 1));
        return convertView;
    }

    // Same rule as the keyword rows: the last reply row cannot be removed.
    private void removeReply(final int position, final View view) {
        if (activity.replays.size() == 1) {
            ToastUtils.showLong("最后一个不能删除！");
        } else {
            activity.replays.remove(position);
            activity.replayAdapter.notifyDataSetChanged();
        }
    }
}

/*
 * Edits a list of tip strings in place: each row's EditText writes its trimmed text back into the
 * adapter data and keeps an "n/50" counter current. The delete icon is routed to the host as a
 * child click.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.UiHelper;

import java.util.List;

public class TextPolishTipsAddAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    public TextPolishTipsAddAdapter(Context context, List<String> titles) {
        super(R.layout.item_text_polish_add, titles);
        this.context = context;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, String item) {
        EditText editText = (EditText) helper.getView(R.id.et_text);
        TextView txtTextCount = (TextView) helper.getView(R.id.tv_input_text_number);
        // The watcher attached on an earlier bind is kept in the EditText's tag under
        // R.id.et_text. Removing it first stops that old listener from firing on the new text and
        // writing into the slot of the row it used to belong to.
        Object oldWatcher = editText.getTag(R.id.et_text);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // Text is set while no watcher is attached, so binding itself never writes back into the
        // data list.
        editText.setText(item);
        UiHelper.setPrefixedText(txtTextCount, editText.length(), "/50");
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable editable) {
                // helper.getPosition() is read when the text changes, not at bind time. The stored
                // value is trimmed, while the counter uses the untrimmed length: " ab " stores
                // "ab" but shows 4/50.
                getData().set(helper.getPosition(), editable.toString().trim());
                UiHelper.setPrefixedText(txtTextCount, editable.length(), "/50");
            }

        };
        editText.addTextChangedListener(watcher);
        // Saved so the next bind of this view can detach it.
        editText.setTag(R.id.et_text, watcher);

        helper.addOnClickListener(R.id.iv_del);
    }

}

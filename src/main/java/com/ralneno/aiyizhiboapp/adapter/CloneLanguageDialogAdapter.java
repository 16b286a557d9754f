/*
 * Lists plain strings, binding each one as-is into the single text view of
 * item_clone_language_dialog, with no click views registered.
 */
package com.ralneno.aiyizhiboapp.adapter;

import com.ralneno.aiyizhiboapp.R;
import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CloneLanguageDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    @SuppressLint({"DefaultLocale"})
    public void convert(BaseViewHolder baseViewHolder, String str) {
        baseViewHolder.setText(R.id.tv_clone_language_dialog_1, str);
    }

    public CloneLanguageDialogAdapter(List<String> list) {
        super(R.layout.item_clone_language_dialog, list);
    }
}

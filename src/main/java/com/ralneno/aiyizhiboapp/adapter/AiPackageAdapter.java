package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.beans.TtsPackageEntity;

import java.util.List;

/**
 * Shows a package price split into an integer part and a fractional part.
 */
public class AiPackageAdapter extends BaseQuickAdapter<TtsPackageEntity, BaseViewHolder> {
    private Context context;

    @Override
    @SuppressLint({"DefaultLocale"})
    public void convert(BaseViewHolder baseViewHolder, TtsPackageEntity ttsPackageEntity) {
        baseViewHolder.setText(2131298122, ttsPackageEntity.getName()).setText(2131298121, String.format(this.context.getString(2131886116), ttsPackageEntity.getCount())).addOnClickListener(2131298167).addOnClickListener(2131298146);
        if (!TextUtils.isEmpty(ttsPackageEntity.getPrice())) {
            // The dot is escaped because split takes a regex, and an unescaped "." would match
            // every character and leave an empty array. "12.5" gives "12" and "5".
            String[] split = ttsPackageEntity.getPrice().split("\\.");
            baseViewHolder.setText(2131298118, split[0]);
            // "12" has no fractional part and shows "00". "1.2.3" also shows "00", because it
            // splits into three parts.
            if (split.length == 2) {
                baseViewHolder.setText(2131298119, split[1]);
            } else {
                baseViewHolder.setText(2131298119, "00");
            }
        } else {
            // A null or empty price shows as "0" and "00".
            baseViewHolder.setText(2131298118, "0");
            baseViewHolder.setText(2131298119, "00");
        }
    }

    public AiPackageAdapter(Context context, List<TtsPackageEntity> list) {
        super(2131493161, list);
        this.context = context;
    }
}

/*
 * Binds TTS package rows: the name, a formatted count and the price split into whole and
 * fractional parts shown in separate text views. The submit button and one extra view are
 * registered for child clicks.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.TtsPackageEntity;

import java.util.List;

public class AiPackageAdapter extends BaseQuickAdapter<TtsPackageEntity, BaseViewHolder> {
    private Context context;

    @Override
    @SuppressLint({"DefaultLocale"})
    public void convert(BaseViewHolder baseViewHolder, TtsPackageEntity ttsPackageEntity) {
        baseViewHolder.setText(R.id.tv_name_ai_package, ttsPackageEntity.getName()).setText(R.id.tv_ai_package_1, String.format(this.context.getString(R.string.ai_package_count_format), ttsPackageEntity.getCount())).addOnClickListener(R.id.tv_submit).addOnClickListener(R.id.view_ai_package_1);
        if (!TextUtils.isEmpty(ttsPackageEntity.getPrice())) {
            // The split is on a literal dot: "19.9" gives "19" and "9", "20" gives "20" and "00",
            // and "1.2.3" yields three parts, so it shows "1" and "00".
            String[] split = ttsPackageEntity.getPrice().split("\\.");
            baseViewHolder.setText(R.id.tv_ai_package_2, split[0]);
            if (split.length == 2) {
                baseViewHolder.setText(R.id.tv_ai_package_3, split[1]);
            } else {
                baseViewHolder.setText(R.id.tv_ai_package_3, "00");
            }
        } else {
            // An empty or null price shows as "0" and "00".
            baseViewHolder.setText(R.id.tv_ai_package_2, "0");
            baseViewHolder.setText(R.id.tv_ai_package_3, "00");
        }
    }

    public AiPackageAdapter(Context context, List<TtsPackageEntity> list) {
        super(R.layout.item_ai_package, list);
        this.context = context;
    }
}

/*
 * Binds purchasable TTS packages: name, count and text-limit lines filled from string resources,
 * click hooks on tv_txt_count and tv_buy, and a price split into integer and decimal views.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.TtsPackageEntity;

import java.util.List;

public class TtsPackageAdapter extends BaseQuickAdapter<TtsPackageEntity, BaseViewHolder> {
    private Context context;

    public TtsPackageAdapter(Context context, List<TtsPackageEntity> ttsRecordEntities) {
        super(R.layout.item_tts_package, ttsRecordEntities);
        this.context = context;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, TtsPackageEntity item) {
        // The two string resources are format patterns; String.format fills them with getCount()
        // and getMaxText().
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_notice, String.format(context.getString(R.string.tts_package_count), item.getCount()))
                .setText(R.id.tv_limit, String.format(context.getString(R.string.tts_package_limit), item.getMaxText()))
                .addOnClickListener(R.id.tv_txt_count)
                .addOnClickListener(R.id.tv_buy);

        // split takes a regex, so the dot is escaped. "19.90" yields "19" and "90". "20" has no
        // dot and yields one part, so the decimal view falls back to "00".
        String[] priceStrings = item.getPrice().split("\\.");

        helper.setText(R.id.tv_price_int, priceStrings[0]);
        if(priceStrings.length == 2){
            helper.setText(R.id.tv_price_decimal, priceStrings[1]);
        }else {
            helper.setText(R.id.tv_price_decimal, "00");
        }

    }
}

/*
 * Binds power types as single-text rows, each showing the type's name.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.PowerTypeEntity;

import java.util.List;

public class PowerTypeAdapter extends BaseQuickAdapter<PowerTypeEntity, BaseViewHolder> {

    private Context mContext;


    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, PowerTypeEntity item) {

        // Only the name is bound, written into the view with id tv_token; no other field of the
        // entity is displayed.
        helper.setText(R.id.tv_token, item.getName());




    }

    public PowerTypeAdapter(Context context, List<PowerTypeEntity> data) {
        super(R.layout.item_power_type, data);
        mContext = context;
    }
}

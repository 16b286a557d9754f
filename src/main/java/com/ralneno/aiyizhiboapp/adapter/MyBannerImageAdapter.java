package com.ralneno.aiyizhiboapp.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ralneno.aiyizhiboapp.beans.AdvertEntity;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner of the advert pictures, loaded by URL with rounded corners.
 */
public class MyBannerImageAdapter extends BannerImageAdapter<AdvertEntity> {
    public MyBannerImageAdapter(Activity activity, List<AdvertEntity> data) {
        super(data);
    }

    @Override
    public void onBindView(BannerImageHolder holder, AdvertEntity data, int position, int size) {
        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(holder.itemView)
                .load(data.getPicUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(40)))
                .into(holder.imageView);
    }
}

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
 * Banner of server adverts: each page shows the advert's picture, filling the page with the same
 * rounded corners as the placeholder page that the screens show when there are no adverts.
 */
public class MyBannerImageAdapter extends BannerImageAdapter<AdvertEntity> {
    private final Activity activity;

    public MyBannerImageAdapter(Activity activity, List<AdvertEntity> list) {
        super(list);
        this.activity = activity;
    }

    @Override
    public void onBindView(BannerImageHolder holder, AdvertEntity advertEntity, int position, int size) {
        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(activity)
                .load(advertEntity.getPicUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(40)))
                .into(holder.imageView);
    }
}

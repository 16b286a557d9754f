/*
 * Opens PictureSelector's gallery limited to images and hands the result to the caller's listener,
 * with a single shared Glide-backed engine drawing every preview. The engine is stateless, so one
 * static instance serves every call.
 */
package com.ralneno.aiyizhiboapp.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/**
 * Opens PictureSelector's image gallery, with Glide loading the thumbnails.
 */
public class PictureSelectorUtils {

    /**
     * Lets the user pick up to maxSelectNum images; listener gets the picked ones.
     */
    public static void openImageSelector(Activity activity, int maxSelectNum, OnResultCallbackListener<LocalMedia> listener) {
        // The engine must be set before forResult, which starts the picker; maxSelectNum caps how
        // many images can be ticked.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GLIDE_ENGINE)
                .setMaxSelectNum(maxSelectNum)
                .forResult(listener);
    }

    /**
     * Each load goes through Glide bound to the given context, so requests follow that context's
     * lifecycle and can be paused together.
     */
    private static final ImageEngine GLIDE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            // The sized load asks Glide to decode at most maxWidth by maxHeight instead of the
            // full image size.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            // Album covers and grid cells are center-cropped so images of any shape fill the
            // square thumbnail views.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    };
}

package com.ralneno.aiyizhiboapp.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * Media helpers for local files.
 */
public class WAVUtils {

    /**
     * The first frame of a local video, or null when the file can't be read.
     */
    public static Bitmap getVideoFirstFrame(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}

package com.ralneno.aiyizhiboapp.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.IOException;
import java.io.RandomAccessFile;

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

    /**
     * The length of a local audio file in milliseconds, or 0 when it can't be read.
     */
    public static int getAudioDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The length of a local video file in milliseconds, or 0 when it can't be read.
     */
    public static int getVideoDuration(String path) {
        return getAudioDuration(path);
    }

    /**
     * The length of a WAV file in milliseconds, from its header: data size over byte rate. 0 when
     * the header can't be read.
     */
    public static int getWavLength(String path) {
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            byte[] header = new byte[44];
            file.readFully(header);
            long byteRate = littleEndian(header, 28);
            long dataSize = littleEndian(header, 40);
            return byteRate == 0 ? 0 : (int) (dataSize * 1000 / byteRate);
        } catch (IOException e) {
            return 0;
        }
    }

    private static long littleEndian(byte[] bytes, int offset) {
        return (bytes[offset] & 0xFFL) | (bytes[offset + 1] & 0xFFL) << 8
                | (bytes[offset + 2] & 0xFFL) << 16 | (bytes[offset + 3] & 0xFFL) << 24;
    }
}

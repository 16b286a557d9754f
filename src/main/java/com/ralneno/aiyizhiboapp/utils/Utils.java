package com.ralneno.aiyizhiboapp.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Base64;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FileUtils;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import okhttp3.Call;

/**
 * File helpers.
 */
public class Utils {

    /**
     * Told how a download goes: start() when it begins, then success(path) or error().
     */
    public interface DownloadProgressListener {
        void start();

        void success(String path);

        void error();
    }

    /**
     * The file name of a path or URL: what follows its last '/'.
     */
    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * A byte count as text with a unit: "512B", "1.50KB", "2.00MB", "1.00GB".
     */
    public static String getFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return String.format(Locale.getDefault(), "%.2fKB", size / 1024f);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2fMB", size / 1024f / 1024f);
        }
        return String.format(Locale.getDefault(), "%.2fGB", size / 1024f / 1024f / 1024f);
    }

    /**
     * The length of a file in bytes, or -1 when there is none.
     */
    public static long getFileLength(String path) {
        return FileUtils.getFileLength(path);
    }

    /**
     * The files directly in dir whose names end with suffix; empty when dir can't be listed.
     */
    public static ArrayList<File> getAllFiles(String dir, String suffix) {
        ArrayList<File> result = new ArrayList<>();
        File[] files = new File(dir).listFiles();
        if (files == null) {
            return result;
        }
        for (File file : files) {
            if (file.isFile() && file.getName().endsWith(suffix)) {
                result.add(file);
            }
        }
        return result;
    }

    /**
     * The id of this device, the same on every call.
     */
    public static String getPhoneUUID() {
        return DeviceUtils.getUniqueDeviceId();
    }

    /**
     * The name the user gave this device, else its maker and model.
     */
    public static String getPhoneName(Context context) {
        String name = Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
        return name != null ? name : Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * A base64 image, with or without a "data:...;base64," prefix, as a Bitmap; null when it can't
     * be decoded.
     */
    public static Bitmap stringToBitmap(String string) {
        try {
            String data = string.substring(string.indexOf(',') + 1).trim();
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Downloads url into Download/liveTts as name plus the url's extension, telling listener on the
     * main thread.
     */
    public static void startDownLoadTts(Activity activity, String url, String name, DownloadProgressListener listener) {
        String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                + File.separator + "liveTts";
        String ext = FileUtils.getFileExtension(url);
        listener.start();
        RequestUtils.getFile(url, new FileCallBack(dir, ext.isEmpty() ? name : name + "." + ext) {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.getInstance().e("startDownLoadTts", e.getMessage());
                listener.error();
            }

            @Override
            public void onResponse(File response, int id) {
                listener.success(response.getAbsolutePath());
            }
        });
    }
}

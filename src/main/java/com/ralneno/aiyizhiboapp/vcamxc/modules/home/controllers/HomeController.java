package com.ralneno.aiyizhiboapp.vcamxc.modules.home.controllers;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.SurfaceHolder;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.vcamxc.data.models.VideoStatues;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The virtual camera's state and player. A plain stand-in: the camera replacement itself is a
 * device feature; here the switches are kept and saved, files are copied into the app's folder, and
 * the dialogs' surfaces play the video or the live stream.
 */
public class HomeController {
    private static final String STATE_KEY = "VCAM_VIDEO_STATUES";

    private final Context context;
    private final MutableState<Boolean> videoEnabled;
    private final MutableState<Boolean> volumeEnabled;
    private final MutableState<Boolean> videoRandom;
    private final MutableState<Boolean> douyinOnlyOne;
    private final MutableState<Boolean> videoDisplay = mutableState(false);
    private final MutableState<Boolean> liveStreamingDisplay = mutableState(false);
    private final MutableState<String> liveURL = mutableState("");
    private File videoFile;
    private MediaPlayer player;

    public HomeController(Context context) {
        this.context = context.getApplicationContext();
        VideoStatues saved = GsonUtils.fromJson(SPUtils.getInstance().getString(STATE_KEY, "{}"), VideoStatues.class);
        videoEnabled = mutableState(saved.videoEnabled);
        volumeEnabled = mutableState(saved.volumeEnabled);
        videoRandom = mutableState(saved.videoRandom);
        douyinOnlyOne = mutableState(saved.douyinOnlyOne);
    }

    private static <T> MutableState<T> mutableState(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public MutableState<Boolean> isVideoEnabled() {
        return videoEnabled;
    }

    public MutableState<Boolean> isVolumeEnabled() {
        return volumeEnabled;
    }

    public MutableState<Boolean> isVideoRandom() {
        return videoRandom;
    }

    public MutableState<Boolean> getDouyinOnlyOne() {
        return douyinOnlyOne;
    }

    public MutableState<Boolean> isVideoDisplay() {
        return videoDisplay;
    }

    public MutableState<Boolean> isLiveStreamingDisplay() {
        return liveStreamingDisplay;
    }

    public MutableState<String> getLiveURL() {
        return liveURL;
    }

    /**
     * Saves the four switches, so the next start reads them back.
     */
    public void saveState() {
        VideoStatues statues = new VideoStatues();
        statues.videoEnabled = videoEnabled.getValue();
        statues.volumeEnabled = volumeEnabled.getValue();
        statues.videoRandom = videoRandom.getValue();
        statues.douyinOnlyOne = douyinOnlyOne.getValue();
        SPUtils.getInstance().put(STATE_KEY, GsonUtils.toJson(statues));
    }

    /**
     * Copies the file at uri into the app's own files folder under its name; it becomes the video
     * the player plays.
     */
    public void copyVideoToAppDir(Context context, Uri uri) {
        // A file Uri has no provider (no cursor): its last segment is the name.
        String name = uri.getLastPathSegment();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        }
        File target = new File(context.getExternalFilesDir(null), new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri); FileOutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            videoFile = target;
        } catch (IOException e) {
            LogUtil.getInstance().e("copyVideoToAppDir", e.getMessage());
        }
    }

    /**
     * Plays the copied video on the surface, looping, muted unless volume is on.
     */
    public void playVideo(SurfaceHolder holder) {
        if (videoFile != null) {
            play(holder, videoFile.getAbsolutePath(), true);
        }
    }

    /**
     * Plays the live stream at url on the surface.
     */
    public void playRTMPStream(SurfaceHolder holder, String url) {
        play(holder, url, false);
    }

    private void play(SurfaceHolder holder, String source, boolean looping) {
        release();
        player = new MediaPlayer();
        try {
            player.setDataSource(context, Uri.parse(source));
            player.setDisplay(holder);
            player.setLooping(looping);
            float volume = volumeEnabled.getValue() ? 1f : 0f;
            player.setVolume(volume, volume);
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            LogUtil.getInstance().e("HomeController", e.getMessage());
            release();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}

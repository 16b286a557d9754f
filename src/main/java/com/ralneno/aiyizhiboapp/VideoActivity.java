/*
 * Full-screen player for one video whose title and location arrive as intent extras "name" and
 * "path". initView builds a SimpleExoPlayer and binds it to the PlayerView. When a path is given,
 * it prepares a progressive source and starts playback. A size listener switches to landscape for
 * wide videos. The playback position and play-when-ready flag are saved and restored across
 * recreation, and the player is released in onDestroy.
 */
package com.ralneno.aiyizhiboapp;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.video.VideoListener;
import com.gyf.immersionbar.ImmersionBar;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.databinding.ActivityVideoBinding;

public  class VideoActivity extends BaseActivity<ActivityVideoBinding> {
    private String name, path;
    private SimpleExoPlayer player;
    @Override
    public int setupView() {
        return R.layout.activity_video;
    }


    /**
     * Wraps the single progressive source in a ConcatenatingMediaSource. Uri.parse accepts both
     * file paths and URLs.
     */
    private MediaSource buildMediaSource(String url) {
        Uri uri = Uri.parse(url);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, "use-agent");
        MediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
        return new ConcatenatingMediaSource(videoSource);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player built in initView. That call must have run, or player is null here.
        player.release();
    }


    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Both values were written by onSaveInstanceState. Seeking after prepare makes the
        // restored position win over the start of the clip.
        long playBackPosition = savedInstanceState.getLong("playbackPosition");
        boolean playWhenReady = savedInstanceState.getBoolean("playWhenReady");
        player.seekTo(playBackPosition);
        player.setPlayWhenReady(playWhenReady);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The position is in milliseconds, as ExoPlayer reports it.
        long playbackPosition = player.getCurrentPosition();
        boolean playWhenReady = player.getPlayWhenReady();
        outState.putLong("playbackPosition", playbackPosition);
        outState.putBoolean("playWhenReady", playWhenReady);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        binding.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Without extras, name and path stay null and no media is prepared.
        Intent intent = getIntent();
        //拿取intent中报存的数据
        if (intent != null) {
            name = intent.getStringExtra("name");
            path = intent.getStringExtra("path");
        }
        //创建播放器
        player = new SimpleExoPlayer.Builder(this).setTrackSelector(new DefaultTrackSelector()).setLoadControl(new DefaultLoadControl()).build();
        // Only wider-than-tall videos change orientation. Square and portrait videos leave it as
        // it is.
        player.addVideoListener(new VideoListener() {
            //通过监听回调，通过长宽的差值，判断屏幕的方向
            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                //当宽度大于高度时，屏幕方向为横屏
                if (width > height) {
                    // The switch is posted 100 ms later on a Handler bound to the thread that
                    // attached the listener, not applied inside the size callback itself.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            VideoActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        }
                    }, 100);
                }
            }
        });
        binding.playerView.setPlayer(player);
        // The title is set only when there is something to play.
        if (path != null) {
            binding.tvTitle.setText(name);
            player.prepare(buildMediaSource(path));//准备播放源
            player.setPlayWhenReady(true);//设置准备完成后开始播放
        }
    }
}

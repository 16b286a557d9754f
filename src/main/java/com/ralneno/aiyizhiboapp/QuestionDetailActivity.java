/*
 * Shows the detail of one item fetched by id and plays its video in an ExoPlayer when the item is
 * a video. The type extra chooses between an article request and a question request, and both fill
 * the same views. initView reads the extras, builds the player and attaches it to the player view
 * before loadDetail runs, because the response callbacks prepare that player. The shared mEntity
 * field is set only by a successful response, and the fullscreen button passes its title and video
 * URL to VideoActivity. The player's position and play flag are saved and restored with the
 * instance state, and the player is released in onDestroy.
 */
package com.ralneno.aiyizhiboapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.QuestionEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityQuestionDetailBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zzhoujay.richtext.RichText;

public class QuestionDetailActivity extends BaseActivity<ActivityQuestionDetailBinding> {
    /**
     * Stays null until a successful detail response, and toggleFullscreen ignores taps while it is
     * null.
     */
    private QuestionEntity mEntity;
    /**
     * 1 selects the article request and title. Any other value selects the question request,
     * including 0 when the extra is missing and the 2 that QuestionListActivity sends.
     */
    private int type;
    public static String ID_EXTRA = "ID_EXTRA";
    public static String TYPE_EXTRA = "TYPE_EXTRA";
    /**
     * Created in initView and released in onDestroy. Every other method here assumes it already
     * exists.
     */
    private SimpleExoPlayer player;

    /**
     * Shows the progress dialog, then sends exactly one of two requests. Each callback dismisses
     * the dialog on both response and error. On a non-success status nothing else changes, so the
     * views keep their layout defaults.
     */
    private void loadDetail(int id) {
        showDialog();
        if (type == 1) {
            RequestUtils.articleDetail(id, new JsonCallback<BaseEntity<QuestionEntity>>() {
                @Override
                public void onResponse(BaseEntity<QuestionEntity> response, int id) {
                    dismissDialog();
                    CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "articleDetail");
                    if (response.status == CommonFinal.REQUEST_SUCCESS) {
                        mEntity = response.data;
                        binding.tvTitle.setText(mEntity.getTitle());
                        // Video items keep the player view visible; article items hide it.
                        if (mEntity.getVideo()) {
                            binding.tvType.setText("视频");
                            // An empty URL leaves the player view visible but with nothing
                            // prepared.
                            if (!TextUtils.isEmpty(mEntity.getVideoUrl())) {
                                // Passing false for both reset flags keeps any position already
                                // set through seekTo instead of starting from zero.
                                player.prepare(buildMediaSource(mEntity.getVideoUrl()), false, false);
                                player.setPlayWhenReady(true);
                            }
                        } else {
                            binding.tvType.setText("文章");
                            binding.playerView.setVisibility(View.GONE);
                        }
                        // The power flag only picks which of two state icons is shown.
                        if (mEntity.getIsPower()) {
                            binding.ivVideoState.setImageResource(R.mipmap.ic_video_state_2);
                        } else {
                            binding.ivVideoState.setImageResource(R.mipmap.ic_video_state_1);
                        }
                        // For example, a view count of 12 gives the text "12人看过".
                        binding.tvLookCount.setText(mEntity.getViewCount() + "人看过");
                        binding.tvTime.setText(mEntity.getCreatedAt());
                        // The content is HTML, and RichText renders it into tvContent.
                        RichText.fromHtml(mEntity.getContent()).into(binding.tvContent);
                    }
                }

                @Override
                public void onError(okhttp3.Call request, Exception e, int id) {
                    super.onError(request, e, id);
                    LogUtil.getInstance().e("articleDetail", e.getMessage());
                    dismissDialog();
                }
            });
        } else {
            RequestUtils.questionDetail(id, new JsonCallback<BaseEntity<QuestionEntity>>() {
                @Override
                public void onResponse(BaseEntity<QuestionEntity> response, int id) {
                    dismissDialog();
                    CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "questionDetail");
                    if (response.status == CommonFinal.REQUEST_SUCCESS) {
                        mEntity = response.data;
                        binding.tvTitle.setText(mEntity.getTitle());
                        if (mEntity.getVideo()) {
                            binding.tvType.setText("视频");
                            if (!TextUtils.isEmpty(mEntity.getVideoUrl())) {
                                player.prepare(buildMediaSource(mEntity.getVideoUrl()), false, false);
                                player.setPlayWhenReady(true);
                            }
                        } else {
                            binding.tvType.setText("文章");
                            binding.playerView.setVisibility(View.GONE);
                        }
                        // Question items always hide the state icon instead of choosing one from
                        // the power flag.
                        binding.ivVideoState.setVisibility(View.GONE);

                        binding.tvLookCount.setText(mEntity.getViewCount() + "人看过");
                        binding.tvTime.setText(mEntity.getCreatedAt());
                        RichText.fromHtml(mEntity.getContent()).into(binding.tvContent);
                    }
                }

                @Override
                public void onError(okhttp3.Call request, Exception e, int id) {
                    super.onError(request, e, id);
                    LogUtil.getInstance().e("questionDetail", e.getMessage());
                    dismissDialog();
                }
            });
        }
    }

    /**
     * Wraps a single progressive (non-adaptive) source in a ConcatenatingMediaSource, so the
     * player receives a playlist with exactly one entry.
     */
    private MediaSource buildMediaSource(String url) {
        Uri uri = Uri.parse(url);

        // The second argument is the user agent sent with the HTTP requests.
        DataSource.Factory factory = new DefaultDataSourceFactory(this, "use-agent");
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(factory)
                .createMediaSource(uri);
        MediaSource newSource = new ConcatenatingMediaSource(mediaSource);
        return newSource;
    }

    /**
     * Reached from the fullscreen button after local playback is stopped, so playback here does
     * not continue behind the new screen.
     */
    private void toggleFullscreen() {
        if (mEntity == null) {
            return;
        }
        Intent intent = new Intent(this, VideoActivity.class);
        intent.putExtra("name", mEntity.getTitle());
        intent.putExtra("path", mEntity.getVideoUrl());
        startActivity(intent);
    }

    @Override
    public void initView() {
        // A missing extra defaults to 0, which takes the question branch.
        type = getIntent().getIntExtra(TYPE_EXTRA, 0);
        if (type == 1) {
            binding.actionBar.tvTitle.setText(getString(R.string.question_detail_title));
        } else {
            binding.actionBar.tvTitle.setText(getString(R.string.question_detail_video_title));
        }
        int id = getIntent().getIntExtra(ID_EXTRA, 0);
        // A missing id extra reads as 0 and closes the screen.
        if (id <= 0) {
            finish();
        }
        ImageButton exo_fullscreen_icon = findViewById(R.id.exo_fullscreen_icon);
        exo_fullscreen_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.stop();
                toggleFullscreen();
            }
        });
        binding.actionBar.tvRight.setVisibility(View.GONE);
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickDelegate(QuestionDetailActivity.this, 13));

        // Uses the default track selector and load control. It must be built before loadDetail,
        // because the callbacks call prepare on it.
        player = new SimpleExoPlayer.Builder(this).setTrackSelector(new DefaultTrackSelector(this)).setLoadControl(new DefaultLoadControl()).build();
        binding.playerView.setPlayer(player);
        loadDetail(id);
    }

    @Override
    public int setupView() {
        return R.layout.activity_question_detail;
    }

    public void onClick(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        // After release the player cannot be used again.
        super.onDestroy();
        player.release();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the position in milliseconds and the play-when-ready flag under the keys that
        // onRestoreInstanceState reads back.
        outState.putLong("playbackPosition", player.getCurrentPosition());
        outState.putBoolean("playWhenReady", player.getPlayWhenReady());
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        long pos = savedInstanceState.getLong("playbackPosition");
        boolean playWhenReady = savedInstanceState.getBoolean("playWhenReady");
        // Restores the saved position and the play flag on the existing player.
        player.seekTo(pos);
        player.setPlayWhenReady(playWhenReady);
    }
}

/*
 * Runs when a single keyword reply clip finishes. It resets the keyword player, posts
 * ReplyComplete on EventBus and waits playTime seconds, or 1 second when the setting is empty;
 * acceptLong then stops keyword playback and resumes the main audio as the playBreak setting says.
 */
package com.ralneno.aiyizhiboapp;

import io.reactivex.Observable;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;

import java.util.concurrent.TimeUnit;

class KeywordReplyDoneListener implements MediaPlayer.OnCompletionListener {
    final LiveNewActivity activity;

    public KeywordReplyDoneListener(LiveNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        this.activity.mKeywordMediaPlayer.reset();
        EventBus.getDefault().post(new MessageEventBean(MessageEventType.ReplyComplete));
        String playTime = this.activity.settingSaveEntity.getPlayTime();
        Observable.timer(TextUtils.isEmpty(playTime) ? 1 : Integer.parseInt(playTime), TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new DispatchListener(this, 12));
    }

    static void acceptLong(KeywordReplyDoneListener self, Long tick) {
        self.activity.keywordStop();
        // playBreak 1 restarts the main audio and 2 calls audioPlay; any other value leaves it
        // stopped after keywordStop.
        if (self.activity.settingSaveEntity.getPlayBreak() == 1) {
            self.activity.audioRestart();
        } else if (self.activity.settingSaveEntity.getPlayBreak() == 2) {
            self.activity.audioPlay();
        }
    }
}

/*
 * Chains queued keyword reply clips. When the clip at index in the activity's keyReplays array
 * finishes, this resets the keyword player, posts ReplyComplete on EventBus and starts a
 * main-thread timer. onItemDelayElapsed then plays the next clip, or after the last one clears the
 * array, stops keyword playback and resumes the main audio.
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

class KeywordQueueDoneListener implements MediaPlayer.OnCompletionListener {
    final LiveNewActivity activity;
    final int index;

    public KeywordQueueDoneListener(LiveNewActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        this.activity.mKeywordMediaPlayer.reset();
        EventBus.getDefault().post(new MessageEventBean(MessageEventType.ReplyComplete));
        String playTime = this.activity.settingSaveEntity.getPlayTime();
        // An empty playTime setting waits 1 second; otherwise the text is parsed as whole seconds,
        // so "3" waits 3 seconds and non-numeric text throws.
        Observable.timer(TextUtils.isEmpty(playTime) ? 1 : Integer.parseInt(playTime), TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new LibraryListConsumer(this, this.index));
    }

    static void onItemDelayElapsed(KeywordQueueDoneListener self, int index, Long tick) {
        // With three entries and index 2, the check is 3 >= 3, so the queue ends.
        if (index + 1 >= self.activity.keyReplays.length) {
            self.activity.keyReplays = null;
            self.activity.keywordStop();
            self.activity.audioPlay();
            return;
        }
        self.activity.keywordMathNoStopPlay(index + 1);
    }
}

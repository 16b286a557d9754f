/*
 * Runs on the UI thread for a viewer newly seen by PddEnterParser: it records the entry through
 * submitRoomInfo, may queue a spoken welcome behind the activity's welcomeEnterEnable field, and
 * bumps the enter counter. Unlike Ali1688EnterWelcome and ZhifubaoEnterWelcome, the rendered
 * template is not passed to activity.reply; it only fills the record and the spoken text. The
 * timer handle replaces activity.welcomeEnterDisposable.
 */
package com.ralneno.aiyizhiboapp;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.text.TextUtils;

import com.ralneno.aiyizhiboapp.beans.LiveRoomUpdateEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;

import java.util.Random;
import java.util.concurrent.TimeUnit;

class PddEnterWelcome implements Runnable {
    private final PddEnterParser parser;
    private final String nickname;

    public PddEnterWelcome(PddEnterParser parser, String nickname) {
        this.parser = parser;
        this.nickname = nickname;
    }

    @Override
    public void run() {
        TextControlEventEntity eventEntity = null;
        String reply = "";
        if (!parser.activity.mEventIntos.isEmpty()) {
            // Any index 0 to size-1 can be picked; a null entry leaves reply empty so the fallback
            // text is recorded.
            int rand = new Random().nextInt(parser.activity.mEventIntos.size());
            eventEntity = parser.activity.mEventIntos.get(rand);
            if (eventEntity != null) {
                reply = eventEntity.getReply().replace("@NAME", nickname);
            }
        }
        //回复评论注释
        LiveRoomUpdateEntity.CommentContent commentContent = new LiveRoomUpdateEntity.CommentContent();
        commentContent.setTypes(2);
        commentContent.setComment(nickname);
        // The record falls back to "[name]来了" when no template was rendered.
        if (TextUtils.isEmpty(reply)) {
            commentContent.setReply("[" + nickname + "]来了");
        } else commentContent.setReply(reply);
        parser.activity.liveRoomUpdateEntity.setComments(commentContent);
        // Clearing audios on the shared entity keeps values set on it earlier out of this submit.
        parser.activity.liveRoomUpdateEntity.setAudios(null);
        parser.activity.submitRoomInfo(parser.activity.liveRoomUpdateEntity);
        // welcomeEnterEnable is shared activity state, so while one welcome is pending no platform
        // speaks another until onWelcomeDelayElapsed sets it back. A non-numeric time makes parseInt
        // throw before the flag is cleared.
        if (parser.activity.settingSaveEntity.isWelcomeEnter() && parser.activity.welcomeEnterEnable && (parser.activity.settingSaveEntity.getPlayModeSelect() != null || parser.activity.settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect() != null) && !TextUtils.isEmpty(parser.activity.settingSaveEntity.getWelcomeEnterTime())) {
            int time = Integer.parseInt(parser.activity.settingSaveEntity.getWelcomeEnterTime());
            parser.activity.welcomeEnterEnable = false;
            String crtNickname = nickname;
            // The spoken name keeps at most 6 chars, e.g. "abcdefgh" becomes "abcdef"; the record
            // keeps the full name.
            if (crtNickname.length() > 6) {
                crtNickname = crtNickname.substring(0, 6);
            }
            if (parser.activity.settingSaveEntity.getNickNameBehind() == 0) {
                if (parser.activity.settingSaveEntity.getNickNameBehindList().size() > 1) {
                    // Suffix index is shifted by one so entry 0 is never used: size 4 gives
                    // nextInt(3) of 0 to 2, hence index 1 to 3.
                    int randNickNameFix = new Random().nextInt(parser.activity.settingSaveEntity.getNickNameBehindList().size() - 1);
                    crtNickname = crtNickname + parser.activity.settingSaveEntity.getNickNameBehindList().get(randNickNameFix + 1);
                }
            }
            //欢迎
            String comment = "欢迎" + crtNickname.replaceAll("\\*", "") + "进入直播间";
            // A chosen template is rendered again with the shortened name; asterisks are stripped
            // only in the default text.
            if (!TextUtils.isEmpty(reply) && eventEntity != null) {
                comment = eventEntity.getReply().replace("@NAME", crtNickname);
            }
            String playId = "";
            // The play-mode voice takes priority over the auxiliary-anchor voice.
            if (parser.activity.settingSaveEntity.getPlayModeSelect() != null) {
                playId = parser.activity.settingSaveEntity.getPlayModeSelect().getVoice();
            } else if (parser.activity.settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect() != null) {
                playId = parser.activity.settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect().getVoice();
            }
            parser.activity.postHourlyReportInfo(comment, playId, "欢迎进入");
            // time is passed in seconds. onWelcomeDelayElapsed is the only thing that reopens the
            // gate.
            parser.activity.welcomeEnterDisposable = Observable
                    .timer(time, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ActivityListenerDispatcher(this, 8));
        }
        // Counted on every run, including when the spoken welcome was skipped.
        parser.activity.livesContent.setEnterCount(parser.activity.livesContent.getEnterCount() + 1);
        parser.activity.binding.layoutLiveDetailContainer.tvDetailEnterCount.setText("" + parser.activity.livesContent.getEnterCount());
    }

    /**
     * Sets welcomeEnterEnable back to true so another welcome can be spoken; the Long argument is
     * not used.
     */
    static void onWelcomeDelayElapsed(PddEnterWelcome self, Long aLong) {
        self.parser.activity.welcomeEnterEnable = true;
    }

}

/*
 * Handles the reply to the Taobao enter-info request by unwrapping a JSONP-style body, parsing it
 * with Gson, and acting on the newest online user entry. The entry goes on only when its event
 * text is non-empty, lacks "进入直播间" and the nickname differs from the last one stored; the nickname
 * is then saved on the activity, a random enter-event reply is sent, and the comment is submitted
 * with the room update. If welcome greetings are configured, a spoken welcome is posted and more
 * greetings are blocked until a timer sets welcomeEnterEnable back. Finally the enter counter is
 * incremented and shown.
 */
package com.ralneno.aiyizhiboapp;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.beans.LiveRoomUpdateEntity;
import com.ralneno.aiyizhiboapp.beans.TbEnterInfoEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

class EnterInfoCallback extends StringCallback
{
    final TaoBaoSignCallback callback;

    public EnterInfoCallback(TaoBaoSignCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void onError(Call call, Exception e, int i)
    {
        LogUtil.getInstance().e("getTaobaoEnterInfo", e.getMessage());
    }

    @Override
    public void onResponse(String response, int i)
    {
        try {
            LogUtil.getInstance().e("getTaobaoEnterInfo", response);
            // The body is expected as name(json), e.g. "cb({...})": splitting on "(" gives
            // parts[1] = "{...})", and removing ")" leaves the JSON. A body with no "(" throws
            // ArrayIndexOutOfBoundsException, which the catch below logs.
            String[] parts = response.split("\\(");
            String json = parts[1].replace(")", "");
            LogUtil.getInstance().e("getTaobaoEnterInfo-json", json);

            TbEnterInfoEntity tbEnterInfoEntity = new Gson().fromJson(json, TbEnterInfoEntity.class);
            // Success means the first ret entry contains "SUCCESS"; an empty ret list or any other
            // code ends handling silently.
            if (tbEnterInfoEntity.getRet().size() > 0 && tbEnterInfoEntity.getRet().get(0).contains("SUCCESS")) {
                // Only the first user in the list is considered.
                if (tbEnterInfoEntity.getData().getBaseOnlineUserDataList() != null && tbEnterInfoEntity.getData().getBaseOnlineUserDataList().size() > 0) {
                    TbEnterInfoEntity.DataDTO.BaseOnlineUserDataListDTO baseOnlineUserDataListDTO = tbEnterInfoEntity.getData().getBaseOnlineUserDataList().get(0);
                    // The same nickname seen twice in a row is ignored, so repeated polls of the
                    // same latest entry do not reply again.
                    if (baseOnlineUserDataListDTO.getUserNickname().equals(callback.activity.taobaoEnterNickName)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(baseOnlineUserDataListDTO.getSimpleUserEventData().getText()) && !baseOnlineUserDataListDTO.getSimpleUserEventData().getText().contains("进入直播间")) {
                        callback.activity.taobaoEnterNickName = baseOnlineUserDataListDTO.getUserNickname();
                    } else {
                        return;
                    }

                    String reply = "";
                    TextControlEventEntity eventEntity = null;
                    // With no enter events configured, reply stays empty and nothing is sent, yet
                    // the comment is still submitted. With 3 events, nextInt(3) picks index 0, 1
                    // or 2.
                    if (!callback.activity.mEventIntos.isEmpty()) {
                        int i1 = new Random().nextInt(callback.activity.mEventIntos.size());
                        eventEntity = callback.activity.mEventIntos.get(i1);
                        if (eventEntity != null) {
                            reply = eventEntity.getReply().replace("@NAME", callback.activity.taobaoEnterNickName);
                            callback.activity.reply(reply);
                        }

                    }

                    // The comment carries the nickname and the reply, which is an empty string
                    // when none was sent.
                    LiveRoomUpdateEntity.CommentContent commentContent = new LiveRoomUpdateEntity.CommentContent();
                    commentContent.setTypes(2);
                    commentContent.setComment(callback.activity.taobaoEnterNickName);
                    if (TextUtils.isEmpty(reply)) {
                        commentContent.setReply("");
                    } else {
                        commentContent.setReply(reply);
                    }
                    callback.activity.liveRoomUpdateEntity.setComments(commentContent);
                    // Audios is cleared on the shared liveRoomUpdateEntity before each submit,
                    // while the comment set just above stays in it.
                    callback.activity.liveRoomUpdateEntity.setAudios(null);
                    callback.activity.submitRoomInfo(callback.activity.liveRoomUpdateEntity);

                    // A spoken welcome needs the welcome setting on, the cooldown flag open, a
                    // play-mode or auxiliary-anchor voice selected, and a non-empty delay.
                    if (callback.activity.settingSaveEntity.isWelcomeEnter() && callback.activity.welcomeEnterEnable && (callback.activity.settingSaveEntity.getPlayModeSelect() != null || callback.activity.settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect() != null) && !TextUtils.isEmpty(callback.activity.settingSaveEntity.getWelcomeEnterTime())) {

                        // The delay is in seconds; a non-numeric value throws here before the flag
                        // is cleared, so the outer catch logs it and the enter counter below is
                        // not incremented.
                        int time = Integer.parseInt(callback.activity.settingSaveEntity.getWelcomeEnterTime());
                        // Clearing the flag blocks further welcomes until the timer below sets it
                        // again.
                        callback.activity.welcomeEnterEnable = false;

                        String substring = callback.activity.taobaoEnterNickName;
                        // Names longer than six characters are cut, e.g. "abcdefgh" becomes
                        // "abcdef".
                        if (substring.length() > 6) {
                            substring = substring.substring(0, 6);
                        }

                        //随机添加后面的字符
                        if (callback.activity.settingSaveEntity.getNickNameBehind() == 0) {
                            // Index 0 of the suffix list is never picked: nextInt(size - 1) + 1
                            // ranges over 1..size-1, e.g. size 4 gives nextInt(3) = 0..2, so index
                            // 1..3. A list with only one entry adds no suffix.
                            if (callback.activity.settingSaveEntity.getNickNameBehindList().size() > 1) {
                                int i1 = new Random().nextInt(callback.activity.settingSaveEntity.getNickNameBehindList().size() - 1);
                                String s1 = callback.activity.settingSaveEntity.getNickNameBehindList().get(i1 + 1);
                                substring += s1;
                            }
                        }

                        String finalReply = "";
                        // Without an enter-event reply the fixed greeting "欢迎<name>进入直播间" is used;
                        // otherwise the same event template is filled again with the shortened
                        // name.
                        if (TextUtils.isEmpty(reply)) {
                            finalReply = "欢迎" + substring + "进入直播间";
                        } else {
                            if (eventEntity != null) {

                                finalReply = eventEntity.getReply().replace("@NAME", substring);
                            }

                        }

                        String voice = "";
                        // The play-mode voice takes precedence; the auxiliary anchor voice is used
                        // only when no play mode is selected.
                        if (callback.activity.settingSaveEntity.getPlayModeSelect() != null) {
                            voice = callback.activity.settingSaveEntity.getPlayModeSelect().getVoice();
                        } else if (callback.activity.settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect() != null) {
                            voice = callback.activity.settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect().getVoice();
                        }
                        // The welcome text is posted with the chosen voice under the label "欢迎进入".
                        callback.activity.postHourlyReportInfo(finalReply, voice, "欢迎进入");

                        // Re-enable the welcome greeting after the configured delay
                        callback.activity.welcomeEnterDisposable = Observable
                                .timer(time, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ActivityListenerDispatcher(this, 6));
                    }
                    // The counter counts every accepted user, whether or not a welcome was spoken.
                    callback.activity.livesContent.setEnterCount(callback.activity.livesContent.getEnterCount() + 1);
                    callback.activity.binding.layoutLiveDetailContainer.tvDetailEnterCount.setText(callback.activity.livesContent.getEnterCount() + "");
                }
            }
        } catch (Exception e) {
            LogUtil.getInstance().e("getTaobaoEnterInfo", e.getMessage());
        }
    }

    /**
     * Timer target that reopens welcome greetings; the Long tick value is ignored.
     */
    static void resetWelcomeEnable(EnterInfoCallback self, Long aLong) {
        self.callback.activity.welcomeEnterEnable = true;
    }
}

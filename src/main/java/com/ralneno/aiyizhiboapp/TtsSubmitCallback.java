/*
 * Finishes the running-text flow. On a successful TTS result it adds the deducted power, submits
 * the room update, stores the audio path in the activity's list entry at the saved position and
 * clears its polish flag, then moves playback on. On an error or a failed status it dismisses the
 * dialog and shows a toast.
 */
package com.ralneno.aiyizhiboapp;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.GsonBuilder;
import com.ralneno.aiyizhiboapp.beans.AudioSessionEntity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import okhttp3.Call;

class TtsSubmitCallback extends JsonCallback<BaseEntity<String>> {
    public final TtsSubmitRunnable runnable;

    public TtsSubmitCallback(TtsSubmitRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onError(Call call, Exception e, int code) {
        LogUtil.getInstance().e("PolishaudioText1", e.getMessage());
        runnable.callback.activity.dismissDialog();
        ToastUtils.showLong((CharSequence) e.getMessage());
    }

    @Override
    public void onResponse(BaseEntity<String> stringBaseEntity, int i) {
        LogUtil.getInstance().e("PolishaudioText1", new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(stringBaseEntity));
        if (stringBaseEntity.status == CommonFinal.REQUEST_SUCCESS) {
            runnable.callback.activity.livesContent.setPowerCount(runnable.callback.activity.livesContent.getPowerCount() + stringBaseEntity.deduct_power);
            runnable.callback.activity.liveRoomUpdateEntity.setLives(runnable.callback.activity.livesContent);
            // The entry is updated after the submit, by the position that
            // RunningTextPolishCallback recorded.
            runnable.callback.activity.submitRoomInfo(runnable.callback.activity.liveRoomUpdateEntity);
            ((AudioSessionEntity) runnable.callback.activity.audioTextSessionList.get(runnable.callback.position)).audio.setFilePath(stringBaseEntity.data);
            ((AudioSessionEntity) runnable.callback.activity.audioTextSessionList.get(runnable.callback.position)).audio.setPolish(false);
            // A one-entry list or position 1 plays now and closes the dialog; position 0 in a
            // longer list calls playStartLive(1) instead. Any other position does neither and
            // leaves the dialog open. Example: with 3 entries, position 0 calls playStartLive(1),
            // and a later result for position 1 calls play().
            if (runnable.callback.activity.audioTextSessionList.size() == 1 || runnable.callback.position == 1) {
                runnable.callback.activity.play();
                runnable.callback.activity.dismissDialog();
            } else if (runnable.callback.position == 0) {
                runnable.callback.activity.playStartLive(1);
            }
        } else {
            runnable.callback.activity.dismissDialog();
            ToastUtils.showLong(stringBaseEntity.msg);
        }
    }
}

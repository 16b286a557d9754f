/*
 * Receives the synthesized audio for a polished entry. On success it adds the deducted power,
 * submits the room update, stores the returned file path in the list entry at the saved position
 * and clears its polish flag, then updates the power label on the UI thread. A failed status only
 * shows a toast; only the error path dismisses the dialog.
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

class PolishTtsCallback extends JsonCallback<BaseEntity<String>> {
    public final PolishTtsRunnable runnable;

    public PolishTtsCallback(PolishTtsRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onError(Call call, Exception e, int code) {
        LogUtil.getInstance().e("PolishaudioText", e.getMessage());
        runnable.callback.activity.dismissDialog();
        ToastUtils.showLong((CharSequence) e.getMessage());
    }

    @Override
    public void onResponse(BaseEntity<String> stringBaseEntity, int i) {
        LogUtil.getInstance().e("PolishaudioText", new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(stringBaseEntity));
        if (stringBaseEntity.status == CommonFinal.REQUEST_SUCCESS) {
            runnable.callback.activity.livesContent.setPowerCount(runnable.callback.activity.livesContent.getPowerCount() + stringBaseEntity.deduct_power);
            runnable.callback.activity.liveRoomUpdateEntity.setLives(runnable.callback.activity.livesContent);
            // The room update is submitted before the entry changes; the entry is found by the
            // position PolishCallback recorded in the list it was given, so that list must still
            // hold the same entry at that index.
            runnable.callback.activity.submitRoomInfo(runnable.callback.activity.liveRoomUpdateEntity);
            ((AudioSessionEntity) runnable.callback.tempList.get(runnable.callback.position)).audio.setFilePath(stringBaseEntity.data);
            ((AudioSessionEntity) runnable.callback.tempList.get(runnable.callback.position)).audio.setPolish(false);
            LogUtil.getInstance().e("Polish6", "position==" + runnable.callback.position + ".tempList==" + runnable.callback.tempList.size());
            // The label shows user_power from this response, e.g. 120 gives "算力:120".
            runnable.callback.activity.runOnUiThread(new PowerCountRunnable(this, stringBaseEntity));

        } else {
            ToastUtils.showLong(stringBaseEntity.msg);
        }
    }
}

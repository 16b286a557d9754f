/*
 * Handles the reply to an app TTS request for MainActivity. The whole reply is logged as JSON, and
 * only a successful reply whose ttsAppSave value is non-empty hands the reply to
 * ExpiredTtsAudioCleaner on its own thread. Any other reply, and any failed request, is only
 * logged.
 */
package com.ralneno.aiyizhiboapp;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.ralneno.aiyizhiboapp.beans.AppTtsSaveEntity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

class TtsKeepDaysCallback extends JsonCallback<BaseEntity<AppTtsSaveEntity>> {
    final MainActivity activity;

    public TtsKeepDaysCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onResponse(BaseEntity<AppTtsSaveEntity> response, int id) {
        LogUtil.getInstance().e("appTts", GsonUtils.toJson(response));
        if (response.status == CommonFinal.REQUEST_SUCCESS) {
            if (!TextUtils.isEmpty(response.data.getTtsAppSave())) {
                // A new thread is started for every qualifying reply, so the cleaner's work stays
                // off the callback's thread.
                new Thread(new ExpiredTtsAudioCleaner(this, response)).start();
            }
        }
    }

    @Override
    public void onError(okhttp3.Call request, Exception e, int id) {
        LogUtil.getInstance().e("appTts", e.getMessage());
    }
}

/*
 * Sets the power label to "算力:" plus the response's user_power, reaching the activity through the
 * TTS callback chain; it runs on the UI thread so the view can be changed.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;

class PowerCountRunnable implements Runnable {
    public final BaseEntity response;
    public final PolishTtsCallback callback;

    public PowerCountRunnable(PolishTtsCallback polishTtsCallback, BaseEntity stringBaseEntity) {
        this.callback = polishTtsCallback;
        this.response = stringBaseEntity;
    }

    @Override
    public void run() {
        callback.runnable.callback.activity.binding.layoutLiveDetailContainer.tvPowerCount.setText("算力:" + response.user_power);
    }
}

/*
 * Forwards RxJava emissions and audio-add clicks to static handlers, choosing the handler by a
 * kind code and passing along one extra argument captured at construction. Unlike a plain
 * dispatcher, each instance carries both a target object and a value, so a delayed tick can reach
 * a handler together with the string, token entity, counter or music entry it concerns. The types
 * of target and value must match the kind, since each branch casts them directly.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.ShipinhaoTokenEntity;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;

import java.util.concurrent.atomic.AtomicInteger;

public final class MultiTargetListener implements io.reactivex.functions.Consumer, BaseActivity.OnAudioAddListener {

    public final int kind;
    public final Object target;
    /**
     * Argument captured at construction and passed ahead of the emitted item. Its type depends on
     * kind: String for 0–4, 6 and 7, ShipinhaoTokenEntity for 5, AtomicInteger for the default
     * tick branch, and MusicEntity for onClick.
     */
    public final Object value;

    public MultiTargetListener(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;

    }

    /**
     * The parameter shadows the field. this.value is the captured argument, while value is the
     * item emitted by the stream, which is cast to Long.
     */
    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                DouyinTuangouTokenCallback.onDelayTick((DouyinTuangouTokenCallback) this.target, (String) this.value, (Long) value);
                break;
            case 1:
                DouyinBaiyingTokenCallback.onDelayTick((DouyinBaiyingTokenCallback) this.target, (String) this.value, (Long) value);
                break;
            case 2:
                DouyinPutongTokenCallback.onDelayTick((DouyinPutongTokenCallback) this.target, (String) this.value, (Long) value);
                break;
            case 3:
                DouyinBaiyingScanCallback.invokeCheckDouYinBaiYingLogin((DouyinBaiyingScanCallback) this.target, (String) this.value, (Long) value);
                break;
            case 4:
                DouyinPutongScanCallback.invokeCheckDouYinPuTongLogin((DouyinPutongScanCallback) this.target, (String) this.value, (Long) value);
                break;
            case 5:
                ShipinhaoLoginTokenCallback.runCheckShipinhaoLogin((ShipinhaoLoginTokenCallback) this.target, (ShipinhaoTokenEntity) this.value, (Long) value);
                break;
            case 6:
                WebLoginClient.fetchTiktokPage((WebLoginClient) this.target, (String) this.value, (Long) value);
                break;
            case 7:
                LiveNewActivity.handleDelayTick((LiveNewActivity) this.target, (String) this.value, (Long) value);
                break;
            default:
                // Any kind from 8 upward reaches this branch, which expects an AtomicInteger as
                // the captured value.
                QuickLiveDataListActivity.updatePlayProgress((QuickLiveDataListActivity) this.target, (AtomicInteger) this.value, (Long) value);
                break;
        }

    }

    @Override
    public boolean onClick(String str, String str2, String str3) {
        // Returns whatever boolean the chosen handler returns. Kind 8 goes to MusicAudioActivity,
        // and every other kind, including 0–7, goes to QuickLiveDataListActivity.
        switch (kind) {
            case 8:
                return MusicAudioActivity.saveMusicEdit((MusicAudioActivity) this.target, (MusicEntity) this.value, str, str2, str3);
            default:
                return QuickLiveDataListActivity.saveMusicEntry((QuickLiveDataListActivity) this.target, (MusicEntity) this.value, str, str2, str3);
        }
    }

}

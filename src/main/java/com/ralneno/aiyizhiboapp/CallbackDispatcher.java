/*
 * Adapts one object to two callback interfaces. As an RxJava Consumer it casts each emitted value
 * to Long and passes it to a static handler chosen by kind, together with the target held in ctx
 * and the extra argument in param. As an AudioBiz list listener it passes the loaded list to one
 * fixed handler. The creator must pair kind with ctx and param objects of the types that kind
 * casts to.
 */
package com.ralneno.aiyizhiboapp;

import android.widget.Button;

import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 回调分发器：按 kind 把回调结果转交给对应页面的处理方法。
 */
public final class CallbackDispatcher
        implements io.reactivex.functions.Consumer, AudioBiz.AudioListListener {

    // 分发类型
    public final int kind;

    // 回调目标及附带参数
    public final Object ctx;
    public final Object param;

    /**
     * kind picks the handler in accept; ctx and param are stored untyped, so a mismatch with that
     * kind's casts surfaces only as a ClassCastException when a value arrives.
     */
    public CallbackDispatcher(int kind, Object ctx, Object param) {
        this.kind = kind;
        this.ctx = ctx;
        this.param = param;
    }

    @Override
    public void accept(Object value) throws Exception {
        switch (kind) {
            case 7 -> LiveNewActivity.handleAtomicLongResult(((LiveNewActivity) ctx), ((AtomicLong) param), ((Long) value));
            // With arrow cases the position of default does not change matching, so kind 4 or any
            // value other than 0, 1, 2, 3, 5, 6 and 7 lands here and needs a LiveNewActivity ctx
            // and a String param.
            default -> LiveNewActivity.handleStringResult(((LiveNewActivity) ctx), ((String) param), ((Long) value));
            case 6 -> {
                LiveAccountSelectActivity.handleButtonResult(((LiveAccountSelectActivity) ctx), ((Button) param), ((Long) value));
            }
            case 0 -> {
                DouyinTuangouTokenCallback.handleResult(((DouyinTuangouTokenCallback) ctx), ((String) param), ((Long) value));
            }
            case 1 -> {
                DouyinBaiyingTokenCallback.handleResult(((DouyinBaiyingTokenCallback) ctx), ((String) param), ((Long) value));
            }
            case 2 -> {
                DouyinPutongTokenCallback.handleResult(((DouyinPutongTokenCallback) ctx), ((String) param), ((Long) value));
            }
            case 3 -> {
                DouyinTuangouScanCallback.invokeCheckDouYinTuanGouLogin(((DouyinTuangouScanCallback) ctx), ((String) param), ((Long) value));
            }
            case 5 -> {
                AudioListActivity.updatePlaybackProgress(((AudioListActivity) ctx), ((AtomicInteger) param), ((Long) value));
            }
        }
    }

    // 由 AudioBiz 回调
    @Override
    public void render(List data) {
        // render ignores kind. ctx must be a ScriptSquareImportCallback and
        // param a Long.
        ScriptSquareImportCallback.handleAudioListLoaded(((ScriptSquareImportCallback) ctx), ((Long) param), data);
    }

      }

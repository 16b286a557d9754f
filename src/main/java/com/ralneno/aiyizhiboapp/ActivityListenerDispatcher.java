/*
 * Forwards callbacks from several unrelated listener interfaces to static handlers on many screen
 * and helper classes, choosing the handler by an integer kind fixed at construction. The creator
 * passes the object that should receive the call together with a kind code, then registers the
 * instance as an RxJava consumer, a library or music list listener, an adapter click listener or
 * an activity-result callback. Each interface method switches on kind, casts target and the
 * incoming value to the types that handler expects, and passes them on. The kind code and the real
 * type of target must agree, or the cast throws ClassCastException when the callback fires.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;

import java.util.List;

public final class ActivityListenerDispatcher implements io.reactivex.functions.Consumer, AudioBiz.AudioListListener, MusicBiz.MusicListListener, BaseQuickAdapter.OnItemChildClickListener, ActivityResultCallback, BaseQuickAdapter.OnItemClickListener, LibraryBiz.LibraryListListener {

    /**
     * Codes are split by interface: 0–12 and 15–18 are consumer ticks, 13 and 14 list results, 19
     * and 21 child clicks, 20 and 24 activity results. In each method, any value without its own
     * case goes to that method's default branch.
     */
    public final int kind;
    /**
     * Receiver of the forwarded call. It is typed Object because, depending on kind, it holds a
     * screen, a helper, a BaseEntity or a boxed Long.
     */
    public final Object target;

    public ActivityListenerDispatcher(Object activity,  int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public void accept(Object value) {
        // Every branch casts the emitted item to Long, so this consumer only fits a stream whose
        // items are Long values.
        switch (kind) {
            case 0:
                BindQrRereadStep.onTimerTick((BindQrRereadStep) this.target, (Long) value);
                break;
            case 1:
                DouyinBaiyingTokenReady.onTimerTick((DouyinBaiyingTokenReady) this.target, (Long) value);
                break;
            case 2:
                ShipinhaoProfileCallback.invokeLoadData((ShipinhaoProfileCallback) this.target, (Long) value);
                break;
            case 3:
                KuaishouXiaodianLoginCallback.runLoadData((KuaishouXiaodianLoginCallback) this.target, (Long) value);
                break;
            case 4:
                QrDataUrlCallback.runLogin((QrDataUrlCallback) this.target, (Long) value);
                break;
            case 5:
                BaiyingCaptchaFinder.runSetWebViewVisible((BaiyingCaptchaFinder) this.target, (Long) value);
                break;
            case 6:
                EnterInfoCallback.resetWelcomeEnable((EnterInfoCallback) this.target, (Long) value);
                break;
            case 7:
                CaptchaRunnable.showCaptchaWebView((CaptchaRunnable) this.target, (Long) value);
                break;
            case 8:
                PddEnterWelcome.onWelcomeDelayElapsed((PddEnterWelcome) this.target, (Long) value);
                break;
            case 9:
                WelcomeDelayRunnable.onWelcomeDelayElapsed((WelcomeDelayRunnable) this.target, (Long) value);
                break;
            case 10:
                DouyinPageFallbackLoader.onTimerTick((DouyinPageFallbackLoader) this.target, (Long) value);
                break;
            case 11:
                ShipinhaoMessagePollCallback.onTimerTick((ShipinhaoMessagePollCallback) this.target, (Long) value);
                break;
            case 12:
                ZhifubaoAccountInfoCallback.onTimerTick((ZhifubaoAccountInfoCallback) this.target, (Long) value);
                break;
            case 15:
                WebDouyinAccountSave.finishWithResult((WebDouyinAccountSave) this.target, (Long) value);
                break;
            case 16:
                WebConsoleAccountSave.finishWithResult((WebConsoleAccountSave) this.target, (Long) value);
                break;
            case 17:
                WebLoginClient.checkAccountElement((WebLoginClient) this.target, (Long) value);
                break;
            case 18:
                WebXhsAccountSave.finishAfterXhsBinding((WebXhsAccountSave) this.target, (Long) value);
                break;
            // Any kind without its own case here, including 13 and 14, lands in this branch and
            // casts target to RegisterActivity.
            default:
                RegisterActivity.onTick((RegisterActivity) this.target, (Long) value);
                break;
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The adapter, the tapped child view and the row position pass through unchanged. Only the
        // receiving screen varies with kind.
        switch (kind) {
            case 19:
                AudioTextLibraryActivity.handleItemChildClick((AudioTextLibraryActivity) this.target, baseQuickAdapter, view, i);
                break;
            case 21:
                CustomerServiceActivity.dispatchItemChildClick((CustomerServiceActivity) this.target, baseQuickAdapter, view, i);
                break;
            default:
                KnowledgeDetailActivity.onItemChildClick((KnowledgeDetailActivity) this.target, baseQuickAdapter, view, i);
                break;
        }
    }

    @Override // com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz.LibraryListListener
    public void render(List list) {
        // Kind 13 hands the list to a BaseEntity target. Kind 14 has a boxed Long as target
        // instead of a screen, and that Long is passed on as the first argument.
        switch (kind) {
            case 13:
                ExpiredTtsAudioCleaner.clearExpiredAudio((BaseEntity) this.target, list);
                break;
            case 14:
                MusicDownloadListener.onMusicsLoaded((Long) this.target, list);
                break;
            default:
                PublicMusicLibraryActivity.showLibraryDialogOrWarn((PublicMusicLibraryActivity) this.target, list);
                break;
        }
    }

    @Override
    public void onActivityResult(Object activityResult) {
        // The result object is cast to ActivityResult, so the launcher must be registered with a
        // contract that yields ActivityResult, such as StartActivityForResult.
        switch (kind) {
            case 24:
                MainActivity.handleLauncherResult((MainActivity) this.target, (ActivityResult) activityResult);
                break;
            case 20:
                AudioTextListActivity.handleLaunchResult((AudioTextListActivity) this.target, (ActivityResult) activityResult);
                break;
            default:
                RechargeRecordActivity.onLauncherResult((RechargeRecordActivity) this.target, (ActivityResult) activityResult);
                break;
        }
    }

    /**
     * Ignores kind entirely. Every instance used as an item-click listener forwards to
     * LiveReplayActivity, so target must be that screen.
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        LiveReplayActivity.handleItemClick((LiveReplayActivity) this.target, baseQuickAdapter, view, i);
    }
}

/*
 * Routes callbacks from several libraries to static handlers on other classes, choosing the target
 * by an integer kind fixed at construction. One object implements an RxJava consumer, an
 * activity-result callback, three adapter listeners and two list-loading listeners, so the same
 * class can be handed to any of them. The receiver is stored as a plain Object and cast to the
 * handler's expected type only when a callback fires. Whoever creates the listener must pair kind
 * and receiver to match the chosen branch, or the cast throws a ClassCastException at dispatch
 * time.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.activity.result.ActivityResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

public final class DispatchListener implements io.reactivex.functions.Consumer, LibraryBiz.LibraryListListener, androidx.activity.result.ActivityResultCallback, BaseQuickAdapter.OnItemChildClickListener, AudioBiz.AudioListListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {
    /**
     * Selects the branch in each switch. The explicit cases are 0 to 14 and 16 for accept, 15 for
     * render, 18 for onActivityResult and 19 for onItemChildClick; onItemClick and onItemLongClick
     * ignore it.
     */
    public final int kind;
    /**
     * Passed first to the handler and cast per branch; in render's default branch it must be a
     * boxed Long rather than an object reference.
     */
    public final Object receiver;

    public DispatchListener(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    /**
     * Every branch casts the emitted value to Long, so this consumer only fits streams of Long
     * items. Any kind without its own case, 17 for example, reaches the ForgetActivity handler in
     * the default branch.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                DouyinTuangouTokenReady.acceptLong((DouyinTuangouTokenReady) this.receiver, (Long) obj);
                return;
            case 1:
                DouyinPutongTokenReady.acceptLong((DouyinPutongTokenReady) this.receiver, (Long) obj);
                return;
            case 2:
                AccountBindWebClient.invokeCheckKuaiShouLogin((AccountBindWebClient) this.receiver, (Long) obj);
                return;
            case 3:
                KuaishouPutongLoginCallback.invokeLoadDataAfterResponse((KuaishouPutongLoginCallback) this.receiver, (Long) obj);
                return;
            case 4:
                DouyinQrImageCallback.runLogin((DouyinQrImageCallback) this.receiver, (Long) obj);
                return;
            case 5:
                KuaishouXiaodianQrCallback.runLogin((KuaishouXiaodianQrCallback) this.receiver, (Long) obj);
                return;
            case 6:
                XiaohongshuAccountBind.runLoadData((XiaohongshuAccountBind) this.receiver, (Long) obj);
                return;
            case 7:
                Ali1688EnterWelcome.onWelcomeDelayElapsed((Ali1688EnterWelcome) this.receiver, (Long) obj);
                return;
            case 8:
                ZhifubaoEnterWelcome.onWelcomeDelayElapsed((ZhifubaoEnterWelcome) this.receiver, (Long) obj);
                return;
            case 9:
                DouyinRelayLoader.onTimerTick((DouyinRelayLoader) this.receiver, (Long) obj);
                return;
            case 10:
                CaptchaIframeParser.onTimerTick((CaptchaIframeParser) this.receiver, (Long) obj);
                return;
            case 11:
                LiveConsoleWebClient.removeFullscreenPlayerBar((LiveConsoleWebClient) this.receiver, (Long) obj);
                return;
            case 12:
                KeywordReplyDoneListener.acceptLong((KeywordReplyDoneListener) this.receiver, (Long) obj);
                return;
            case 13:
                LiveRoomWebClient.acceptLong((LiveRoomWebClient) this.receiver, (Long) obj);
                return;
            case 14:
                LiveNewResultCallback.applyTtsModelSelection((LiveNewResultCallback) this.receiver, (Long) obj);
                return;
            case 16:
                WebMcnAccountSave.finishWithResult((WebMcnAccountSave) this.receiver, (Long) obj);
                return;
            default:
                ForgetActivity.tickCountdown((ForgetActivity) this.receiver, (Long) obj);
                return;
        }
    }

    /**
     * Kind 18 goes to KnowledgeDetailActivity and any other value to LiveReplayActivity; the
     * result object is cast to ActivityResult in both.
     */
    @Override
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 18:
                KnowledgeDetailActivity.onActivityResult((KnowledgeDetailActivity) this.receiver, (ActivityResult) obj);
                return;
            default:
                LiveReplayActivity.handleActivityResult((LiveReplayActivity) this.receiver, (ActivityResult) obj);
                return;
        }
    }

    /**
     * Kind 19 targets KnowledgeLibraryActivity and every other kind PublicScriptDetailActivity;
     * adapter, view and position are forwarded unchanged.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int selectedIndex) {
        switch (this.kind) {
            case 19:
                KnowledgeLibraryActivity.onItemChildClick((KnowledgeLibraryActivity) this.receiver, baseQuickAdapter, view, selectedIndex);
                return;
            default:
                PublicScriptDetailActivity.onItemChildClick((PublicScriptDetailActivity) this.receiver, baseQuickAdapter, view, selectedIndex);
                return;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int selectedIndex) {
        StickerActivity.dispatchInitItemClick((StickerActivity) this.receiver, baseQuickAdapter, view, selectedIndex);
    }

    /**
     * Returns the handler's boolean, which tells the adapter whether the long click was consumed.
     */
    @Override
    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int selectedIndex) {
        return VirtualPlayActivity.onItemLongClick((VirtualPlayActivity) this.receiver, baseQuickAdapter, view, selectedIndex);
    }

    /**
     * Kind 15 passes the receiver as a BaseEntity; the default branch unboxes it as a Long, so any
     * other kind needs a Long receiver.
     */
    @Override
    public void render(List list) {
        switch (this.kind) {
            case 15:
                ExpiredTtsAudioCleaner.loadAudioForLibraries((BaseEntity) this.receiver, list);
                return;
            default:
                PublicScriptDetailActivity.updateLibraryItemCount((Long) this.receiver, list);
                return;
        }
    }
}

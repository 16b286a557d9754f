/*
 * Adapts a greenDAO async completion to one of two AudioBiz static handlers, chosen by the kind
 * fixed at construction, and hands each the stored listener and the finished operation.
 */
package app.listener;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;

import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;

public final class AudioListAdapter implements AsyncOperationListener {

    // Selects which AudioBiz callback this instance forwards to.
    public final int kind;

    public final AudioBiz.AudioListListener listener;

    public AudioListAdapter(AudioBiz.AudioListListener audioListListener, int i) {
        this.kind = i;
        this.listener = audioListListener;
    }

    @Override // org.greenrobot.greendao.async.AsyncOperationListener
    public final void onAsyncOperationCompleted(AsyncOperation actionEvent) {
        // Only kind 0 selects the search-result handler; every other value, negatives included,
        // goes to the audio-list handler.
        switch (this.kind) {
            case 0:
                AudioBiz.onSearchAudiosResult(this.listener, actionEvent);
                return;
            default:
                AudioBiz.onAudioListResult(this.listener, actionEvent);
                return;
        }
    }
}

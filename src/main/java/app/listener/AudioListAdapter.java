package app.listener;

import actions.ActionDispatcher;
import actions.ActionEvent;

import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;

/**
 * Forwards AudioBiz query results to a single listener.
 */
public final class AudioListAdapter implements ActionDispatcher {

    // Selects which AudioBiz callback this instance forwards to.
    public final int kind;

    public final AudioBiz.AudioListListener listener;

    public AudioListAdapter(AudioBiz.AudioListListener audioListListener, int i) {
        this.kind = i;
        this.listener = audioListListener;
    }

    @Override // actions.ActionDispatcher
    public final void onBizResult(ActionEvent actionEvent) {
        // Kind 0 goes to the search handler; any other kind goes to the plain list handler.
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

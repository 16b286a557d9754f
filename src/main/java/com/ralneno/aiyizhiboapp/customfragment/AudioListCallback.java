/*
 * Passes each audio list loaded through AudioBiz to RemarkedAudioCleaner.runClearRemarkedAudios
 * and keeps no state of its own.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;

import java.util.List;

public final class AudioListCallback implements AudioBiz.AudioListListener {
    @Override
    public final void render(List list) {
        RemarkedAudioCleaner.runClearRemarkedAudios(list);
    }
}

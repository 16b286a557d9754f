package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;

class LiveNewActivity$73$2 implements Runnable {
    final LiveNewActivity$73 this$1;

    public LiveNewActivity$73$2(LiveNewActivity$73 liveNewActivity$73) {
        this.this$1 = liveNewActivity$73;
    }

    /**
     * Runs on the UI thread and only reveals the room container once a stream id has been
     * captured.
     */
    @Override
    public void run() {
        this.this$1.this$0.binding.llRoomContainer.setVisibility(View.VISIBLE);
    }
}

package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;

class RoomContainerReveal implements Runnable {
    final LiveRoomWebClient this$1;

    public RoomContainerReveal(LiveRoomWebClient client) {
        this.this$1 = client;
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

/*
 * Runnable that shows the activity's room container layout; since it changes a view, it must run
 * on the UI thread.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;

class RoomContainerReveal implements Runnable {
    final LiveRoomWebClient webClient;

    public RoomContainerReveal(LiveRoomWebClient client) {
        this.webClient = client;
    }

    @Override
    public void run() {
        this.webClient.activity.binding.llRoomContainer.setVisibility(View.VISIBLE);
    }
}

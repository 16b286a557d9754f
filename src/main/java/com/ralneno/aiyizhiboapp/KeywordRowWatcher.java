/*
 * KeywordRowAdapter creates one watcher for each row it binds, and only afterTextChanged acts, so
 * every edit reaches the shared keyword list at once, with no separate save step.
 */
package com.ralneno.aiyizhiboapp;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Writes the text of one keyword row back into activity.keywords at that row's position.
 */
class KeywordRowWatcher implements TextWatcher {
    final KeywordRowAdapter adapter;
    final int position;

    KeywordRowWatcher(KeywordRowAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // position is fixed when the watcher is made; set replaces that entry and never inserts,
        // so the list keeps its size, and position must still lie inside the list.
        adapter.activity.keywords.set(position, s.toString());
    }
}

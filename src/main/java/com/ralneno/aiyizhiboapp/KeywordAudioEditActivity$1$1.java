package com.ralneno.aiyizhiboapp;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Writes the text of one keyword row back into activity.keywords at that row's position.
 */
class KeywordAudioEditActivity$1$1 implements TextWatcher {
    final KeywordAudioEditActivity$1 adapter;
    final int position;

    KeywordAudioEditActivity$1$1(KeywordAudioEditActivity$1 adapter, int position) {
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
        adapter.activity.keywords.set(position, s.toString());
    }
}

/*
 * Carries an owner object and an integer into two unrelated callbacks. As an RxJava Consumer, the
 * emitted Long goes with the index to KeywordQueueDoneListener.onItemDelayElapsed. As a LibraryBiz
 * list listener, the list goes with the index to PublicScriptDetailActivity.onTextClick.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class LibraryListConsumer implements Consumer, LibraryBiz.LibraryListListener {
    // A KeywordQueueDoneListener when used through accept, a PublicScriptDetailActivity when used through render.
    public final Object owner;
    public final int index;

    public LibraryListConsumer(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void accept(Object value) {
        Long sampleRate = (Long) value;
        KeywordQueueDoneListener.onItemDelayElapsed((KeywordQueueDoneListener) owner, index, sampleRate);
    }

    @Override
    public void render(List list) {
        PublicScriptDetailActivity.onTextClick((PublicScriptDetailActivity) owner, index, list);
    }
}

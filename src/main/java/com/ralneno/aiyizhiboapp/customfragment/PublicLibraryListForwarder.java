/*
 * Delivers a loaded library list, together with a stored row index, to the listener that was given
 * at construction. The listener class is chosen by the selector.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

public final class PublicLibraryListForwarder implements LibraryBiz.LibraryListListener {
    public final int selector;
    public final BaseQuickAdapter.OnItemChildClickListener listener;
    /**
     * Captured at construction and passed unchanged, with each loaded list, to the listener's
     * static handler.
     */
    public final int index;

    /**
     * Parameter i becomes index. The selector is stored here but is read only in render.
     */
    public PublicLibraryListForwarder(BaseQuickAdapter.OnItemChildClickListener listener, int i, int selector) {
        this.selector = selector;
        this.listener = listener;
        this.index = i;
    }

    @Override
    public final void render(List list) {
        // Selector 0 expects listener to be a PublicMusicRowClickListener. Any other value
        // expects a PublicScriptShareListener.
        switch (selector) {
            case 0:
                PublicMusicRowClickListener.onLibraryListLoaded((PublicMusicRowClickListener) listener, index, list);
                break;
            default:
                PublicScriptShareListener.onLibraryListLoaded((PublicScriptShareListener) listener, index, list);
                break;
        }
    }
}

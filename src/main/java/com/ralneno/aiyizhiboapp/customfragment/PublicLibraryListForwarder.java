package com.ralneno.aiyizhiboapp.customfragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

/**
 * Carries a list position into a library load callback. Index is captured at construction and
 * passed along with every list that arrives.
 */
public final class PublicLibraryListForwarder implements LibraryBiz.LibraryListListener {
    public final int selector;
    public final BaseQuickAdapter.OnItemChildClickListener listener;
    public final int index;

    public PublicLibraryListForwarder(BaseQuickAdapter.OnItemChildClickListener listener, int i, int selector) {
        this.selector = selector;
        this.listener = listener;
        this.index = i;
    }

    @Override
    public final void render(List list) {
        // Selector 0 expects listener to be a PublicMusicLibraryFragment$2. Any other value
        // expects a PublicScriptLibraryFragment$3.
        switch (selector) {
            case 0:
                PublicMusicLibraryFragment$2.onLibraryListLoaded((PublicMusicLibraryFragment$2) listener, index, list);
                break;
            default:
                PublicScriptLibraryFragment$3.onLibraryListLoaded((PublicScriptLibraryFragment$3) listener, index, list);
                break;
        }
    }
}

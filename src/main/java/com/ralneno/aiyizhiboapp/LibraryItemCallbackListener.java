/*
 * Holds an owner, a position and a mode, and serves as both a long-click callback and a library
 * list callback. The same mode picks the target in both methods, so one instance's onClick and
 * render can go to different hosts. The constructor takes position first, mode second and owner
 * last.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

public final class LibraryItemCallbackListener
implements LibraryBiz.LibraryListListener,
BaseActivity.OnClickListener {
    public final Object owner;
    public final int position;
    public final int mode;

    public LibraryItemCallbackListener(int n, int n2, Object object) {
        this.mode = n2;
        this.owner = object;
        this.position = n;
    }

    @Override
    public boolean onClick(Object object) {
        // Mode 2 falls through its empty case to AudioListActivity.deleteAudioAt, and every other
        // mode returns from the default branch into VirtualPlayActivity.
        switch (this.mode) {
            default: {
                return VirtualPlayActivity.onItemDelete((VirtualPlayActivity)this.owner, this.position, (View)object);
            }
            case 2: 
        }
        return AudioListActivity.deleteAudioAt((AudioListActivity)this.owner, this.position, (View)object);
    }

    @Override
    public void render(List list) {
        switch (this.mode) {
            case 0: {
                MusicItemChildClickListener.showChildLibraryDialog((MusicItemChildClickListener)this.owner, this.position, list);
                break;
            }
            case 1: {
                ScriptSquareShareListener.handleItemChildClick((ScriptSquareShareListener)this.owner, this.position, list);
                break;
            }
            default: {
                PublicScriptDetailActivity.onAudioClick((PublicScriptDetailActivity)this.owner, this.position, list);
            }
        }
    }
}

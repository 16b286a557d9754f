/*
 * Forwards a click to the onClick method of one of six fragment classes. The class is picked by
 * the selector given with the fragment at construction.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.view.View;

import com.ralneno.aiyizhiboapp.base.BaseFragment;

public final class FragmentClickForwarder implements View.OnClickListener {
    public final int selector;
    public final BaseFragment fragment;

    public FragmentClickForwarder(BaseFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 to 4 map to fixed fragment classes and any other value maps to
        // VirtualPlayLibraryFragment. The stored BaseFragment must be an instance of the chosen
        // class, or the cast throws ClassCastException on click.
        switch (selector) {
            case 0:
                ((ChangeVersionFragment) fragment).onClick(view);
                break;
            case 1:
                ((KeywordLibraryFragment) fragment).onClick(view);
                break;
            case 2:
                ((MusicLibraryFragment) fragment).onClick(view);
                break;
            case 3:
                ((RechargeRecordFragment) fragment).onClick(view);
                break;
            case 4:
                ((StickerLibraryFragment) fragment).onClick(view);
                break;
            default:
                ((VirtualPlayLibraryFragment) fragment).onClick(view);
                break;
        }
    }
}

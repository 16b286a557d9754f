/*
 * View click listener holding a BaseFragment and a selector. On click it casts the fragment to the
 * concrete type the selector names and runs that fragment's click handling. The selector and the
 * fragment passed in must therefore match, or the cast throws ClassCastException when the view is
 * tapped.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.view.View;

import com.ralneno.aiyizhiboapp.base.BaseFragment;

public final class FragmentClickListener implements View.OnClickListener {

    public final int selector;
    public final BaseFragment fragment;

    public FragmentClickListener(BaseFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 4 and 7 go through static handleViewClick helpers instead of an instance
        // onClick. Selector 8, or any other unlisted value, is treated as a TextControlFragment.
        switch (this.selector) {
            case 0:
                ((AiChatFragment) this.fragment).onClick(view);
                return;
            case 1:
                ((AudioLibraryFragment) this.fragment).onClick(view);
                return;
            case 2:
                ((AudioTextLibraryFragment) this.fragment).onClick(view);
                return;
            case 3:
                ((BackupFragment) this.fragment).onClick(view);
                return;
            case 4:
                ClassRoomFragment.handleViewClick((ClassRoomFragment) this.fragment, view);
                return;
            case 5:
                ((KnowledgeLibraryFragment) this.fragment).onClick(view);
                return;
            case 6:
                ((MainAccountFragment) this.fragment).onClick(view);
                return;
            case 7:
                PublicMusicLibraryFragment.handleViewClick((PublicMusicLibraryFragment) this.fragment, view);
                return;
            default:
                ((TextControlFragment) this.fragment).onClick(view);
        }
    }
}

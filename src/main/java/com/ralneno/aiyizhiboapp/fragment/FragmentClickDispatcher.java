/*
 * Routes a view click to a handler on the fragment it was built with, chosen by kind: 0 to 7 each
 * name a fragment class, and anything else goes to VirtualVideoSettingFragment.onViewClick. Each
 * branch casts the stored BaseFragment to that class, so kind and fragment must match or the click
 * throws ClassCastException.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.view.View;

import com.ralneno.aiyizhiboapp.base.BaseFragment;

public final class FragmentClickDispatcher implements View.OnClickListener {
    /**
     * Fixed at construction, so the same listener instance always dispatches to the same branch.
     */
    public final int kind;
    public final BaseFragment fragment;

    public FragmentClickDispatcher(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                CreateModelFragment.forwardClick((CreateModelFragment) fragment, v);
                return ;
            case 1:
                ((HomeFragment) fragment).onClick(v);
                return ;
            case 2:
                MoreReplySettingFragment.handleClick((MoreReplySettingFragment) fragment, v);
                return ;
            case 3:
                RecordModelFragment.onCreateModelCancel((RecordModelFragment) fragment, v);
                return ;
            case 4:
                ReplySettingFragment.handleClick((ReplySettingFragment) fragment, v);
                return ;
            case 5:
                ScriptSettingFragment.dispatchClick((ScriptSettingFragment) fragment, v);
                return ;
            case 6:
                ((ScriptTextWholeFragment) fragment).onClick(v);
                return ;
            case 7:
                ((TtsFragment) fragment).onClick(v);
                return ;
            // VirtualVideoSettingFragment.onViewClick forwards to the fragment's private onClick,
            // which switches on the view id.
            default:
                VirtualVideoSettingFragment.onViewClick((VirtualVideoSettingFragment) fragment, v);
                return ;
        }
    }
}

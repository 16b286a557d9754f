/*
 * Activity-result callback shared by two fragments. The action code chooses both the handler and
 * the fragment type that the stored BaseFragment is cast to.
 */
package com.ralneno.aiyizhiboapp.fragment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ralneno.aiyizhiboapp.base.BaseFragment;

public final class TextDefaultReplyResultListener implements ActivityResultCallback {
    public final int action;
    public final BaseFragment fragment;

    public TextDefaultReplyResultListener(BaseFragment baseFragment, int i) {
        this.action = i;
        this.fragment = baseFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Code 0 requires a TextDefaultReplyFragment and any other code requires a
        // VirtualVideoSettingFragment. A fragment of the wrong type fails with ClassCastException
        // only when the result arrives.
        switch (this.action) {
            case 0:
                TextDefaultReplyFragment.dispatchActivityResult((TextDefaultReplyFragment) this.fragment, (ActivityResult) obj);
                return;
            default:
                VirtualVideoSettingFragment.onAllVideosResult((VirtualVideoSettingFragment) this.fragment, (ActivityResult) obj);
                return;
        }
    }
}

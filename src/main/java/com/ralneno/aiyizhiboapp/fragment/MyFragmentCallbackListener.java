/*
 * Lets MyFragment receive both an activity result and a BaseActivity-style click through one
 * object. Each call casts its argument and forwards it to an instance method on the fragment.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ralneno.aiyizhiboapp.base.BaseActivity;

public final class MyFragmentCallbackListener implements BaseActivity.OnClickListener, ActivityResultCallback {
    public final MyFragment fragment;

    public MyFragmentCallbackListener(MyFragment myFragment) {
        this.fragment = myFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        this.fragment.onLauncherResult((ActivityResult) obj);
    }

    @Override // com.ralneno.aiyizhiboapp.base.BaseActivity.OnClickListener
    public final boolean onClick(Object obj) {
        return this.fragment.onLogoutClick((View) obj);
    }
}

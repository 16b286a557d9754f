/*
 * Routes a click on a dialog menu item to one of seven actions, chosen by mode. Modes 0 to 5 each
 * call a static handler on a different activity or fragment with the stored position and
 * AlertDialog, and any other mode fires a banner's click listener. Of the two constructors, the
 * AlertDialog one types the payload for the dialog modes and the Object one accepts any payload.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;

import com.ralneno.aiyizhiboapp.fragment.HourlySettingFragment;
import com.ralneno.aiyizhiboapp.fragment.ReplySettingFragment;
import com.ralneno.aiyizhiboapp.fragment.VirtualVideoSettingFragment;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;

public final class DialogActionClickListener
implements View.OnClickListener {
    public final Object owner;
    public final int position;
    public final Object payload;
    public final int mode;

    /**
     * The payload stays untyped here. Only the default mode reads it without a cast, passing it
     * straight to the banner's OnBannerListener.
     */
    public DialogActionClickListener(Object object, int n, int n2, Object object2) {
        this.mode = n2;
        this.owner = object;
        this.payload = object2;
        this.position = n;
    }

    /**
     * Meant for modes 0 to 5, whose handlers cast payload back to AlertDialog.
     */
    public DialogActionClickListener(Object object, int n, AlertDialog alertDialog, int n2) {
        this.mode = n2;
        this.owner = object;
        this.position = n;
        this.payload = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                AudioListActivity.editAudioFromMenu((AudioListActivity)this.owner, this.position, (AlertDialog)this.payload, view);
                break;
            }
            case 1: {
                QuickLiveDataListActivity.editVideoEntry((QuickLiveDataListActivity)this.owner, this.position, (AlertDialog)this.payload, view);
                break;
            }
            case 2: {
                VirtualPlayActivity.onEditMenuClick((VirtualPlayActivity)this.owner, this.position, (AlertDialog)this.payload, view);
                break;
            }
            case 3: {
                // The fragment handlers in modes 3 and 4 take the owner as the last argument,
                // unlike modes 0 to 2 and 5.
                HourlySettingFragment.openTimeEditDialog(this.position, (AlertDialog)this.payload, view, (HourlySettingFragment)this.owner);
                break;
            }
            case 4: {
                ReplySettingFragment.editNickNameBehind(this.position, (AlertDialog)this.payload, view, (ReplySettingFragment)this.owner);
                break;
            }
            case 5: {
                VirtualVideoSettingFragment.onDeleteClick((VirtualVideoSettingFragment)this.owner, this.position, (AlertDialog)this.payload, view);
                break;
            }
            default: {
                // The banner's item click: its OnBannerListener is private to BannerAdapter, with no getter.
                try {
                    // The field is looked up on BannerAdapter itself, so owner must be a
                    // BannerAdapter instance. If the stored listener is null, calling it throws
                    // NullPointerException.
                    java.lang.reflect.Field field = BannerAdapter.class.getDeclaredField("mOnBannerListener");
                    field.setAccessible(true);
                    ((OnBannerListener) field.get(this.owner)).OnBannerClick(this.payload, this.position);
                } catch (ReflectiveOperationException e) {
                    // Wraps checked reflection failures such as a missing field, because
                    // View.OnClickListener.onClick declares no checked exceptions.
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}

/*
 * Routes a view click to one of several fragment handlers, chosen by an int selector fixed at
 * construction. For selectors 0 to 8, the stored fragment is cast to a specific library or
 * settings fragment and the target to an AlertDialog. Both then go, with the clicked view, to that
 * fragment's static handler. Any other selector treats the pair as a PermissionX rationale dialog
 * fragment and its chain task.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralneno.aiyizhiboapp.fragment.HourlySettingFragment;
import com.ralneno.aiyizhiboapp.fragment.ReplySettingFragment;
import com.ralneno.aiyizhiboapp.fragment.VirtualVideoSettingFragment;
import com.permissionx.guolindev.dialog.RationaleDialogFragment;
import com.permissionx.guolindev.request.ChainTask;

public final class DialogClickHandler implements View.OnClickListener {
    public final int selector;
    public final Fragment fragment;
    public final Object target;

    /**
     * The fragment and task passed in must match the types the chosen selector casts to. A
     * mismatch shows up as ClassCastException only when the click arrives.
     */
    public DialogClickHandler(Fragment fragment, Object task, int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.target = task;
    }

    @Override
    public final void onClick(View view) {
        // The cast happens on every click, so the same instance keeps calling the handler picked
        // at construction.
        switch (selector) {
            case 0:
                AudioTextLibraryFragment.onMenuDeleteClick((AudioTextLibraryFragment) fragment, (AlertDialog) target, view);
                break;
            case 1:
                KeywordLibraryFragment.onDialogViewClick((KeywordLibraryFragment) fragment, (AlertDialog) target, view);
                break;
            case 2:
                MainAccountFragment.onDialogViewClick((MainAccountFragment) fragment, (AlertDialog) target, view);
                break;
            case 3:
                StickerLibraryFragment.onDialogViewClick((StickerLibraryFragment) fragment, (AlertDialog) target, view);
                break;
            case 4:
                TextControlFragment.onDeleteMenuClick((TextControlFragment) fragment, (AlertDialog) target, view);
                break;
            case 5:
                VirtualPlayLibraryFragment.onMenuDeleteClick((VirtualPlayLibraryFragment) fragment, (AlertDialog) target, view);
                break;
            case 6:
                HourlySettingFragment.pickLocalFiles((HourlySettingFragment) fragment, (AlertDialog) target, view);
                break;
            case 7:
                ReplySettingFragment.chooseFilePicker((ReplySettingFragment) fragment, (AlertDialog) target, view);
                break;
            case 8:
                VirtualVideoSettingFragment.onSelectVideoClick((VirtualVideoSettingFragment) fragment, (AlertDialog) target, view);
                break;
            // Dismisses the rationale dialog first and then calls finish on the ChainTask. The
            // clicked view is not used in this branch.
            default:
                ((RationaleDialogFragment) fragment).dismiss();
                ((ChainTask) target).finish();
                break;
        }
    }
}

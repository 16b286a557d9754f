// Stands in for FilePicker (com.ess.filepicker.FilePicker), which no registry here serves: starts
// the file picker from an activity or a fragment; the picked files come back to onActivityResult
// under the request code, as the ArrayList<EssFile> extra "extra_result_selection".
package com.ess.filepicker;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public final class FilePicker {
    final Activity activity;
    final Fragment fragment;

    private FilePicker(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static FilePicker from(Activity activity) {
        return new FilePicker(activity, null);
    }

    public static FilePicker from(Fragment fragment) {
        return new FilePicker(fragment.getActivity(), fragment);
    }

    public SelectCreator chooseForMimeType() {
        return new SelectCreator(this);
    }
}

// Stands in for FilePicker (com.ess.filepicker.SelectCreator), which no registry here serves: the
// options of one pick (file extensions, most files, request code) and its start.
package com.ess.filepicker;

import android.content.Intent;

import com.ess.filepicker.activity.SelectFileByScanActivity;

public final class SelectCreator {
    private final FilePicker filePicker;
    private String[] fileTypes = new String[0];
    private int maxCount = 10;
    private int requestCode;

    SelectCreator(FilePicker filePicker) {
        this.filePicker = filePicker;
    }

    public SelectCreator setFileTypes(String... fileTypes) {
        this.fileTypes = fileTypes;
        return this;
    }

    public SelectCreator setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public SelectCreator requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public void start() {
        Intent intent = new Intent(filePicker.activity, SelectFileByScanActivity.class);
        intent.putExtra(SelectFileByScanActivity.EXTRA_FILE_TYPES, fileTypes);
        intent.putExtra(SelectFileByScanActivity.EXTRA_MAX_COUNT, maxCount);
        if (filePicker.fragment != null) {
            filePicker.fragment.startActivityForResult(intent, requestCode);
        } else {
            filePicker.activity.startActivityForResult(intent, requestCode);
        }
    }
}

/*
 * Holds an AudioEntity, eight EditText fields and the owning dialog, and on a click passes all of
 * them unchanged, plus the clicked view, to a saveGoodsNames handler. Mode 0 selects
 * AudioListActivity and any other value selects QuickLiveDataListActivity. The listener reads no
 * input itself, and both handlers take the same argument order, so the constructor's parameter
 * order decides which field each EditText ends up in.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;

public final class AudioEditDialogClickListener
implements View.OnClickListener {
    public final AudioEntity entity;
    public final EditText titleInput;
    public final EditText urlInput;
    public final EditText tagInput;
    public final EditText countInput;
    public final EditText noteInput;
    public final EditText keyInput;
    public final EditText valueInput;
    public final EditText remarkInput;
    public final AlertDialog dialog;
    public final int mode;

    /**
     * Parameters map by position: the first EditText becomes titleInput and the eighth becomes
     * remarkInput. All eight share one type, so swapping two at the call site compiles and
     * silently sends text to the wrong slot.
     */
    public AudioEditDialogClickListener(AudioEntity audioEntity, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, EditText editText7, EditText editText8, AlertDialog alertDialog, int n) {
        this.mode = n;
        this.entity = audioEntity;
        this.titleInput = editText;
        this.urlInput = editText2;
        this.tagInput = editText3;
        this.countInput = editText4;
        this.noteInput = editText5;
        this.keyInput = editText6;
        this.valueInput = editText7;
        this.remarkInput = editText8;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                AudioListActivity.saveGoodsNames(this.entity, this.titleInput, this.urlInput, this.tagInput, this.countInput, this.noteInput, this.keyInput, this.valueInput, this.remarkInput, this.dialog, view);
                break;
            }
            default: {
                QuickLiveDataListActivity.saveGoodsNames(this.entity, this.titleInput, this.urlInput, this.tagInput, this.countInput, this.noteInput, this.keyInput, this.valueInput, this.remarkInput, this.dialog, view);
            }
        }
    }
}

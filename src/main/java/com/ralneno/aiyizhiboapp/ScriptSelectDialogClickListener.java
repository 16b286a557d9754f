/*
 * Has the same fields as AudioEditDialogClickListener but routes the confirm click to
 * AudioTextListActivity.saveGoodsNames for mode 0 and to ScriptSelectFragment.onAudioEditConfirm
 * for any other mode. It stores the edited AudioEntity, eight EditTexts and the dialog, and reads
 * none of them; the chosen handler decides what to do with them.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.fragment.ScriptSelectFragment;

public final class ScriptSelectDialogClickListener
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
     * EditTexts bind by position: the first to titleInput and the eighth to remarkInput. Both
     * handlers take them in that same order after the entity, so the construction order must match
     * what each handler expects in each slot.
     */
    public ScriptSelectDialogClickListener(AudioEntity audioEntity, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, EditText editText7, EditText editText8, AlertDialog alertDialog, int n) {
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
                AudioTextListActivity.saveGoodsNames(this.entity, this.titleInput, this.urlInput, this.tagInput, this.countInput, this.noteInput, this.keyInput, this.valueInput, this.remarkInput, this.dialog, view);
                break;
            }
            default: {
                ScriptSelectFragment.onAudioEditConfirm(this.entity, this.titleInput, this.urlInput, this.tagInput, this.countInput, this.noteInput, this.keyInput, this.valueInput, this.remarkInput, this.dialog, view);
            }
        }
    }
}

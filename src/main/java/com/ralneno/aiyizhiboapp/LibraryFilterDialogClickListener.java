/*
 * Holds one text input, a position and the dialog, and on a click passes them with the clicked
 * view to a confirm handler chosen by mode. Modes 0 to 3 target the activities for audio text,
 * keyword, music and virtual play libraries. Modes 4 to 6 target the fragments for audio, audio
 * text and keyword libraries, and any other value targets the music library fragment. Every
 * handler takes the same five arguments in the same order, owner first.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.ralneno.aiyizhiboapp.customfragment.AudioLibraryFragment;
import com.ralneno.aiyizhiboapp.customfragment.AudioTextLibraryFragment;
import com.ralneno.aiyizhiboapp.customfragment.KeywordLibraryFragment;
import com.ralneno.aiyizhiboapp.customfragment.MusicLibraryFragment;

public final class LibraryFilterDialogClickListener
implements View.OnClickListener {
    /**
     * Declared as Object so one class fits all eight hosts. It must be an instance of the type
     * that the chosen mode casts to, for example a MusicLibraryActivity for mode 2, or onClick
     * throws ClassCastException.
     */
    public final Object owner;
    /**
     * Passed to the handler as is; this class never reads its text.
     */
    public final EditText textInput;
    public final int position;
    public final AlertDialog dialog;
    public final int mode;

    public LibraryFilterDialogClickListener(Object object, EditText editText, int n, AlertDialog alertDialog, int n2) {
        this.mode = n2;
        this.owner = object;
        this.textInput = editText;
        this.position = n;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                AudioTextLibraryActivity.handleSelectConfirm((AudioTextLibraryActivity)this.owner, this.textInput, this.position, this.dialog, view);
                break;
            }
            case 1: {
                KeywordLibraryActivity.onSaveLibraryName((KeywordLibraryActivity)this.owner, this.textInput, this.position, this.dialog, view);
                break;
            }
            case 2: {
                MusicLibraryActivity.onBottomSelectConfirm((MusicLibraryActivity)this.owner, this.textInput, this.position, this.dialog, view);
                break;
            }
            case 3: {
                VirtualPlayLibraryActivity.onSaveLibraryClick((VirtualPlayLibraryActivity)this.owner, this.textInput, this.position, this.dialog, view);
                break;
            }
            case 4: {
                AudioLibraryFragment.onLibraryNameConfirm((AudioLibraryFragment)this.owner, this.textInput, this.position, this.dialog, view);
                break;
            }
            case 5: {
                AudioTextLibraryFragment.onSelectConfirmClick((AudioTextLibraryFragment)this.owner, this.textInput, this.position, this.dialog, view);
                break;
            }
            case 6: {
                KeywordLibraryFragment.onLibraryNameConfirm((KeywordLibraryFragment)this.owner, this.textInput, this.position, this.dialog, view);
                break;
            }
            default: {
                MusicLibraryFragment.onLibraryNameConfirm((MusicLibraryFragment)this.owner, this.textInput, this.position, this.dialog, view);
            }
        }
    }
}

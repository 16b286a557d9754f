/*
 * Serves two unrelated fragments from one click listener. The action code decides how the loosely
 * typed value and target fields are cast and which static handler receives them, so the caller
 * must pair the code with arguments of matching types.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralneno.aiyizhiboapp.base.BaseFragment;

public final class ScriptTextWholeClickListener implements View.OnClickListener {
    public final int action;
    public final BaseFragment fragment;
    public final Object value;
    public final KeyEvent.Callback target;

    public ScriptTextWholeClickListener(BaseFragment baseFragment, Object obj, KeyEvent.Callback callback, int i) {
        this.action = i;
        this.fragment = baseFragment;
        this.value = obj;
        this.target = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 0 expects a RecordModelFragment, an EditText value and a TextView target. Any other
        // code expects a ScriptTextWholeFragment, a String value and an AlertDialog target.
        // Mismatched arguments throw ClassCastException at click time, not at construction.
        switch (this.action) {
            case 0:
                RecordModelFragment.confirmCreateModel((RecordModelFragment) this.fragment, (EditText) this.value, (TextView) this.target, view);
                return;
            default:
                ScriptTextWholeFragment.onCreateAiClick((ScriptTextWholeFragment) this.fragment, (String) this.value, (AlertDialog) this.target, view);
                return;
        }
    }
}

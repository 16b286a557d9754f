/*
 * A click listener that captures a dialog's state when it is built and hands all of it, together
 * with the clicked view, to the static LiveAccountSelectActivity.handleDialogClick on each click.
 * It keeps no logic of its own, and every field is final and set once by the constructor, so a
 * click sees exactly the values passed in when the dialog was set up.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.google.android.material.tabs.TabLayout;
import com.ralneno.aiyizhiboapp.beans.DouYinPuTongScanEntity;

import java.util.Map;

public final class AccountSelectClickListener implements View.OnClickListener {
    public final LiveAccountSelectActivity activity;
    public final TabLayout tabLayout;
    public final DouYinPuTongScanEntity scanEntity;
    public final Map map;
    public final AlertDialog dialog;
    public final String text;
    public final EditText editText;
    public final RadioGroup radioGroup;

    /**
     * Arguments are stored as given, with no null checks and no copy of the map.
     */
    public AccountSelectClickListener(LiveAccountSelectActivity liveAccountSelectActivity, TabLayout tabLayout, DouYinPuTongScanEntity douYinPuTongScanEntity, Map map, AlertDialog alertDialog, String str, EditText editText, RadioGroup radioGroup) {
        this.activity = liveAccountSelectActivity;
        this.tabLayout = tabLayout;
        this.scanEntity = douYinPuTongScanEntity;
        this.map = map;
        this.dialog = alertDialog;
        this.text = str;
        this.editText = editText;
        this.radioGroup = radioGroup;
    }

    @Override
    public final void onClick(View view) {
        LiveAccountSelectActivity.handleDialogClick(this.activity, this.tabLayout, this.scanEntity, this.map, this.dialog, this.text, this.editText, this.radioGroup, view);
    }
}

/*
 * Collects an activity's chat input views through chained bind calls that start from
 * with(activity). It hides the soft keyboard through the input method service, which is fetched
 * once at construction.
 */
package com.ralneno.aiyizhiboapp.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The bottom input bar of a chat screen: its content layout, send button and input, and hiding the
 * soft keyboard of that input.
 */
public class ChatUiHelper {
    private final Activity activity;
    private final InputMethodManager inputManager;
    private LinearLayout contentLayout;
    private TextView sendButton;
    private EditText editText;

    private ChatUiHelper(Activity activity) {
        this.activity = activity;
        this.inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static ChatUiHelper with(Activity activity) {
        return new ChatUiHelper(activity);
    }

    public ChatUiHelper bindContentLayout(LinearLayout contentLayout) {
        this.contentLayout = contentLayout;
        return this;
    }

    public ChatUiHelper bindttToSendButton(TextView sendButton) {
        this.sendButton = sendButton;
        return this;
    }

    public ChatUiHelper bindEditText(EditText editText) {
        this.editText = editText;
        return this;
    }

    public void hideSoftInput() {
        // Uses the bound edit text when there is one, otherwise the activity's focused view. With
        // neither, nothing is hidden.
        View focus = editText != null ? editText : activity.getCurrentFocus();
        if (focus != null) {
            inputManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}

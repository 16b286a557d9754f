/*
 * Stateless static helpers for reading EditText content, parsing JSON with Gson and sizing dialog
 * windows.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;

public final class UiHelper {
    public static String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static Object parseJson(Class clazz, String json) {
        return new Gson().fromJson(json, clazz);
    }

    public static void setupDialogWindow(Window window, int widthWrap, int flag, AlertDialog dialog, int softInputFlag) {
        // The widthWrap argument is used as the height. The width is always the full app screen
        // width.
        window.setLayout((int) (ScreenUtils.getAppScreenWidth()), widthWrap);
        window.clearFlags(flag);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setSoftInputMode(softInputFlag);
    }

    public static void setPrefixedText(TextView textView, int prefixId, String content) {
        // Adding an int to a String concatenates the int's decimal digits, so 12 and "ab" give
        // "12ab".
        textView.setText(prefixId + content);
    }

    public static void copyText(TextView source, EditText target) {
        target.setText(source.getText().toString());
    }

    public static boolean isTextEmpty(EditText editText) {
        // Does not trim, so a field holding only spaces counts as non-empty here.
        return TextUtils.isEmpty(editText.getText().toString());
    }
}

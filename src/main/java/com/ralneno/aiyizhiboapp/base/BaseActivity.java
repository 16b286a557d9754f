/*
 * Base activity that inflates a data-bound layout, keeps one reusable loading dialog, swaps a root
 * child for an error page, and hides the soft keyboard when a touch misses the focused EditText.
 * onCreate sets the status bar font, binds the layout from setupView(), pads for navigation bar
 * insets, registers with the application and EventBus, locks portrait and only then calls
 * initView(), so subclasses can use binding there. onDestroy undoes the registrations and unbinds.
 * openAlertDialog routes its two buttons through the dialog click listener classes with kind 0.
 */
package com.ralneno.aiyizhiboapp.base;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<V extends ViewDataBinding> extends AppCompatActivity {
    public V binding;
    /**
     * The one loading dialog used by the showDialog variants and dismissDialog; it is created on
     * the first show and reused afterwards.
     */
    private AlertDialog dialog;

    private AppApplication application;

    /**
     * On first use this builds the uncancelable dialog; later calls reuse it, so a null or empty
     * message keeps the text shown last, e.g. showDialog("A") then showDialog(null) still shows A.
     */
    private void initDialog(CharSequence message) {
        View root;
        if (dialog == null) {
            dialog = new AlertDialog.Builder(this, R.style.alert_dialog_style).create();
            dialog.setCancelable(false);
            View inflate = View.inflate(BaseActivity.this, R.layout.loading, null);
            dialog.setView(inflate);
            // a new dialog's content is not attached to its window yet
            root = inflate;
        } else {
            // The inflated loading view is not kept in a field, so for a reused dialog the message
            // view is found through the window's decor view.
            root = dialog.getWindow().getDecorView();
        }
        if (root != null) {
            TextView tv = root.findViewById(R.id.loading_message);
            if (!TextUtils.isEmpty(message)) {
                tv.setText(message);
            }
        }
        dialog.show();
    }

    private void initDialog(@StringRes int resId) {
        initDialog(getString(resId));
    }

    /**
     * Returns a separate uncancelable loading dialog that is not stored in the dialog field, so
     * dismissDialog does not close it; the caller must show and dismiss it.
     */
    public AlertDialog createDialog() {
        return createDialog((CharSequence) null);
    }

    public AlertDialog createDialog(@StringRes int resId) {
        return createDialog(getString(resId));
    }

    public void showDialog() {
        initDialog("加载中...");
    }

    public void showDialog(CharSequence message) {
        initDialog(message);
    }

    public void showDialogWithRes(@StringRes int messageResId) {
        initDialog(messageResId);
    }

    /**
     * Defaults to hiding child 1 of the root layout and showing the error_no_data layout.
     */
    public void showErrorPage() {
        showErrorPage(1);
    }

    public void showErrorPage(int index) {
        showErrorPage(index, R.layout.error_no_data);
    }

    public AlertDialog createDialog(CharSequence message) {
        AlertDialog dialog = new AlertDialog.Builder(BaseActivity.this, R.style.alert_dialog_style)
                .create();
        dialog.setCancelable(false);
        View inflate = View.inflate(BaseActivity.this, R.layout.loading, null);
        TextView tv = inflate.findViewById(R.id.loading_message);
        if (!TextUtils.isEmpty(message)) {
            tv.setText(message);
        }
        dialog.setView(inflate);
        return dialog;
    }

    /**
     * Hides child index of the content root's first view and appends the error layout as its last
     * child; tapping the error page removes it, shows the hidden child again and calls logout().
     * Nothing happens when the root or that child is missing, e.g. index 5 on a root with two
     * children.
     */
    public void showErrorPage(int index, int layoutId) {
        ViewGroup root = getWindow().getDecorView().findViewById(android.R.id.content);
        ViewGroup viewGroup = (ViewGroup) root.getChildAt(0);
        if (viewGroup != null) {
            View childAt = viewGroup.getChildAt(index);
            if (childAt != null) {
                childAt.setVisibility(View.GONE);
                View inflate =
                        LayoutInflater.from(BaseActivity.this).inflate(layoutId, null);
                inflate.setLayoutParams(
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT));
                viewGroup.addView(inflate);
                inflate.setOnClickListener(
                        view -> {
                            viewGroup.removeView(inflate);
                            childAt.setVisibility(View.VISIBLE);
                            logout();
                        });
            }
        }
    }

    /**
     * Called after the error page is tapped; empty here so subclasses can override it.
     */
    public void logout() {
    }

    public abstract int setupView();

    public abstract void initView();

    /**
     * Target of AlertDialogActionClickListener kind 0; the view argument is not used.
     */
    public static void cancelAlertDialog(AlertDialog dialog, View view) {
        cancelDialogAction(dialog, view);
    }

    /**
     * Target of AlertDialogCallbackClickListener kind 0.
     */
    public static void handleAlertClick(
            BaseActivity.OnClickListener listener, AlertDialog dialog, View view) {
        handleClickAction(listener, dialog, view);
    }

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private static void cancelDialogAction(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    /**
     * The dialog is cancelled only when a listener exists and returns true, so returning false
     * keeps it open and a null listener makes the confirm button do nothing.
     */
    private static void handleClickAction(
            BaseActivity.OnClickListener listener, AlertDialog dialog, View view) {
        if (listener != null && listener.onClick(view)) {
            dialog.cancel();
        }
    }

    /**
     * True when the focused view is an EditText and the touch is not strictly inside its window
     * rectangle; e.g. an EditText at left 0 with width 200 gives true for x 250 and also for x
     * exactly 0 or 200, since the comparisons are strict.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(event.getX() > left)
                    || !(event.getX() < right)
                    || !(event.getY() > top)
                    || !(event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * Cancels only the shared loading dialog; dialogs from createDialog or openAlertDialog stay
     * open.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    /**
     * Reverses showErrorPage when the error view sits right after the hidden child: it removes
     * child index and shows child index - 1. Example: after showErrorPage(1) on a root with two
     * children the error view is child 2, so dismissErrorPage(2) removes it and shows child 1
     * again.
     */
    public void dismissErrorPage(int index) {
        ViewGroup root = getWindow().getDecorView().findViewById(android.R.id.content);
        ViewGroup viewGroup = (ViewGroup) root.getChildAt(0);
        if (viewGroup != null) {
            View noDataPage = viewGroup.getChildAt(index - 1);
            View childAt = viewGroup.getChildAt(index);
            if (childAt != null && noDataPage != null) {
                viewGroup.removeView(childAt);
                noDataPage.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * On each ACTION_DOWN the keyboard is hidden and focus cleared when the touch misses the
     * focused EditText; the event is still dispatched so the touched view receives it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, event)) {
                hideKeyboard(v.getWindowToken());
                v.clearFocus();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public AppApplication getAppApplication() {
        return application;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Any value other than "white" selects dark status bar text.
        if(CommonFinal.theme_status_bar.equals("white")){
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)//状态栏字体颜色亮色
                    .init();
        }else{
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)//状态栏字体颜色暗色
                    .init();
        }
        // binding is assigned here, before initView() runs, so initView can use it.
        binding = (V) DataBindingUtil.setContentView(this, setupView());
        View rootView = binding.getRoot();
        // The root view is padded by the navigation bar insets on each inset dispatch, and the
        // insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
        // The activity is handed to the application here and passed to finishActivity in
        // onDestroy.
        application = (AppApplication) getApplication();
        application.addActivity(this);
        // EventBus throws when the same subscriber registers twice, so the check skips registering
        // when a subclass has already done so.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initView();
    }

    @Override
    public void onDestroy() {
        // A showing loading dialog is dismissed before the window goes away, which otherwise logs
        // a leaked window.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        application.finishActivity(this);
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * As a sticky subscriber at priority 1, the last sticky MessageEventBean is delivered on the
     * main thread right after registration in onCreate; empty here so subclasses can override it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true, priority = 1)
    public void onReceiveMsg(MessageEventBean msg) {
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds a cancelable confirm dialog whose cancel button closes it and whose confirm button
     * closes it only when the listener returns true. The width is screen width minus 100dp, and
     * setContentView runs after show() so it replaces the layout AlertDialog installs when first
     * shown.
     */
    public void openAlertDialog(String text, OnClickListener<View> listener) {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.alert_dialog_style).create();
        dialog.setCancelable(true);
        View view = View.inflate(this, R.layout.dialog_alert, null);

        TextView content = view.findViewById(R.id.title);
        content.setText(text);

        TextView cancel = view.findViewById(R.id.cancel_text);
        cancel.setOnClickListener(new AlertDialogActionClickListener(dialog, 0));

        TextView ok = view.findViewById(R.id.ok_text);
        ok.setOnClickListener(new AlertDialogCallbackClickListener(listener, dialog, 0));

        dialog.show();
        dialog.getWindow()
                .setLayout(ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(100), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view);
    }

    public static interface OnAudioAddListener {
        boolean onClick(String id, String text, String voice);
    }

    /**
     * The boolean result decides whether the alert dialog closes: true cancels it, false keeps it
     * open.
     */
    public static interface OnClickListener<T> {
        boolean onClick(T context);
    }
}

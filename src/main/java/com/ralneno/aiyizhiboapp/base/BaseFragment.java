/*
 * Base fragment that mirrors BaseActivity: onCreateView captures the host activity, inflates the
 * layout from setupView() with data binding, registers with EventBus and calls initView() before
 * returning the root view. onCreate and onViewCreated forward to the create and viewCreated hooks.
 * A lazily created loading dialog is shared by the showDialog variants and dismissDialog, and
 * onDestroy unregisters, dismisses it and unbinds. openAlertDialog routes its buttons through the
 * dialog click listener classes with kind 1.
 */
package com.ralneno.aiyizhiboapp.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<V extends ViewDataBinding> extends Fragment {
    public V binding;
    private AlertDialog dialog;
    private View view;
    /**
     * Set in onCreateView; the loading dialog helpers build their dialogs on it, so they need that
     * call to have run first.
     */
    protected Activity mActivity;

    /**
     * Same flow as in BaseActivity: create on first use, otherwise reach the message view through
     * the existing window, and keep the previous text when the message is null or empty.
     */
    private void initDialog(CharSequence message) {
        View root;
        if (dialog == null) {
            dialog = new AlertDialog.Builder(BaseFragment.this.mActivity, R.style.alert_dialog_style).create();
            dialog.setCancelable(false);
            View inflate = View.inflate(BaseFragment.this.mActivity, R.layout.loading, null);
            dialog.setView(inflate);
            // a new dialog's content is not attached to its window yet
            root = inflate;
        } else {
            root = dialog.getWindow().getDecorView();
        }
        if (root != null) {
            TextView tv = root.findViewById(R.id.loading_message);
            if (!TextUtils.isEmpty(message))
                tv.setText(message);
        }
        dialog.show();
    }

    private void initDialog(@StringRes int resId) {
        initDialog(getString(resId));
    }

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
     * Separate uncancelable loading dialog that is not stored in the dialog field, so
     * dismissDialog does not close it.
     */
    public AlertDialog createDialog(CharSequence message) {
        AlertDialog dialog = new AlertDialog.Builder(mActivity, R.style.alert_dialog_style).create();
        dialog.setCancelable(false);
        View inflate = View.inflate(mActivity, R.layout.loading, null);
        TextView tv = inflate.findViewById(R.id.loading_message);
        if (!TextUtils.isEmpty(message))
            tv.setText(message);
        dialog.setView(inflate);
        return dialog;
    }


    /**
     * Returns empty extras instead of the fragment's defaults, so view model factories that read
     * creation extras find none here.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }


    /**
     * Hook run from onCreate after the super call; empty by default.
     */
    public void create(@Nullable Bundle savedInstanceState) {

    }

    public abstract int setupView();

    public abstract void initView();

    /**
     * Hook run from onViewCreated after the super call; empty by default.
     */
    public void viewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

    }

    /**
     * Target of AlertDialogActionClickListener kind 1; the view argument is not used.
     */
    public static void cancelAlertDialog(AlertDialog dialog, View view) {
        cancelDialogAction(dialog, view);
    }

    /**
     * Target of AlertDialogCallbackClickListener for any kind other than 0.
     */
    public static void handleAlertClick(
            BaseActivity.OnClickListener listener, AlertDialog dialog, View view) {
        handleClickAction(listener, dialog, view);
    }

    private static void cancelDialogAction(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    /**
     * Cancels only when the listener is non-null and returns true.
     */
    private static void handleClickAction(
            BaseActivity.OnClickListener listener, AlertDialog dialog, View view) {
        if (listener != null && listener.onClick(view)) {
            dialog.cancel();
        }
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        create(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mActivity = getActivity();
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, setupView(), container, false);
        // onCreateView can run again when the view is recreated while registration lasts until
        // onDestroy, so the check prevents a second register call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Only the binding from the latest onCreateView is unbound, and only when the fragment
        // itself is destroyed.
        if (binding != null) {
            binding.unbind();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true, priority = 1)
    public void onReceiveMsg(MessageEventBean msg) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated(view, savedInstanceState);
    }

    /**
     * Unlike the activity version, this dialog is not cancelable by back press or outside touch;
     * it closes only through its buttons. The width is screen width minus 100dp, and the content
     * view is set after show().
     */
    public void openAlertDialog(String text, BaseActivity.OnClickListener<View> listener) {
        AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.alert_dialog_style).create();
        dialog.setCancelable(false);
        View view = View.inflate(getContext(), R.layout.dialog_alert, null);
        TextView content = view.findViewById(R.id.title);
        content.setText(text);
        TextView cancel = view.findViewById(R.id.cancel_text);
        cancel.setOnClickListener(new AlertDialogActionClickListener(dialog, 1));
        TextView ok = view.findViewById(R.id.ok_text);
        ok.setOnClickListener(new AlertDialogCallbackClickListener(listener, dialog, 1));
        dialog.show();
        dialog.getWindow().setLayout(ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(100), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view);
    }
}

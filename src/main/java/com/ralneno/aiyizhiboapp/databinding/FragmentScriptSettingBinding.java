/*
 * Holds typed references to the views of the script settings layout and provides static factories
 * that inflate R.layout.fragment_script_setting or attach to an existing view from it. The
 * factories without a component fetch DataBindingUtil's default component and forward it to a
 * deprecated overload. That overload calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A subclass supplies every view to the constructor, which assigns each to a
 * final field, so callers use the views directly after creation.
 */
package com.ralneno.aiyizhiboapp.databinding;

import com.ralneno.aiyizhiboapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so instances come only through the static factories or a subclass; each factory ends
 * in a call that resolves R.layout.fragment_script_setting.
 */
public abstract class FragmentScriptSettingBinding extends ViewDataBinding {
    /**
     * Every field is NonNull and final: the layout must provide a view of the declared type for
     * each one, and the reference never changes after construction.
     */
    @NonNull
    public final Button btnAddTextPolishTips;
    @NonNull
    public final Button btnSelectAudioTextListMode;
    /**
     * Seven EditText fields start here. The binding exposes them as raw text views and does not
     * read, parse or limit their contents.
     */
    @NonNull
    public final EditText et1688SendPosition;
    @NonNull
    public final EditText etDialogOne;
    @NonNull
    public final EditText etDialogTime;
    @NonNull
    public final EditText etMaxSpeed;
    @NonNull
    public final EditText etMinSpeed;
    @NonNull
    public final EditText etPolishPercentage;
    @NonNull
    public final EditText etTime;
    @NonNull
    public final ImageView ivAudioTextListModeDelete;
    /**
     * CircleImageView is the round-cropping ImageView from the circleimageview library, so
     * ImageView calls work on it unchanged.
     */
    @NonNull
    public final CircleImageView ivAudioTextListModeHeader;
    @NonNull
    public final LinearLayout ll1688SendPosition;
    @NonNull
    public final LinearLayout ll1688SendType;
    @NonNull
    public final LinearLayout llAudioConfig;
    @NonNull
    public final LinearLayout llAudioTextListMode;
    @NonNull
    public final LinearLayout llAudioTextListModeContainer;
    @NonNull
    public final LinearLayout llDialogOneContainer;
    @NonNull
    public final LinearLayout llDialogTimeContainer;
    @NonNull
    public final LinearLayout llGoodsDialogContainer;
    @NonNull
    public final LinearLayout llPlaySpeedContainer;
    @NonNull
    public final LinearLayout llSpeedRange;
    @NonNull
    public final LinearLayout llStore;
    @NonNull
    public final LinearLayout llTextPolishContainer;
    @NonNull
    public final LinearLayout llTextPolishPercentage;
    @NonNull
    public final LinearLayout llTextPolishTips;
    /**
     * Fifteen RadioButton fields follow, then six RadioGroup fields. The binding does not link
     * buttons to groups; a button belongs to a group by being nested in it in the layout.
     */
    @NonNull
    public final RadioButton rb1688SendCard;
    @NonNull
    public final RadioButton rb1688SendCatalog;
    @NonNull
    public final RadioButton rbAudioSpeak;
    @NonNull
    public final RadioButton rbExtract;
    @NonNull
    public final RadioButton rbNew;
    @NonNull
    public final RadioButton rbNoStop;
    @NonNull
    public final RadioButton rbOld;
    @NonNull
    public final RadioButton rbOneSpeak;
    @NonNull
    public final RadioButton rbOrderSpeak;
    @NonNull
    public final RadioButton rbPolishClose;
    @NonNull
    public final RadioButton rbPolishOpen;
    @NonNull
    public final RadioButton rbRandom;
    @NonNull
    public final RadioButton rbSort;
    @NonNull
    public final RadioButton rbSpeedClose;
    @NonNull
    public final RadioButton rbSpeedOpen;
    @NonNull
    public final RadioGroup rg1688Send;
    @NonNull
    public final RadioGroup rgGoodsDialog;
    @NonNull
    public final RadioGroup rgNext;
    @NonNull
    public final RadioGroup rgPlaySpeed;
    @NonNull
    public final RadioGroup rgPlayType;
    @NonNull
    public final RadioGroup rgPolishOpen;
    @NonNull
    public final RecyclerView rvTextPolishTips;
    @NonNull
    public final TextView tvAudioTextListModeType;
    @NonNull
    public final TextView tvTextPolish;
    @NonNull
    public final TextView tvToBack;
    @NonNull
    public final TextView tvToNext;
    /**
     * Field names follow the view ids, so this one keeps its txt prefix while the other text views
     * use tv, and renaming the id in the layout renames the field.
     */
    @NonNull
    public final TextView txtRandom;

    /**
     * After the component, root and local field count, the view parameters come in
     * field-declaration order. Fifteen RadioButtons sit side by side, so the subclass must pass
     * them in exactly this order; a swap compiles but binds the wrong button.
     */
    public FragmentScriptSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnAddTextPolishTips, Button btnSelectAudioTextListMode, EditText et1688SendPosition,
        EditText etDialogOne, EditText etDialogTime, EditText etMaxSpeed, EditText etMinSpeed,
        EditText etPolishPercentage, EditText etTime, ImageView ivAudioTextListModeDelete,
        CircleImageView ivAudioTextListModeHeader, LinearLayout ll1688SendPosition,
        LinearLayout ll1688SendType, LinearLayout llAudioConfig, LinearLayout llAudioTextListMode,
        LinearLayout llAudioTextListModeContainer, LinearLayout llDialogOneContainer,
        LinearLayout llDialogTimeContainer, LinearLayout llGoodsDialogContainer,
        LinearLayout llPlaySpeedContainer, LinearLayout llSpeedRange, LinearLayout llStore,
        LinearLayout llTextPolishContainer, LinearLayout llTextPolishPercentage,
        LinearLayout llTextPolishTips, RadioButton rb1688SendCard, RadioButton rb1688SendCatalog,
        RadioButton rbAudioSpeak, RadioButton rbExtract, RadioButton rbNew, RadioButton rbNoStop,
        RadioButton rbOld, RadioButton rbOneSpeak, RadioButton rbOrderSpeak, RadioButton rbPolishClose,
        RadioButton rbPolishOpen, RadioButton rbRandom, RadioButton rbSort, RadioButton rbSpeedClose,
        RadioButton rbSpeedOpen, RadioGroup rg1688Send, RadioGroup rgGoodsDialog, RadioGroup rgNext,
        RadioGroup rgPlaySpeed, RadioGroup rgPlayType, RadioGroup rgPolishOpen,
        RecyclerView rvTextPolishTips, TextView tvAudioTextListModeType, TextView tvTextPolish,
        TextView tvToBack, TextView tvToNext, TextView txtRandom) {
        // The base class stores the component, root and local field count first, so its state
        // exists before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddTextPolishTips = btnAddTextPolishTips;
        this.btnSelectAudioTextListMode = btnSelectAudioTextListMode;
        this.et1688SendPosition = et1688SendPosition;
        this.etDialogOne = etDialogOne;
        this.etDialogTime = etDialogTime;
        this.etMaxSpeed = etMaxSpeed;
        this.etMinSpeed = etMinSpeed;
        this.etPolishPercentage = etPolishPercentage;
        this.etTime = etTime;
        this.ivAudioTextListModeDelete = ivAudioTextListModeDelete;
        this.ivAudioTextListModeHeader = ivAudioTextListModeHeader;
        this.ll1688SendPosition = ll1688SendPosition;
        this.ll1688SendType = ll1688SendType;
        this.llAudioConfig = llAudioConfig;
        this.llAudioTextListMode = llAudioTextListMode;
        this.llAudioTextListModeContainer = llAudioTextListModeContainer;
        this.llDialogOneContainer = llDialogOneContainer;
        this.llDialogTimeContainer = llDialogTimeContainer;
        this.llGoodsDialogContainer = llGoodsDialogContainer;
        this.llPlaySpeedContainer = llPlaySpeedContainer;
        this.llSpeedRange = llSpeedRange;
        this.llStore = llStore;
        this.llTextPolishContainer = llTextPolishContainer;
        this.llTextPolishPercentage = llTextPolishPercentage;
        this.llTextPolishTips = llTextPolishTips;
        this.rb1688SendCard = rb1688SendCard;
        this.rb1688SendCatalog = rb1688SendCatalog;
        this.rbAudioSpeak = rbAudioSpeak;
        this.rbExtract = rbExtract;
        this.rbNew = rbNew;
        this.rbNoStop = rbNoStop;
        this.rbOld = rbOld;
        this.rbOneSpeak = rbOneSpeak;
        this.rbOrderSpeak = rbOrderSpeak;
        this.rbPolishClose = rbPolishClose;
        this.rbPolishOpen = rbPolishOpen;
        this.rbRandom = rbRandom;
        this.rbSort = rbSort;
        this.rbSpeedClose = rbSpeedClose;
        this.rbSpeedOpen = rbSpeedOpen;
        this.rg1688Send = rg1688Send;
        this.rgGoodsDialog = rgGoodsDialog;
        this.rgNext = rgNext;
        this.rgPlaySpeed = rgPlaySpeed;
        this.rgPlayType = rgPlayType;
        this.rgPolishOpen = rgPolishOpen;
        this.rvTextPolishTips = rvTextPolishTips;
        this.tvAudioTextListModeType = tvAudioTextListModeType;
        this.tvTextPolish = tvTextPolish;
        this.tvToBack = tvToBack;
        this.tvToNext = tvToNext;
        this.txtRandom = txtRandom;
    }

    /**
     * With attachToRoot true, the inflated hierarchy is added to root; with it false, root only
     * supplies layout parameters, as with LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentScriptSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure the binding utility class is initialised
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The default binding component is passed on.
        return inflate(inflater, root, attachToRoot, mapper);
    }

    /**
     * Inflates with no parent: the deprecated two-argument overload passes null and false, so the
     * layout root gets no parent-derived layout parameters.
     */
    @NonNull
    public static FragmentScriptSettingBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, mapper);
    }

    /**
     * Wraps a hierarchy that already exists instead of inflating a new one; the view must come
     * from R.layout.fragment_script_setting, because the overload this calls fixes that layout id.
     */
    @NonNull
    public static FragmentScriptSettingBinding bind(@NonNull View view) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, mapper);
    }

    /**
     * These overloads take an explicit binding component. The non-deprecated overloads pass the
     * default component instead.
     */
    @Deprecated
    @NonNull
    public static FragmentScriptSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument makes inflateInternal return this binding type directly, so
        // no cast is needed here.
        return ViewDataBinding.<FragmentScriptSettingBinding>inflateInternal(inflater, R.layout.fragment_script_setting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentScriptSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument overload with a null parent and attachment off.
        return ViewDataBinding.<FragmentScriptSettingBinding>inflateInternal(inflater, R.layout.fragment_script_setting, null, false, component);
    }

    @Deprecated
    public static FragmentScriptSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the result is cast. The explicit layout
        // id selects this layout's view table for the lookup.
        return (FragmentScriptSettingBinding)ViewDataBinding.bind(component, view, R.layout.fragment_script_setting);
    }
}

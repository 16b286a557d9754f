/*
 * Holds typed references to the views of the script selection layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each factory
 * without a component argument fetches the default binding component from DataBindingUtil and
 * forwards it to an overload that takes one. That overload calls ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.fragment_script_select. A subclass looks the views up and
 * passes them to the constructor, which stores each in a final field, so callers read views
 * straight from the binding once it exists.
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
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so instances come from the static factories, which return the concrete binding the
 * data binding library produces for R.layout.fragment_script_select.
 */
public abstract class FragmentScriptSelectBinding extends ViewDataBinding {
    /**
     * The fields are grouped by view type, not by position in the layout. Each is marked NonNull,
     * so the layout must hold a view of the declared type for every field; the subclass casts each
     * looked-up view to that type.
     */
    @NonNull
    public final Button btnScriptAnchorSelect;
    @NonNull
    public final Button btnScriptAudioCreate;
    @NonNull
    public final Button btnScriptAuxiliaryAnchorSelect;
    @NonNull
    public final Button btnScriptTextCreate;
    @NonNull
    public final EditText etModelLoopTime;
    @NonNull
    public final ImageView ivScriptAnchorModeDelete;
    /**
     * CircleImageView is the round-cropping ImageView from the circleimageview library, so the two
     * header fields accept any ImageView operation.
     */
    @NonNull
    public final CircleImageView ivScriptAnchorModeHeader;
    @NonNull
    public final ImageView ivScriptAuxiliaryAnchorModeDelete;
    @NonNull
    public final CircleImageView ivScriptAuxiliaryAnchorModeHeader;
    @NonNull
    public final LinearLayout llModeLoopTimeContainer;
    @NonNull
    public final LinearLayout llModelConfig;
    @NonNull
    public final LinearLayout llScriptAnchorMode;
    @NonNull
    public final LinearLayout llScriptAnchorModeContainer;
    @NonNull
    public final LinearLayout llScriptAnchorPercentageContainer;
    @NonNull
    public final LinearLayout llScriptAuxiliaryAnchorMode;
    @NonNull
    public final LinearLayout llScriptAuxiliaryAnchorModeContainer;
    @NonNull
    public final LinearLayout llScriptAuxiliaryAnchorPercentageContainer;
    @NonNull
    public final LinearLayout llSelectAudio;
    @NonNull
    public final LinearLayout llSelectText;
    @NonNull
    public final LinearLayout llTextModelContainer;
    @NonNull
    public final RadioButton rbModelLoop;
    @NonNull
    public final RadioButton rbModelPercentage;
    @NonNull
    public final RadioButton rbScriptAudio;
    @NonNull
    public final RadioButton rbScriptText;
    @NonNull
    public final RadioGroup rgSelectScript;
    @NonNull
    public final RadioGroup rgTextModel;
    @NonNull
    public final RelativeLayout rlStore;
    @NonNull
    public final RecyclerView rvScriptAudio;
    @NonNull
    public final RecyclerView rvScriptText;
    @NonNull
    public final SeekBar sbScriptAnchorPercentage;
    @NonNull
    public final SeekBar sbScriptAuxiliaryAnchorPercentage;
    @NonNull
    public final TextView tvScriptAnchorModeType;
    @NonNull
    public final TextView tvScriptAnchorPercentage;
    @NonNull
    public final TextView tvScriptAnchorPercentageValue;
    @NonNull
    public final TextView tvScriptAudioAll;
    @NonNull
    public final TextView tvScriptAuxiliaryAnchorModeType;
    @NonNull
    public final TextView tvScriptAuxiliaryAnchorPercentage;
    @NonNull
    public final TextView tvScriptAuxiliaryAnchorPercentageValue;
    @NonNull
    public final TextView tvScriptTextAll;
    @NonNull
    public final TextView tvTextModel;
    @NonNull
    public final TextView tvToNext;

    /**
     * Takes the binding component, the root view and the count of observed local fields, then one
     * view per field in field-declaration order. Many neighbouring parameters share a type, so a
     * swapped argument in the subclass call would still compile but store the wrong view in a
     * field.
     */
    public FragmentScriptSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnScriptAnchorSelect, Button btnScriptAudioCreate, Button btnScriptAuxiliaryAnchorSelect,
        Button btnScriptTextCreate, EditText etModelLoopTime, ImageView ivScriptAnchorModeDelete,
        CircleImageView ivScriptAnchorModeHeader, ImageView ivScriptAuxiliaryAnchorModeDelete,
        CircleImageView ivScriptAuxiliaryAnchorModeHeader, LinearLayout llModeLoopTimeContainer,
        LinearLayout llModelConfig, LinearLayout llScriptAnchorMode, LinearLayout llScriptAnchorModeContainer,
        LinearLayout llScriptAnchorPercentageContainer, LinearLayout llScriptAuxiliaryAnchorMode,
        LinearLayout llScriptAuxiliaryAnchorModeContainer,
        LinearLayout llScriptAuxiliaryAnchorPercentageContainer, LinearLayout llSelectAudio,
        LinearLayout llSelectText, LinearLayout llTextModelContainer, RadioButton rbModelLoop,
        RadioButton rbModelPercentage, RadioButton rbScriptAudio, RadioButton rbScriptText,
        RadioGroup rgSelectScript, RadioGroup rgTextModel, RelativeLayout rlStore, RecyclerView rvScriptAudio,
        RecyclerView rvScriptText, SeekBar sbScriptAnchorPercentage, SeekBar sbScriptAuxiliaryAnchorPercentage,
        TextView tvScriptAnchorModeType, TextView tvScriptAnchorPercentage,
        TextView tvScriptAnchorPercentageValue, TextView tvScriptAudioAll,
        TextView tvScriptAuxiliaryAnchorModeType, TextView tvScriptAuxiliaryAnchorPercentage,
        TextView tvScriptAuxiliaryAnchorPercentageValue, TextView tvScriptTextAll, TextView tvTextModel,
        TextView tvToNext) {
        // The base class records the component, root and local field count before any view field
        // is assigned; the subclass in this document passes 0 for the count.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnScriptAnchorSelect = btnScriptAnchorSelect;
        this.btnScriptAudioCreate = btnScriptAudioCreate;
        this.btnScriptAuxiliaryAnchorSelect = btnScriptAuxiliaryAnchorSelect;
        this.btnScriptTextCreate = btnScriptTextCreate;
        this.etModelLoopTime = etModelLoopTime;
        this.ivScriptAnchorModeDelete = ivScriptAnchorModeDelete;
        this.ivScriptAnchorModeHeader = ivScriptAnchorModeHeader;
        this.ivScriptAuxiliaryAnchorModeDelete = ivScriptAuxiliaryAnchorModeDelete;
        this.ivScriptAuxiliaryAnchorModeHeader = ivScriptAuxiliaryAnchorModeHeader;
        this.llModeLoopTimeContainer = llModeLoopTimeContainer;
        this.llModelConfig = llModelConfig;
        this.llScriptAnchorMode = llScriptAnchorMode;
        this.llScriptAnchorModeContainer = llScriptAnchorModeContainer;
        this.llScriptAnchorPercentageContainer = llScriptAnchorPercentageContainer;
        this.llScriptAuxiliaryAnchorMode = llScriptAuxiliaryAnchorMode;
        this.llScriptAuxiliaryAnchorModeContainer = llScriptAuxiliaryAnchorModeContainer;
        this.llScriptAuxiliaryAnchorPercentageContainer = llScriptAuxiliaryAnchorPercentageContainer;
        this.llSelectAudio = llSelectAudio;
        this.llSelectText = llSelectText;
        this.llTextModelContainer = llTextModelContainer;
        this.rbModelLoop = rbModelLoop;
        this.rbModelPercentage = rbModelPercentage;
        this.rbScriptAudio = rbScriptAudio;
        this.rbScriptText = rbScriptText;
        this.rgSelectScript = rgSelectScript;
        this.rgTextModel = rgTextModel;
        this.rlStore = rlStore;
        this.rvScriptAudio = rvScriptAudio;
        this.rvScriptText = rvScriptText;
        this.sbScriptAnchorPercentage = sbScriptAnchorPercentage;
        this.sbScriptAuxiliaryAnchorPercentage = sbScriptAuxiliaryAnchorPercentage;
        this.tvScriptAnchorModeType = tvScriptAnchorModeType;
        this.tvScriptAnchorPercentage = tvScriptAnchorPercentage;
        this.tvScriptAnchorPercentageValue = tvScriptAnchorPercentageValue;
        this.tvScriptAudioAll = tvScriptAudioAll;
        this.tvScriptAuxiliaryAnchorModeType = tvScriptAuxiliaryAnchorModeType;
        this.tvScriptAuxiliaryAnchorPercentage = tvScriptAuxiliaryAnchorPercentage;
        this.tvScriptAuxiliaryAnchorPercentageValue = tvScriptAuxiliaryAnchorPercentageValue;
        this.tvScriptTextAll = tvScriptTextAll;
        this.tvTextModel = tvTextModel;
        this.tvToNext = tvToNext;
    }

    /**
     * When attachToRoot is true, the inflated hierarchy is added to root; when it is false, root
     * only supplies layout parameters, as with LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentScriptSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure the binding utility class is initialised
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The default binding component is passed on to the inflation.
        return inflate(inflater, root, attachToRoot, mapper);
    }

    /**
     * Inflates without a parent: the deprecated two-argument overload passes null and false, so
     * the layout root gets no parent-derived layout parameters.
     */
    @NonNull
    public static FragmentScriptSelectBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, mapper);
    }

    /**
     * Binds a view hierarchy that already exists instead of inflating a new one; the view must
     * come from R.layout.fragment_script_select, because the layout id is fixed in the overload
     * this calls.
     */
    @NonNull
    public static FragmentScriptSelectBinding bind(@NonNull View view) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, mapper);
    }

    /**
     * These overloads take an explicit binding component. The non-deprecated overloads pass the
     * default component instead.
     */
    @Deprecated
    @NonNull
    public static FragmentScriptSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument lets inflateInternal return the result already typed as this
        // binding, so no cast is needed here.
        return ViewDataBinding.<FragmentScriptSelectBinding>inflateInternal(inflater, R.layout.fragment_script_select, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentScriptSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Behaves as the four-argument overload with no parent and attachment off.
        return ViewDataBinding.<FragmentScriptSelectBinding>inflateInternal(inflater, R.layout.fragment_script_select, null, false, component);
    }

    @Deprecated
    public static FragmentScriptSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, hence the cast. The layout id is passed
        // explicitly so the lookup uses this layout's view table.
        return (FragmentScriptSelectBinding)ViewDataBinding.bind(component, view, R.layout.fragment_script_select);
    }
}

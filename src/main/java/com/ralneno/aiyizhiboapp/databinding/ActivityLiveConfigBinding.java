/*
 * Holds typed references to the widgets of the activity_live_config layout, so screen code reaches
 * each view as a field instead of looking it up by id. Instances come only from the static inflate
 * and bind methods. Each one passes the layout resource to the Data Binding runtime in
 * ViewDataBinding and casts the result to this type, and because the class is abstract, that
 * result is always an instance of a subclass. The constructor hands the component, root and local
 * field count to ViewDataBinding, then stores every reference in a public final field, so the
 * references stay fixed for the life of the binding. Two fields, actionBar and
 * includedMoreInteractContainer, hold nested binding objects rather than views. Everything else in
 * this class is a view, and nothing in it adds listeners, data or behaviour to those views.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.view.ChangeLineRadioGroup;
import com.ralneno.aiyizhiboapp.view.listview.LinearLayoutForListView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so it cannot be created with new; the inflate and bind methods below return the
 * instances. Every field is public and final, so callers read widgets directly but can never point
 * a field at a different view after construction.
 */
public abstract class ActivityLiveConfigBinding extends ViewDataBinding {
   /**
    * Typed as ViewCommonHeaderWhiteBinding, a binding object rather than a View, so the header's
    * own widgets are reached through that object's fields and not through this class.
    */
   @NonNull
   public final ViewCommonHeaderWhiteBinding actionBar;
   /**
    * Buttons from the layout. This class attaches no click listeners, so every action on them has
    * to be wired by the code that holds the binding.
    */
   @NonNull
   public final Button btConfirm;
   @NonNull
   public final Button btnAddModeRule;
   @NonNull
   public final Button btnAddTextPolishTips;
   @NonNull
   public final Button btnClearGoodsInfo;
   @NonNull
   public final Button btnScriptAnchorSelect;
   @NonNull
   public final Button btnScriptAuxiliaryAnchorSelect;
   @NonNull
   public final Button btnSelectAI;
   @NonNull
   public final Button btnSelectAudioTextListMode;
   @NonNull
   public final Button btnSelectMode;
   /**
    * The only CheckBox in this binding. Its checked state lives in the view itself and is not
    * mirrored into any field here, so read isChecked() at the moment the value is needed.
    */
   @NonNull
   public final CheckBox cbAudiencesNumber;
   /**
    * Text inputs, from et1688SendPosition through etWelcomeEnterTime. The binding neither
    * validates nor converts their contents. Callers that treat the text as a number must handle
    * input that is not numeric themselves; for example, Integer.parseInt on such text throws
    * NumberFormatException.
    */
   @NonNull
   public final EditText et1688SendPosition;
   @NonNull
   public final EditText etAIReplyCharacter;
   @NonNull
   public final EditText etAIReplyDefault;
   @NonNull
   public final EditText etDialogOne;
   @NonNull
   public final EditText etDialogTime;
   @NonNull
   public final EditText etFollowTime;
   @NonNull
   public final EditText etGiftTime;
   @NonNull
   public final EditText etGoodsInfo;
   @NonNull
   public final EditText etLikeTime;
   @NonNull
   public final EditText etMaxSpeed;
   @NonNull
   public final EditText etMinSpeed;
   @NonNull
   public final EditText etModelLoopTime;
   @NonNull
   public final EditText etPolishPercentage;
   @NonNull
   public final EditText etReplayTime;
   @NonNull
   public final EditText etTime;
   @NonNull
   public final EditText etWelcomeEnterTime;
   /**
    * A second nested binding, of type LayoutMoreInteractContainerBinding, for an included part of
    * the layout. The views inside that part are fields of that object, not of this class.
    */
   @NonNull
   public final LayoutMoreInteractContainerBinding includedMoreInteractContainer;
   /**
    * CircleImageView comes from the hdodenhof circleimageview library and draws its image clipped
    * to a circle. It is an ImageView subclass, so the usual image setters apply to these five
    * fields.
    */
   @NonNull
   public final CircleImageView ivAudioTextListModeHeader;
   @NonNull
   public final CircleImageView ivModeHeader;
   @NonNull
   public final CircleImageView ivModeSex;
   @NonNull
   public final CircleImageView ivScriptAnchorModeHeader;
   @NonNull
   public final CircleImageView ivScriptAuxiliaryAnchorModeHeader;
   /**
    * Plain ImageViews, unlike the circular ones above. No click handling is attached to them here.
    */
   @NonNull
   public final ImageView ivTextControlDelete;
   @NonNull
   public final ImageView ivVirtualDelete;
   /**
    * Container layouts. The binding only holds them; showing or hiding a section is up to callers.
    * For example, setVisibility(View.GONE) on a container removes it and its children from layout,
    * and the reference here still stays valid for showing it again.
    */
   @NonNull
   public final LinearLayout ll1688SendPosition;
   @NonNull
   public final LinearLayout ll1688SendType;
   @NonNull
   public final LinearLayout llAIReplyCharacter;
   @NonNull
   public final LinearLayout llAIReplyDefault;
   @NonNull
   public final LinearLayout llAddNickNameBehind;
   @NonNull
   public final LinearLayout llAudiencesNumberContainer;
   @NonNull
   public final LinearLayout llAudioConfig;
   @NonNull
   public final LinearLayout llAudioReplayConfig;
   @NonNull
   public final LinearLayout llAudioReplayContainer;
   @NonNull
   public final LinearLayout llAudioReplayModeContainer;
   @NonNull
   public final LinearLayout llAudioTextListMode;
   @NonNull
   public final LinearLayout llAudioTextListModeContainer;
   @NonNull
   public final LinearLayout llDialogOneContainer;
   @NonNull
   public final LinearLayout llDialogTimeContainer;
   @NonNull
   public final LinearLayout llFollowContainer;
   @NonNull
   public final LinearLayout llFollowTime;
   @NonNull
   public final LinearLayout llGiftContainer;
   @NonNull
   public final LinearLayout llGiftTime;
   @NonNull
   public final LinearLayout llGoodsDialogContainer;
   @NonNull
   public final LinearLayout llGoodsInfo;
   @NonNull
   public final LinearLayout llGuideContainer;
   @NonNull
   public final LinearLayout llKnowSettingContainer;
   @NonNull
   public final LinearLayout llLikeContainer;
   @NonNull
   public final LinearLayout llLikeTime;
   @NonNull
   public final LinearLayout llLiveConfigContainer;
   @NonNull
   public final LinearLayout llLiveContainer;
   /**
    * These three use the project's LinearLayoutForListView type instead of LinearLayout. Whatever
    * list behaviour they have comes from that class, not from this binding.
    */
   @NonNull
   public final LinearLayoutForListView llLvKeyword;
   @NonNull
   public final LinearLayoutForListView llLvKnow;
   @NonNull
   public final LinearLayoutForListView llLvMusic;
   @NonNull
   public final LinearLayout llModeContainer;
   @NonNull
   public final LinearLayout llModeLoopTimeContainer;
   @NonNull
   public final LinearLayout llModelConfig;
   @NonNull
   public final LinearLayout llMusicConfig;
   @NonNull
   public final LinearLayout llMusicContainer;
   @NonNull
   public final LinearLayout llMusicPlayTypeContainer;
   @NonNull
   public final LinearLayout llOnlineContainer;
   @NonNull
   public final LinearLayout llPlayModeAI;
   @NonNull
   public final LinearLayout llPlayModeContainer;
   @NonNull
   public final LinearLayout llPlayModeTts;
   @NonNull
   public final LinearLayout llPlayMusicDodgeContainer;
   @NonNull
   public final LinearLayout llPlayMusicDodgeVolumeContainer;
   @NonNull
   public final LinearLayout llPlaySpeedContainer;
   @NonNull
   public final LinearLayout llRepeatContainer;
   @NonNull
   public final LinearLayout llRuleAudio;
   @NonNull
   public final LinearLayout llRuleContainer;
   @NonNull
   public final LinearLayout llScriptAnchorMode;
   @NonNull
   public final LinearLayout llScriptAnchorModeContainer;
   @NonNull
   public final LinearLayout llScriptAnchorPercentageContainer;
   @NonNull
   public final LinearLayout llScriptAnchorSpeedContainer;
   @NonNull
   public final LinearLayout llScriptAuxiliaryAnchorMode;
   @NonNull
   public final LinearLayout llScriptAuxiliaryAnchorModeContainer;
   @NonNull
   public final LinearLayout llScriptAuxiliaryAnchorPercentageContainer;
   @NonNull
   public final LinearLayout llScriptAuxiliaryAnchorSpeedContainer;
   @NonNull
   public final LinearLayout llSpeedRange;
   @NonNull
   public final LinearLayout llTextControlContainer;
   @NonNull
   public final LinearLayout llTextLanguageContainer;
   @NonNull
   public final LinearLayout llTextModelContainer;
   @NonNull
   public final LinearLayout llTextPolishContainer;
   @NonNull
   public final LinearLayout llTextPolishPercentage;
   @NonNull
   public final LinearLayout llTextPolishTips;
   @NonNull
   public final LinearLayout llTextReplayConfig;
   @NonNull
   public final LinearLayout llTextReplayContainer;
   @NonNull
   public final LinearLayout llVirtualConfig;
   @NonNull
   public final LinearLayout llVirtualControlContainer;
   @NonNull
   public final LinearLayout llVirtualSetting;
   @NonNull
   public final LinearLayout llWelcomeContainer;
   @NonNull
   public final LinearLayout llWelcomeEnterTime;
   /**
    * Radio buttons. Checking one unchecks another only when both sit in the same RadioGroup in the
    * layout. This class records no pairing, so look up a button's group in the layout rather than
    * inferring it from names such as Open and Close.
    */
   @NonNull
   public final RadioButton rb1688SendCard;
   @NonNull
   public final RadioButton rb1688SendCatalog;
   @NonNull
   public final RadioButton rbAIReplyCommon;
   @NonNull
   public final RadioButton rbAIReplySelect;
   @NonNull
   public final RadioButton rbAIReplyStrict;
   @NonNull
   public final RadioButton rbAudioReplayAI;
   @NonNull
   public final RadioButton rbAudioReplayLib;
   @NonNull
   public final RadioButton rbAudioReplayLibAndAI;
   @NonNull
   public final RadioButton rbAudioSpeak;
   @NonNull
   public final RadioButton rbDodgeClose;
   @NonNull
   public final RadioButton rbDodgeOpen;
   @NonNull
   public final RadioButton rbExtract;
   @NonNull
   public final RadioButton rbFollowClose;
   @NonNull
   public final RadioButton rbFollowOpen;
   @NonNull
   public final RadioButton rbGiftClose;
   @NonNull
   public final RadioButton rbGiftOpen;
   @NonNull
   public final RadioButton rbGuideRandom;
   @NonNull
   public final RadioButton rbGuideSort;
   @NonNull
   public final RadioButton rbHourlyClose;
   @NonNull
   public final RadioButton rbHourlyOpen;
   @NonNull
   public final RadioButton rbLikeClose;
   @NonNull
   public final RadioButton rbLikeOpen;
   @NonNull
   public final RadioButton rbLiveVerifyClose;
   @NonNull
   public final RadioButton rbLiveVerifyOpen;
   @NonNull
   public final RadioButton rbModeOnline;
   @NonNull
   public final RadioButton rbModeRule;
   @NonNull
   public final RadioButton rbModelLanguageArabic;
   @NonNull
   public final RadioButton rbModelLanguageChina;
   @NonNull
   public final RadioButton rbModelLanguageEnglish;
   @NonNull
   public final RadioButton rbModelLanguageFrench;
   @NonNull
   public final RadioButton rbModelLanguageGerman;
   @NonNull
   public final RadioButton rbModelLanguageJapanese;
   @NonNull
   public final RadioButton rbModelLanguagePortuguese;
   @NonNull
   public final RadioButton rbModelLoop;
   @NonNull
   public final RadioButton rbModelPercentage;
   @NonNull
   public final RadioButton rbMusicRandom;
   @NonNull
   public final RadioButton rbMusicSort;
   @NonNull
   public final RadioButton rbNew;
   @NonNull
   public final RadioButton rbNickNameBehindClose;
   @NonNull
   public final RadioButton rbNickNameBehindOpen;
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
   public final RadioButton rbRepeatClose;
   @NonNull
   public final RadioButton rbRepeatOpen;
   @NonNull
   public final RadioButton rbSort;
   @NonNull
   public final RadioButton rbSpeedClose;
   @NonNull
   public final RadioButton rbSpeedOpen;
   @NonNull
   public final RadioButton rbTextReplayAI;
   @NonNull
   public final RadioButton rbTextReplayLib;
   @NonNull
   public final RadioButton rbTextReplayLibAndAI;
   @NonNull
   public final RadioButton rbTextReplaySpaceClose;
   @NonNull
   public final RadioButton rbTextReplaySpaceOpen;
   @NonNull
   public final RadioButton rbVirtualPlayClose;
   @NonNull
   public final RadioButton rbVirtualPlayOpen;
   @NonNull
   public final RadioButton rbVirtualRandom;
   @NonNull
   public final RadioButton rbVirtualSort;
   @NonNull
   public final RadioButton rbVirtualVoiceClose;
   @NonNull
   public final RadioButton rbVirtualVoiceOpen;
   @NonNull
   public final RadioButton rbWelcomeClose;
   @NonNull
   public final RadioButton rbWelcomeOpen;
   /**
    * Radio groups. A group reports its checked child through getCheckedRadioButtonId(), which
    * returns -1 when nothing is checked, so callers that compare the result with a button id
    * should also handle that case.
    */
   @NonNull
   public final RadioGroup rg1688Send;
   @NonNull
   public final RadioGroup rgAIReplyWay;
   @NonNull
   public final RadioGroup rgAudioReplay;
   @NonNull
   public final RadioGroup rgFollowOpen;
   @NonNull
   public final RadioGroup rgGiftOpen;
   @NonNull
   public final RadioGroup rgGoodsDialog;
   @NonNull
   public final RadioGroup rgGuide;
   @NonNull
   public final RadioGroup rgHourlyInterrupt;
   /**
    * Although these names begin with rg, like the groups around them, these three fields are
    * RadioButton, not RadioGroup. Group methods such as getCheckedRadioButtonId() do not exist on
    * them, and casting one to RadioGroup throws ClassCastException.
    */
   @NonNull
   public final RadioButton rgHourlyInterruptMid;
   @NonNull
   public final RadioButton rgHourlyInterruptNo;
   @NonNull
   public final RadioButton rgHourlyInterruptYes;
   @NonNull
   public final RadioGroup rgHourlyOpen;
   @NonNull
   public final RadioGroup rgLikeOpen;
   @NonNull
   public final RadioGroup rgLiveVerifyOpen;
   @NonNull
   public final RadioGroup rgMusicPlay;
   @NonNull
   public final RadioGroup rgNext;
   @NonNull
   public final RadioGroup rgNickNameBehind;
   @NonNull
   public final RadioGroup rgPlayMode;
   @NonNull
   public final RadioGroup rgPlayMusicDodge;
   @NonNull
   public final RadioGroup rgPlaySpeed;
   @NonNull
   public final RadioGroup rgPlayType;
   @NonNull
   public final RadioGroup rgPolishOpen;
   @NonNull
   public final RadioGroup rgRepeat;
   /**
    * Declared as ChangeLineRadioGroup rather than RadioGroup, so code that handles it must go
    * through that class's API. How it arranges or tracks its buttons is defined there.
    */
   @NonNull
   public final ChangeLineRadioGroup rgTextLanguage;
   @NonNull
   public final RadioGroup rgTextModel;
   @NonNull
   public final RadioGroup rgTextReplay;
   @NonNull
   public final RadioGroup rgTextReplaySpace;
   @NonNull
   public final RadioGroup rgVirtualPlaySetting;
   @NonNull
   public final RadioGroup rgVirtualPlayType;
   @NonNull
   public final RadioGroup rgVirtualVoice;
   @NonNull
   public final RadioGroup rgWelcomeOpen;
   /**
    * Relative-layout containers. Like the linear ones, they are held only for access; any change
    * to their visibility or children is left to callers.
    */
   @NonNull
   public final RelativeLayout rlControlContainer;
   @NonNull
   public final RelativeLayout rlHourlyReportContainer;
   @NonNull
   public final RelativeLayout rlInputGoodsInfo;
   @NonNull
   public final RelativeLayout rlSelectKeywordAudio;
   @NonNull
   public final RelativeLayout rlSelectKnowLib;
   @NonNull
   public final RelativeLayout rlVirtualContainer;
   /**
    * Lists backed by RecyclerView. Nothing in this class sets a LayoutManager or an adapter, and a
    * RecyclerView without a LayoutManager lays out no items, so callers must supply both before
    * any row appears.
    */
   @NonNull
   public final RecyclerView rvHourlyTime;
   @NonNull
   public final RecyclerView rvModeRule;
   @NonNull
   public final RecyclerView rvNickNameBehind;
   @NonNull
   public final RecyclerView rvTextPolishTips;
   /**
    * Seek bars. Each keeps its own int progress within the range set in the layout or by callers.
    * This class copies that value into none of the TextView fields, so a listener elsewhere must
    * keep any value label in step.
    */
   @NonNull
   public final SeekBar sbMusicDodgeVolume;
   @NonNull
   public final SeekBar sbMusicVolume;
   @NonNull
   public final SeekBar sbScriptAnchorPercentage;
   @NonNull
   public final SeekBar sbScriptAnchorSpeed;
   @NonNull
   public final SeekBar sbScriptAuxiliaryAnchorPercentage;
   @NonNull
   public final SeekBar sbScriptAuxiliaryAnchorSpeed;
   /**
    * Text labels. Each shows only what was last set on it, because this class declares no bound
    * variables that would refresh them.
    */
   @NonNull
   public final TextView tvAudioTextListModeType;
   @NonNull
   public final TextView tvModeName;
   @NonNull
   public final TextView tvModeType;
   @NonNull
   public final TextView tvMusicDodgeVolume;
   @NonNull
   public final TextView tvMusicVolume;
   @NonNull
   public final TextView tvScriptAnchorModeType;
   @NonNull
   public final TextView tvScriptAnchorPercentage;
   @NonNull
   public final TextView tvScriptAnchorPercentageValue;
   @NonNull
   public final TextView tvScriptAnchorSpeed;
   @NonNull
   public final TextView tvScriptAnchorSpeedValue;
   @NonNull
   public final TextView tvScriptAuxiliaryAnchorModeType;
   @NonNull
   public final TextView tvScriptAuxiliaryAnchorPercentage;
   @NonNull
   public final TextView tvScriptAuxiliaryAnchorPercentageValue;
   @NonNull
   public final TextView tvScriptAuxiliaryAnchorSpeed;
   @NonNull
   public final TextView tvScriptAuxiliaryAnchorSpeedValue;
   @NonNull
   public final TextView tvSpeedDodgeValue;
   @NonNull
   public final TextView tvSpeedValue;
   @NonNull
   public final TextView tvTextLanguage;
   @NonNull
   public final TextView tvTextModel;
   @NonNull
   public final TextView tvTextPolish;
   /**
    * Typed as TextView even though several names mention buttons. Any click handling on them has
    * to be attached by callers.
    */
   @NonNull
   public final TextView txtBtnSelectKnow;
   @NonNull
   public final TextView txtBtnSelectLib;
   @NonNull
   public final TextView txtBtnSelectMusic;
   @NonNull
   public final TextView txtBtnSelectText;
   @NonNull
   public final TextView txtBtnSelectVirtual;
   @NonNull
   public final TextView txtInputGoodsTitle;
   @NonNull
   public final TextView txtKnowTitle;
   @NonNull
   public final TextView txtLiveVerify;
   @NonNull
   public final TextView txtMusicTitle;
   @NonNull
   public final TextView txtRandom;
   @NonNull
   public final TextView txtTextControlName;
   @NonNull
   public final TextView txtVirtualName;
   @NonNull
   public final TextView txtVirtualPlayType;
   @NonNull
   public final TextView txtVirtualTitle;
   @NonNull
   public final TextView txtVirtualVoice;

   /**
    * Takes every widget positionally, in the same order as the field declarations above. Because
    * the class is abstract, only a subclass constructor can call it. Many parameters share a type,
    * so a call that swaps two same-typed arguments, such as two EditTexts, still compiles but
    * leaves each field pointing at the other's view.
    */
   public ActivityLiveConfigBinding(Object bindingComponent, View root, int localFieldCount, ViewCommonHeaderWhiteBinding actionBar,
         Button btConfirm, Button btnAddModeRule, Button btnAddTextPolishTips, Button btnClearGoodsInfo,
         Button btnScriptAnchorSelect, Button btnScriptAuxiliaryAnchorSelect, Button btnSelectAI,
         Button btnSelectAudioTextListMode, Button btnSelectMode, CheckBox cbAudiencesNumber,
         EditText et1688SendPosition, EditText etAIReplyCharacter, EditText etAIReplyDefault, EditText etDialogOne,
         EditText etDialogTime, EditText etFollowTime, EditText etGiftTime, EditText etGoodsInfo,
         EditText etLikeTime, EditText etMaxSpeed, EditText etMinSpeed, EditText etModelLoopTime,
         EditText etPolishPercentage, EditText etReplayTime, EditText etTime, EditText etWelcomeEnterTime,
         LayoutMoreInteractContainerBinding includedMoreInteractContainer, CircleImageView ivAudioTextListModeHeader,
         CircleImageView ivModeHeader, CircleImageView ivModeSex, CircleImageView ivScriptAnchorModeHeader,
         CircleImageView ivScriptAuxiliaryAnchorModeHeader, ImageView ivTextControlDelete, ImageView ivVirtualDelete,
         LinearLayout ll1688SendPosition, LinearLayout ll1688SendType, LinearLayout llAIReplyCharacter,
         LinearLayout llAIReplyDefault, LinearLayout llAddNickNameBehind, LinearLayout llAudiencesNumberContainer,
         LinearLayout llAudioConfig, LinearLayout llAudioReplayConfig, LinearLayout llAudioReplayContainer,
         LinearLayout llAudioReplayModeContainer, LinearLayout llAudioTextListMode,
         LinearLayout llAudioTextListModeContainer, LinearLayout llDialogOneContainer,
         LinearLayout llDialogTimeContainer, LinearLayout llFollowContainer, LinearLayout llFollowTime,
         LinearLayout llGiftContainer, LinearLayout llGiftTime, LinearLayout llGoodsDialogContainer,
         LinearLayout llGoodsInfo, LinearLayout llGuideContainer, LinearLayout llKnowSettingContainer,
         LinearLayout llLikeContainer, LinearLayout llLikeTime, LinearLayout llLiveConfigContainer,
         LinearLayout llLiveContainer, LinearLayoutForListView llLvKeyword, LinearLayoutForListView llLvKnow,
         LinearLayoutForListView llLvMusic, LinearLayout llModeContainer, LinearLayout llModeLoopTimeContainer,
         LinearLayout llModelConfig, LinearLayout llMusicConfig, LinearLayout llMusicContainer,
         LinearLayout llMusicPlayTypeContainer, LinearLayout llOnlineContainer, LinearLayout llPlayModeAI,
         LinearLayout llPlayModeContainer, LinearLayout llPlayModeTts, LinearLayout llPlayMusicDodgeContainer,
         LinearLayout llPlayMusicDodgeVolumeContainer, LinearLayout llPlaySpeedContainer,
         LinearLayout llRepeatContainer, LinearLayout llRuleAudio, LinearLayout llRuleContainer,
         LinearLayout llScriptAnchorMode, LinearLayout llScriptAnchorModeContainer,
         LinearLayout llScriptAnchorPercentageContainer, LinearLayout llScriptAnchorSpeedContainer,
         LinearLayout llScriptAuxiliaryAnchorMode, LinearLayout llScriptAuxiliaryAnchorModeContainer,
         LinearLayout llScriptAuxiliaryAnchorPercentageContainer, LinearLayout llScriptAuxiliaryAnchorSpeedContainer,
         LinearLayout llSpeedRange, LinearLayout llTextControlContainer, LinearLayout llTextLanguageContainer,
         LinearLayout llTextModelContainer, LinearLayout llTextPolishContainer, LinearLayout llTextPolishPercentage,
         LinearLayout llTextPolishTips, LinearLayout llTextReplayConfig, LinearLayout llTextReplayContainer,
         LinearLayout llVirtualConfig, LinearLayout llVirtualControlContainer, LinearLayout llVirtualSetting,
         LinearLayout llWelcomeContainer, LinearLayout llWelcomeEnterTime, RadioButton rb1688SendCard,
         RadioButton rb1688SendCatalog, RadioButton rbAIReplyCommon, RadioButton rbAIReplySelect,
         RadioButton rbAIReplyStrict, RadioButton rbAudioReplayAI, RadioButton rbAudioReplayLib,
         RadioButton rbAudioReplayLibAndAI, RadioButton rbAudioSpeak, RadioButton rbDodgeClose,
         RadioButton rbDodgeOpen, RadioButton rbExtract, RadioButton rbFollowClose, RadioButton rbFollowOpen,
         RadioButton rbGiftClose, RadioButton rbGiftOpen, RadioButton rbGuideRandom, RadioButton rbGuideSort,
         RadioButton rbHourlyClose, RadioButton rbHourlyOpen, RadioButton rbLikeClose, RadioButton rbLikeOpen,
         RadioButton rbLiveVerifyClose, RadioButton rbLiveVerifyOpen, RadioButton rbModeOnline,
         RadioButton rbModeRule, RadioButton rbModelLanguageArabic, RadioButton rbModelLanguageChina,
         RadioButton rbModelLanguageEnglish, RadioButton rbModelLanguageFrench, RadioButton rbModelLanguageGerman,
         RadioButton rbModelLanguageJapanese, RadioButton rbModelLanguagePortuguese, RadioButton rbModelLoop,
         RadioButton rbModelPercentage, RadioButton rbMusicRandom, RadioButton rbMusicSort, RadioButton rbNew,
         RadioButton rbNickNameBehindClose, RadioButton rbNickNameBehindOpen, RadioButton rbNoStop,
         RadioButton rbOld, RadioButton rbOneSpeak, RadioButton rbOrderSpeak, RadioButton rbPolishClose,
         RadioButton rbPolishOpen, RadioButton rbRandom, RadioButton rbRepeatClose, RadioButton rbRepeatOpen,
         RadioButton rbSort, RadioButton rbSpeedClose, RadioButton rbSpeedOpen, RadioButton rbTextReplayAI,
         RadioButton rbTextReplayLib, RadioButton rbTextReplayLibAndAI, RadioButton rbTextReplaySpaceClose,
         RadioButton rbTextReplaySpaceOpen, RadioButton rbVirtualPlayClose, RadioButton rbVirtualPlayOpen,
         RadioButton rbVirtualRandom, RadioButton rbVirtualSort, RadioButton rbVirtualVoiceClose,
         RadioButton rbVirtualVoiceOpen, RadioButton rbWelcomeClose, RadioButton rbWelcomeOpen,
         RadioGroup rg1688Send, RadioGroup rgAIReplyWay, RadioGroup rgAudioReplay, RadioGroup rgFollowOpen,
         RadioGroup rgGiftOpen, RadioGroup rgGoodsDialog, RadioGroup rgGuide, RadioGroup rgHourlyInterrupt,
         RadioButton rgHourlyInterruptMid, RadioButton rgHourlyInterruptNo, RadioButton rgHourlyInterruptYes,
         RadioGroup rgHourlyOpen, RadioGroup rgLikeOpen, RadioGroup rgLiveVerifyOpen, RadioGroup rgMusicPlay,
         RadioGroup rgNext, RadioGroup rgNickNameBehind, RadioGroup rgPlayMode, RadioGroup rgPlayMusicDodge,
         RadioGroup rgPlaySpeed, RadioGroup rgPlayType, RadioGroup rgPolishOpen, RadioGroup rgRepeat,
         ChangeLineRadioGroup rgTextLanguage, RadioGroup rgTextModel, RadioGroup rgTextReplay,
         RadioGroup rgTextReplaySpace, RadioGroup rgVirtualPlaySetting, RadioGroup rgVirtualPlayType,
         RadioGroup rgVirtualVoice, RadioGroup rgWelcomeOpen, RelativeLayout rlControlContainer,
         RelativeLayout rlHourlyReportContainer, RelativeLayout rlInputGoodsInfo,
         RelativeLayout rlSelectKeywordAudio, RelativeLayout rlSelectKnowLib, RelativeLayout rlVirtualContainer,
         RecyclerView rvHourlyTime, RecyclerView rvModeRule, RecyclerView rvNickNameBehind,
         RecyclerView rvTextPolishTips, SeekBar sbMusicDodgeVolume, SeekBar sbMusicVolume,
         SeekBar sbScriptAnchorPercentage, SeekBar sbScriptAnchorSpeed, SeekBar sbScriptAuxiliaryAnchorPercentage,
         SeekBar sbScriptAuxiliaryAnchorSpeed, TextView tvAudioTextListModeType, TextView tvModeName,
         TextView tvModeType, TextView tvMusicDodgeVolume, TextView tvMusicVolume, TextView tvScriptAnchorModeType,
         TextView tvScriptAnchorPercentage, TextView tvScriptAnchorPercentageValue, TextView tvScriptAnchorSpeed,
         TextView tvScriptAnchorSpeedValue, TextView tvScriptAuxiliaryAnchorModeType,
         TextView tvScriptAuxiliaryAnchorPercentage, TextView tvScriptAuxiliaryAnchorPercentageValue,
         TextView tvScriptAuxiliaryAnchorSpeed, TextView tvScriptAuxiliaryAnchorSpeedValue,
         TextView tvSpeedDodgeValue, TextView tvSpeedValue, TextView tvTextLanguage, TextView tvTextModel,
         TextView tvTextPolish, TextView txtBtnSelectKnow, TextView txtBtnSelectLib, TextView txtBtnSelectMusic,
         TextView txtBtnSelectText, TextView txtBtnSelectVirtual, TextView txtInputGoodsTitle, TextView txtKnowTitle,
         TextView txtLiveVerify, TextView txtMusicTitle, TextView txtRandom, TextView txtTextControlName,
         TextView txtVirtualName, TextView txtVirtualPlayType, TextView txtVirtualTitle, TextView txtVirtualVoice) {
      // Java requires this call to come first. The component, root view and localFieldCount go to
      // ViewDataBinding, which keeps the root and sizes its per-field listener storage by
      // localFieldCount.
      super(bindingComponent, root, localFieldCount);
      // Each final field below is assigned exactly once, and Java requires every final field to be
      // set before the constructor returns. Adding a field therefore means adding both a parameter
      // and an assignment here. No null check is made: the @NonNull marks are a contract on the
      // caller, not a runtime guard.
      this.actionBar = actionBar;
      this.btConfirm = btConfirm;
      this.btnAddModeRule = btnAddModeRule;
      this.btnAddTextPolishTips = btnAddTextPolishTips;
      this.btnClearGoodsInfo = btnClearGoodsInfo;
      this.btnScriptAnchorSelect = btnScriptAnchorSelect;
      this.btnScriptAuxiliaryAnchorSelect = btnScriptAuxiliaryAnchorSelect;
      this.btnSelectAI = btnSelectAI;
      this.btnSelectAudioTextListMode = btnSelectAudioTextListMode;
      this.btnSelectMode = btnSelectMode;
      this.cbAudiencesNumber = cbAudiencesNumber;
      this.et1688SendPosition = et1688SendPosition;
      this.etAIReplyCharacter = etAIReplyCharacter;
      this.etAIReplyDefault = etAIReplyDefault;
      this.etDialogOne = etDialogOne;
      this.etDialogTime = etDialogTime;
      this.etFollowTime = etFollowTime;
      this.etGiftTime = etGiftTime;
      this.etGoodsInfo = etGoodsInfo;
      this.etLikeTime = etLikeTime;
      this.etMaxSpeed = etMaxSpeed;
      this.etMinSpeed = etMinSpeed;
      this.etModelLoopTime = etModelLoopTime;
      this.etPolishPercentage = etPolishPercentage;
      this.etReplayTime = etReplayTime;
      this.etTime = etTime;
      this.etWelcomeEnterTime = etWelcomeEnterTime;
      // Stored the same way as the views, even though it is a nested binding object. The
      // constructor does not reach into it.
      this.includedMoreInteractContainer = includedMoreInteractContainer;
      this.ivAudioTextListModeHeader = ivAudioTextListModeHeader;
      this.ivModeHeader = ivModeHeader;
      this.ivModeSex = ivModeSex;
      this.ivScriptAnchorModeHeader = ivScriptAnchorModeHeader;
      this.ivScriptAuxiliaryAnchorModeHeader = ivScriptAuxiliaryAnchorModeHeader;
      this.ivTextControlDelete = ivTextControlDelete;
      this.ivVirtualDelete = ivVirtualDelete;
      this.ll1688SendPosition = ll1688SendPosition;
      this.ll1688SendType = ll1688SendType;
      this.llAIReplyCharacter = llAIReplyCharacter;
      this.llAIReplyDefault = llAIReplyDefault;
      this.llAddNickNameBehind = llAddNickNameBehind;
      this.llAudiencesNumberContainer = llAudiencesNumberContainer;
      this.llAudioConfig = llAudioConfig;
      this.llAudioReplayConfig = llAudioReplayConfig;
      this.llAudioReplayContainer = llAudioReplayContainer;
      this.llAudioReplayModeContainer = llAudioReplayModeContainer;
      this.llAudioTextListMode = llAudioTextListMode;
      this.llAudioTextListModeContainer = llAudioTextListModeContainer;
      this.llDialogOneContainer = llDialogOneContainer;
      this.llDialogTimeContainer = llDialogTimeContainer;
      this.llFollowContainer = llFollowContainer;
      this.llFollowTime = llFollowTime;
      this.llGiftContainer = llGiftContainer;
      this.llGiftTime = llGiftTime;
      this.llGoodsDialogContainer = llGoodsDialogContainer;
      this.llGoodsInfo = llGoodsInfo;
      this.llGuideContainer = llGuideContainer;
      this.llKnowSettingContainer = llKnowSettingContainer;
      this.llLikeContainer = llLikeContainer;
      this.llLikeTime = llLikeTime;
      this.llLiveConfigContainer = llLiveConfigContainer;
      this.llLiveContainer = llLiveContainer;
      this.llLvKeyword = llLvKeyword;
      this.llLvKnow = llLvKnow;
      this.llLvMusic = llLvMusic;
      this.llModeContainer = llModeContainer;
      this.llModeLoopTimeContainer = llModeLoopTimeContainer;
      this.llModelConfig = llModelConfig;
      this.llMusicConfig = llMusicConfig;
      this.llMusicContainer = llMusicContainer;
      this.llMusicPlayTypeContainer = llMusicPlayTypeContainer;
      this.llOnlineContainer = llOnlineContainer;
      this.llPlayModeAI = llPlayModeAI;
      this.llPlayModeContainer = llPlayModeContainer;
      this.llPlayModeTts = llPlayModeTts;
      this.llPlayMusicDodgeContainer = llPlayMusicDodgeContainer;
      this.llPlayMusicDodgeVolumeContainer = llPlayMusicDodgeVolumeContainer;
      this.llPlaySpeedContainer = llPlaySpeedContainer;
      this.llRepeatContainer = llRepeatContainer;
      this.llRuleAudio = llRuleAudio;
      this.llRuleContainer = llRuleContainer;
      this.llScriptAnchorMode = llScriptAnchorMode;
      this.llScriptAnchorModeContainer = llScriptAnchorModeContainer;
      this.llScriptAnchorPercentageContainer = llScriptAnchorPercentageContainer;
      this.llScriptAnchorSpeedContainer = llScriptAnchorSpeedContainer;
      this.llScriptAuxiliaryAnchorMode = llScriptAuxiliaryAnchorMode;
      this.llScriptAuxiliaryAnchorModeContainer = llScriptAuxiliaryAnchorModeContainer;
      this.llScriptAuxiliaryAnchorPercentageContainer = llScriptAuxiliaryAnchorPercentageContainer;
      this.llScriptAuxiliaryAnchorSpeedContainer = llScriptAuxiliaryAnchorSpeedContainer;
      this.llSpeedRange = llSpeedRange;
      this.llTextControlContainer = llTextControlContainer;
      this.llTextLanguageContainer = llTextLanguageContainer;
      this.llTextModelContainer = llTextModelContainer;
      this.llTextPolishContainer = llTextPolishContainer;
      this.llTextPolishPercentage = llTextPolishPercentage;
      this.llTextPolishTips = llTextPolishTips;
      this.llTextReplayConfig = llTextReplayConfig;
      this.llTextReplayContainer = llTextReplayContainer;
      this.llVirtualConfig = llVirtualConfig;
      this.llVirtualControlContainer = llVirtualControlContainer;
      this.llVirtualSetting = llVirtualSetting;
      this.llWelcomeContainer = llWelcomeContainer;
      this.llWelcomeEnterTime = llWelcomeEnterTime;
      this.rb1688SendCard = rb1688SendCard;
      this.rb1688SendCatalog = rb1688SendCatalog;
      this.rbAIReplyCommon = rbAIReplyCommon;
      this.rbAIReplySelect = rbAIReplySelect;
      this.rbAIReplyStrict = rbAIReplyStrict;
      this.rbAudioReplayAI = rbAudioReplayAI;
      this.rbAudioReplayLib = rbAudioReplayLib;
      this.rbAudioReplayLibAndAI = rbAudioReplayLibAndAI;
      this.rbAudioSpeak = rbAudioSpeak;
      this.rbDodgeClose = rbDodgeClose;
      this.rbDodgeOpen = rbDodgeOpen;
      this.rbExtract = rbExtract;
      this.rbFollowClose = rbFollowClose;
      this.rbFollowOpen = rbFollowOpen;
      this.rbGiftClose = rbGiftClose;
      this.rbGiftOpen = rbGiftOpen;
      this.rbGuideRandom = rbGuideRandom;
      this.rbGuideSort = rbGuideSort;
      this.rbHourlyClose = rbHourlyClose;
      this.rbHourlyOpen = rbHourlyOpen;
      this.rbLikeClose = rbLikeClose;
      this.rbLikeOpen = rbLikeOpen;
      this.rbLiveVerifyClose = rbLiveVerifyClose;
      this.rbLiveVerifyOpen = rbLiveVerifyOpen;
      this.rbModeOnline = rbModeOnline;
      this.rbModeRule = rbModeRule;
      this.rbModelLanguageArabic = rbModelLanguageArabic;
      this.rbModelLanguageChina = rbModelLanguageChina;
      this.rbModelLanguageEnglish = rbModelLanguageEnglish;
      this.rbModelLanguageFrench = rbModelLanguageFrench;
      this.rbModelLanguageGerman = rbModelLanguageGerman;
      this.rbModelLanguageJapanese = rbModelLanguageJapanese;
      this.rbModelLanguagePortuguese = rbModelLanguagePortuguese;
      this.rbModelLoop = rbModelLoop;
      this.rbModelPercentage = rbModelPercentage;
      this.rbMusicRandom = rbMusicRandom;
      this.rbMusicSort = rbMusicSort;
      this.rbNew = rbNew;
      this.rbNickNameBehindClose = rbNickNameBehindClose;
      this.rbNickNameBehindOpen = rbNickNameBehindOpen;
      this.rbNoStop = rbNoStop;
      this.rbOld = rbOld;
      this.rbOneSpeak = rbOneSpeak;
      this.rbOrderSpeak = rbOrderSpeak;
      this.rbPolishClose = rbPolishClose;
      this.rbPolishOpen = rbPolishOpen;
      this.rbRandom = rbRandom;
      this.rbRepeatClose = rbRepeatClose;
      this.rbRepeatOpen = rbRepeatOpen;
      this.rbSort = rbSort;
      this.rbSpeedClose = rbSpeedClose;
      this.rbSpeedOpen = rbSpeedOpen;
      this.rbTextReplayAI = rbTextReplayAI;
      this.rbTextReplayLib = rbTextReplayLib;
      this.rbTextReplayLibAndAI = rbTextReplayLibAndAI;
      this.rbTextReplaySpaceClose = rbTextReplaySpaceClose;
      this.rbTextReplaySpaceOpen = rbTextReplaySpaceOpen;
      this.rbVirtualPlayClose = rbVirtualPlayClose;
      this.rbVirtualPlayOpen = rbVirtualPlayOpen;
      this.rbVirtualRandom = rbVirtualRandom;
      this.rbVirtualSort = rbVirtualSort;
      this.rbVirtualVoiceClose = rbVirtualVoiceClose;
      this.rbVirtualVoiceOpen = rbVirtualVoiceOpen;
      this.rbWelcomeClose = rbWelcomeClose;
      this.rbWelcomeOpen = rbWelcomeOpen;
      this.rg1688Send = rg1688Send;
      this.rgAIReplyWay = rgAIReplyWay;
      this.rgAudioReplay = rgAudioReplay;
      this.rgFollowOpen = rgFollowOpen;
      this.rgGiftOpen = rgGiftOpen;
      this.rgGoodsDialog = rgGoodsDialog;
      this.rgGuide = rgGuide;
      this.rgHourlyInterrupt = rgHourlyInterrupt;
      // The group rgHourlyInterrupt is assigned just above; these three come from RadioButton
      // parameters, and the field types match.
      this.rgHourlyInterruptMid = rgHourlyInterruptMid;
      this.rgHourlyInterruptNo = rgHourlyInterruptNo;
      this.rgHourlyInterruptYes = rgHourlyInterruptYes;
      this.rgHourlyOpen = rgHourlyOpen;
      this.rgLikeOpen = rgLikeOpen;
      this.rgLiveVerifyOpen = rgLiveVerifyOpen;
      this.rgMusicPlay = rgMusicPlay;
      this.rgNext = rgNext;
      this.rgNickNameBehind = rgNickNameBehind;
      this.rgPlayMode = rgPlayMode;
      this.rgPlayMusicDodge = rgPlayMusicDodge;
      this.rgPlaySpeed = rgPlaySpeed;
      this.rgPlayType = rgPlayType;
      this.rgPolishOpen = rgPolishOpen;
      this.rgRepeat = rgRepeat;
      // Assigned from a ChangeLineRadioGroup parameter, so the field keeps that narrower type
      // rather than plain RadioGroup.
      this.rgTextLanguage = rgTextLanguage;
      this.rgTextModel = rgTextModel;
      this.rgTextReplay = rgTextReplay;
      this.rgTextReplaySpace = rgTextReplaySpace;
      this.rgVirtualPlaySetting = rgVirtualPlaySetting;
      this.rgVirtualPlayType = rgVirtualPlayType;
      this.rgVirtualVoice = rgVirtualVoice;
      this.rgWelcomeOpen = rgWelcomeOpen;
      this.rlControlContainer = rlControlContainer;
      this.rlHourlyReportContainer = rlHourlyReportContainer;
      this.rlInputGoodsInfo = rlInputGoodsInfo;
      this.rlSelectKeywordAudio = rlSelectKeywordAudio;
      this.rlSelectKnowLib = rlSelectKnowLib;
      this.rlVirtualContainer = rlVirtualContainer;
      this.rvHourlyTime = rvHourlyTime;
      this.rvModeRule = rvModeRule;
      this.rvNickNameBehind = rvNickNameBehind;
      this.rvTextPolishTips = rvTextPolishTips;
      // Seek bar references are stored as given, and no change listener is registered on them
      // here.
      this.sbMusicDodgeVolume = sbMusicDodgeVolume;
      this.sbMusicVolume = sbMusicVolume;
      this.sbScriptAnchorPercentage = sbScriptAnchorPercentage;
      this.sbScriptAnchorSpeed = sbScriptAnchorSpeed;
      this.sbScriptAuxiliaryAnchorPercentage = sbScriptAuxiliaryAnchorPercentage;
      this.sbScriptAuxiliaryAnchorSpeed = sbScriptAuxiliaryAnchorSpeed;
      this.tvAudioTextListModeType = tvAudioTextListModeType;
      this.tvModeName = tvModeName;
      this.tvModeType = tvModeType;
      this.tvMusicDodgeVolume = tvMusicDodgeVolume;
      this.tvMusicVolume = tvMusicVolume;
      this.tvScriptAnchorModeType = tvScriptAnchorModeType;
      this.tvScriptAnchorPercentage = tvScriptAnchorPercentage;
      this.tvScriptAnchorPercentageValue = tvScriptAnchorPercentageValue;
      this.tvScriptAnchorSpeed = tvScriptAnchorSpeed;
      this.tvScriptAnchorSpeedValue = tvScriptAnchorSpeedValue;
      this.tvScriptAuxiliaryAnchorModeType = tvScriptAuxiliaryAnchorModeType;
      this.tvScriptAuxiliaryAnchorPercentage = tvScriptAuxiliaryAnchorPercentage;
      this.tvScriptAuxiliaryAnchorPercentageValue = tvScriptAuxiliaryAnchorPercentageValue;
      this.tvScriptAuxiliaryAnchorSpeed = tvScriptAuxiliaryAnchorSpeed;
      this.tvScriptAuxiliaryAnchorSpeedValue = tvScriptAuxiliaryAnchorSpeedValue;
      this.tvSpeedDodgeValue = tvSpeedDodgeValue;
      this.tvSpeedValue = tvSpeedValue;
      this.tvTextLanguage = tvTextLanguage;
      this.tvTextModel = tvTextModel;
      this.tvTextPolish = tvTextPolish;
      this.txtBtnSelectKnow = txtBtnSelectKnow;
      this.txtBtnSelectLib = txtBtnSelectLib;
      this.txtBtnSelectMusic = txtBtnSelectMusic;
      this.txtBtnSelectText = txtBtnSelectText;
      this.txtBtnSelectVirtual = txtBtnSelectVirtual;
      this.txtInputGoodsTitle = txtInputGoodsTitle;
      this.txtKnowTitle = txtKnowTitle;
      this.txtLiveVerify = txtLiveVerify;
      this.txtMusicTitle = txtMusicTitle;
      this.txtRandom = txtRandom;
      this.txtTextControlName = txtTextControlName;
      this.txtVirtualName = txtVirtualName;
      this.txtVirtualPlayType = txtVirtualPlayType;
      this.txtVirtualTitle = txtVirtualTitle;
      this.txtVirtualVoice = txtVirtualVoice;
   }

   /**
    * Inflates activity_live_config with no parent and returns its binding. The call goes through
    * the two-argument inflate with a null component, which reaches inflateInternal with group null
    * and attachToParent false. With no parent to build LayoutParams, layout_ attributes on the
    * root are not applied until the caller sets the root as content or adds it to a container.
    */
   @NonNull
   public static ActivityLiveConfigBinding inflate(@NonNull LayoutInflater inflater) {
      DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
      // Only one two-argument inflate exists, and null fits its Object parameter, so this call
      // uses the deprecated overload with no binding component.
      return inflate(inflater, null);
   }

   /**
    * Inflates with an optional parent. When group is given, it supplies layout parameters for the
    * root, and attachToParent true also adds the root to group. With group null, nothing is
    * attached. Hosts that add the view themselves, such as a RecyclerView adapter, normally pass
    * false.
    */
   @NonNull
   public static ActivityLiveConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
      DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
      // Passes a null binding component to the four-argument overload, which does the actual
      // inflation.
      return inflate(inflater, group, attachToParent, null);
   }

   /**
    * Deprecated entry that takes an explicit binding component typed as Object. The non-deprecated
    * inflate methods reach this one or the two-argument form with null in that slot.
    */
   @Deprecated
   @NonNull
   public static ActivityLiveConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable Object bindingComponent) {
      // inflateInternal inflates R.layout.activity_live_config through the given inflater and
      // returns its binding as a ViewDataBinding. The cast succeeds only when that binding is an
      // instance of this class; otherwise it throws ClassCastException.
      return (ActivityLiveConfigBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_config, group, attachToParent, bindingComponent);
   }

   /**
    * Deprecated two-argument form. It fixes group to null and attachToParent to false, so it
    * behaves like inflate(inflater) apart from the component it forwards.
    */
   @Deprecated
   @NonNull
   public static ActivityLiveConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      // The same runtime call as the four-argument overload, with no parent and no attaching.
      return (ActivityLiveConfigBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_config, null, false, bindingComponent);
   }

   /**
    * Builds a binding for a view tree that already exists instead of inflating a new one. The view
    * is expected to be the root of a layout inflated from activity_live_config, and the call is
    * delegated with a null component.
    */
   @NonNull
   public static ActivityLiveConfigBinding bind(@NonNull View view) {
      DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
      // null fits the Object parameter of the only two-argument bind, so this resolves to the
      // deprecated bind(View, Object).
      return bind(view, null);
   }

   /**
    * Deprecated form that takes a component. Note that the argument order differs from the
    * ViewDataBinding.bind it calls, which takes the component first, then the view, then the
    * layout id.
    */
   @Deprecated
   @NonNull
   public static ActivityLiveConfigBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      // Passing R.layout.activity_live_config tells the runtime which layout the view belongs to.
      // The cast to this class follows the same rule as in inflate: it throws ClassCastException
      // if the returned binding is not an instance of this class.
      return (ActivityLiveConfigBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_live_config);
   }
}

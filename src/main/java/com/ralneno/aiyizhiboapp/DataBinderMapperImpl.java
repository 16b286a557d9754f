/*
 * Turns a layout resource id plus the tag on an inflated root view into the matching binding
 * object for 108 layouts, and turns a tag string back into a layout id. getDataBinder looks the
 * R.layout value up in INTERNAL_LAYOUT_ID_LOOKUP to get a local number from 1 to 108. It then
 * splits those numbers into blocks of 50 to pick one of three switch methods, which compare the
 * view's tag with the one string that layout accepts before constructing its BindingImpl class.
 * getLayoutId reads the tag-to-id HashMap in InnerLayoutIdLookup, and convertBrIdToString reads
 * the single entry in InnerBrLookup; all three tables are static, filled in static initializers
 * and never changed by the shown methods. Each layout is named in four places that must agree: its
 * constant, its lookup entry, its switch case with tag string, and its sKeys entry.
 */
package com.ralneno.aiyizhiboapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.databinding.ActivityAboutUsBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityActiveBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityAiChatBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityAiCreateCategoryListBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityAudioListBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityAudioRecordBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityAudioTextEditBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityAudioTextListBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityBackupBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityChaneVersionBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityClassRoomBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityContentBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityCreateAiDetailBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityCreateFormBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityCustomerServiceBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityDeviceListBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityFeedbackBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityForgetBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityKeywordAudioBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityKeywordAudioEditBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityKeywordAudioSelectBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityKeywordLibraryBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityKnowledgeDetailBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityKnowledgeLibraryBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityKnowledgeSummarizeBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityLibraryAudioBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityLibraryAudioTextBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityLibraryBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityLibraryMusicBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityLibraryVirtualPlayBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveAccountSelectBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveConfigBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveReplayBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveReplayDetailBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityLoginBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityMainAccountBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityMainBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityModelCreateBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityMusicAudioBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityPlazaDetailBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityPowerBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityPowerUseBaseBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityPublicMusicLibraryBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityPublicScriptDetailBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityPublicScriptLibraryBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityQuestionDetailBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityQuestionListBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityQuickLiveDataListBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityQuickStartLiveBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityQuickStartLiveDetailBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityRechargeBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityRechargeRecordBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityRegisterBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityScriptTextWholeCreateBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityShareErweimaBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityStickerBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityTextControlBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityTextControlDetailBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityTextControlEventEditBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityTextControlGoodsEditBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityTextControlReplyEditBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityTextDefaultReplayEditBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityTtsBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityVideoBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityVirtualPlayBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityWebViewBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityWebviewVersionTipsBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentAudioRecordBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentCreateBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentCreateCategoryBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentCreateModelBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentCreatePackageBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentCreateRecordBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentDefaultReplayBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentFeedbackBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentFeedbackRecordBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentHomeBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentHomeWebviewBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentHourlySettingBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentListBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentLiveReplayVideoBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentLiveTypeSelectBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentModelCreateBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentMoreReplySettingBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentMusicSettingBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentMyBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentPlazaBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentPlazaScreenBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentPowerBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentPowerHistoryBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentPowerPackageBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentRecordModelBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentRefreshListBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentReplySettingBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentScriptSelectBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentScriptSettingBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentScriptTextChunkBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentScriptTextSectionCreateBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentScriptTextWholeBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentTtsBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentTtsPackageBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentTtsRecordBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentVirtualVideoSettingBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.LayoutLiveDetailContainerBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.LayoutMoreInteractContainerBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import player.helpers.MiscHelper;

/**
 * Every public method overrides a DataBinderMapper method; the class keeps no instance fields, so
 * any two instances give the same answers for the same arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder reads 0 as not one of this module's layouts; a layout numbered 0
   * would never reach its switch case.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * Numbers rise by one in layout-name order, and the number alone decides which switch method
   * handles a layout, so inserting a layout in the middle shifts every later number and can move
   * some across a block border of 50.
   */
  private static final int LAYOUT_ACTIVITYACTIVE = 2;

  private static final int LAYOUT_ACTIVITYAICHAT = 3;

  private static final int LAYOUT_ACTIVITYAICREATECATEGORYLIST = 4;

  private static final int LAYOUT_ACTIVITYAUDIOLIST = 5;

  private static final int LAYOUT_ACTIVITYAUDIORECORD = 6;

  private static final int LAYOUT_ACTIVITYAUDIOTEXTEDIT = 7;

  private static final int LAYOUT_ACTIVITYAUDIOTEXTLIST = 8;

  private static final int LAYOUT_ACTIVITYBACKUP = 9;

  private static final int LAYOUT_ACTIVITYCHANEVERSION = 10;

  private static final int LAYOUT_ACTIVITYCLASSROOM = 11;

  private static final int LAYOUT_ACTIVITYCONTENT = 12;

  private static final int LAYOUT_ACTIVITYCREATEAIDETAIL = 13;

  private static final int LAYOUT_ACTIVITYCREATEFORM = 14;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICE = 15;

  private static final int LAYOUT_ACTIVITYDEVICELIST = 16;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 17;

  private static final int LAYOUT_ACTIVITYFORGET = 18;

  private static final int LAYOUT_ACTIVITYKEYWORDAUDIO = 19;

  private static final int LAYOUT_ACTIVITYKEYWORDAUDIOEDIT = 20;

  private static final int LAYOUT_ACTIVITYKEYWORDAUDIOSELECT = 21;

  private static final int LAYOUT_ACTIVITYKEYWORDLIBRARY = 22;

  private static final int LAYOUT_ACTIVITYKNOWLEDGEDETAIL = 23;

  private static final int LAYOUT_ACTIVITYKNOWLEDGELIBRARY = 24;

  private static final int LAYOUT_ACTIVITYKNOWLEDGESUMMARIZE = 25;

  private static final int LAYOUT_ACTIVITYLIBRARY = 26;

  private static final int LAYOUT_ACTIVITYLIBRARYAUDIO = 27;

  private static final int LAYOUT_ACTIVITYLIBRARYAUDIOTEXT = 28;

  private static final int LAYOUT_ACTIVITYLIBRARYMUSIC = 29;

  private static final int LAYOUT_ACTIVITYLIBRARYVIRTUALPLAY = 30;

  private static final int LAYOUT_ACTIVITYLIVEACCOUNTSELECT = 31;

  private static final int LAYOUT_ACTIVITYLIVECONFIG = 32;

  private static final int LAYOUT_ACTIVITYLIVENEW = 33;

  private static final int LAYOUT_ACTIVITYLIVEREPLAY = 34;

  private static final int LAYOUT_ACTIVITYLIVEREPLAYDETAIL = 35;

  private static final int LAYOUT_ACTIVITYLOGIN = 36;

  /**
   * Worked trace: activity_main maps to 37, and (37 - 1) / 50 = 0, so getDataBinder hands it to
   * internalGetViewDataBinding0, which accepts only the tag layout/activity_main_0 for it.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 37;

  private static final int LAYOUT_ACTIVITYMAINACCOUNT = 38;

  private static final int LAYOUT_ACTIVITYMODELCREATE = 39;

  private static final int LAYOUT_ACTIVITYMUSICAUDIO = 40;

  private static final int LAYOUT_ACTIVITYPLAZADETAIL = 41;

  private static final int LAYOUT_ACTIVITYPOWER = 42;

  private static final int LAYOUT_ACTIVITYPOWERUSEBASE = 43;

  private static final int LAYOUT_ACTIVITYPUBLICMUSICLIBRARY = 44;

  private static final int LAYOUT_ACTIVITYPUBLICSCRIPTDETAIL = 45;

  private static final int LAYOUT_ACTIVITYPUBLICSCRIPTLIBRARY = 46;

  private static final int LAYOUT_ACTIVITYQUESTIONDETAIL = 47;

  private static final int LAYOUT_ACTIVITYQUESTIONLIST = 48;

  private static final int LAYOUT_ACTIVITYQUICKLIVEDATALIST = 49;

  /**
   * 50 is the last number of the first block, since (50 - 1) / 50 = 0, so
   * activity_quick_start_live is the final case of internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYQUICKSTARTLIVE = 50;

  /**
   * 51 opens the second block because (51 - 1) / 50 = 1; its case therefore sits at the top of
   * internalGetViewDataBinding1 even though its name directly follows activity_quick_start_live.
   */
  private static final int LAYOUT_ACTIVITYQUICKSTARTLIVEDETAIL = 51;

  private static final int LAYOUT_ACTIVITYRECHARGE = 52;

  private static final int LAYOUT_ACTIVITYRECHARGERECORD = 53;

  private static final int LAYOUT_ACTIVITYREGISTER = 54;

  private static final int LAYOUT_ACTIVITYSCRIPTTEXTWHOLECREATE = 55;

  private static final int LAYOUT_ACTIVITYSHAREERWEIMA = 56;

  private static final int LAYOUT_ACTIVITYSTICKER = 57;

  private static final int LAYOUT_ACTIVITYTEXTCONTROL = 58;

  private static final int LAYOUT_ACTIVITYTEXTCONTROLDETAIL = 59;

  private static final int LAYOUT_ACTIVITYTEXTCONTROLEVENTEDIT = 60;

  private static final int LAYOUT_ACTIVITYTEXTCONTROLGOODSEDIT = 61;

  private static final int LAYOUT_ACTIVITYTEXTCONTROLREPLYEDIT = 62;

  private static final int LAYOUT_ACTIVITYTEXTDEFAULTREPLAYEDIT = 63;

  private static final int LAYOUT_ACTIVITYTTS = 64;

  private static final int LAYOUT_ACTIVITYVIDEO = 65;

  private static final int LAYOUT_ACTIVITYVIRTUALPLAY = 66;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 67;

  private static final int LAYOUT_ACTIVITYWEBVIEWVERSIONTIPS = 68;

  /**
   * Fragment layouts continue the same count instead of restarting, so fragment_audio_record gets
   * 69 and still falls in the second block, (69 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTAUDIORECORD = 69;

  private static final int LAYOUT_FRAGMENTCREATE = 70;

  private static final int LAYOUT_FRAGMENTCREATECATEGORY = 71;

  private static final int LAYOUT_FRAGMENTCREATEMODEL = 72;

  private static final int LAYOUT_FRAGMENTCREATEPACKAGE = 73;

  private static final int LAYOUT_FRAGMENTCREATERECORD = 74;

  private static final int LAYOUT_FRAGMENTDEFAULTREPLAY = 75;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 76;

  private static final int LAYOUT_FRAGMENTFEEDBACKRECORD = 77;

  private static final int LAYOUT_FRAGMENTHOME = 78;

  private static final int LAYOUT_FRAGMENTHOMEWEBVIEW = 79;

  private static final int LAYOUT_FRAGMENTHOURLYSETTING = 80;

  private static final int LAYOUT_FRAGMENTLIST = 81;

  private static final int LAYOUT_FRAGMENTLIVEREPLAYVIDEO = 82;

  private static final int LAYOUT_FRAGMENTLIVETYPESELECT = 83;

  private static final int LAYOUT_FRAGMENTMODELCREATE = 84;

  private static final int LAYOUT_FRAGMENTMOREREPLYSETTING = 85;

  private static final int LAYOUT_FRAGMENTMUSICSETTING = 86;

  /**
   * Worked trace: fragment_my is 87, (87 - 1) / 50 = 1, so internalGetViewDataBinding1 builds
   * FragmentMyBindingImpl when the root's tag equals layout/fragment_my_0.
   */
  private static final int LAYOUT_FRAGMENTMY = 87;

  private static final int LAYOUT_FRAGMENTPLAZA = 88;

  private static final int LAYOUT_FRAGMENTPLAZASCREEN = 89;

  private static final int LAYOUT_FRAGMENTPOWER = 90;

  private static final int LAYOUT_FRAGMENTPOWERHISTORY = 91;

  private static final int LAYOUT_FRAGMENTPOWERPACKAGE = 92;

  private static final int LAYOUT_FRAGMENTRECORDMODEL = 93;

  private static final int LAYOUT_FRAGMENTREFRESHLIST = 94;

  private static final int LAYOUT_FRAGMENTREPLYSETTING = 95;

  private static final int LAYOUT_FRAGMENTSCRIPTSELECT = 96;

  private static final int LAYOUT_FRAGMENTSCRIPTSETTING = 97;

  private static final int LAYOUT_FRAGMENTSCRIPTTEXTCHUNK = 98;

  private static final int LAYOUT_FRAGMENTSCRIPTTEXTSECTIONCREATE = 99;

  /**
   * 100 closes the second block: (100 - 1) / 50 = 1, while 101 would give 2.
   */
  private static final int LAYOUT_FRAGMENTSCRIPTTEXTWHOLE = 100;

  /**
   * 101 starts the third block, handled by internalGetViewDataBinding2, since (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTTTS = 101;

  private static final int LAYOUT_FRAGMENTTTSPACKAGE = 102;

  private static final int LAYOUT_FRAGMENTTTSRECORD = 103;

  private static final int LAYOUT_FRAGMENTVIRTUALVIDEOSETTING = 104;

  /**
   * Layouts whose names begin with layout_ or view_ are numbered after all fragment layouts and
   * are dispatched exactly like activity and fragment layouts; the name prefix carries no meaning
   * for the code.
   */
  private static final int LAYOUT_LAYOUTLIVEDETAILCONTAINER = 105;

  private static final int LAYOUT_LAYOUTMOREINTERACTCONTAINER = 106;

  /**
   * Worked trace: view_common_header is 107, (107 - 1) / 50 = 2, so it is the second-to-last case
   * in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_VIEWCOMMONHEADER = 107;

  /**
   * 108 is the highest number and equals the layout count, the size passed to
   * INTERNAL_LAYOUT_ID_LOOKUP and to the InnerLayoutIdLookup map. A 109th layout would still land
   * in block 2, since (109 - 1) / 50 = 2, but number 151 would need a new case in getDataBinder's
   * switch.
   */
  private static final int LAYOUT_VIEWCOMMONHEADERWHITE = 108;

  /**
   * Keys are R.layout values and values are the local numbers above; the table is sized for the
   * 108 puts in the static block, and getDataBinder treats any key it lacks as a layout it does
   * not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(108);

  static {
    // The static block runs once when the class is initialized, so the table is full before either
    // getDataBinder overload reads it. A layout left out here makes getDataBinder return null for
    // it even if its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active, LAYOUT_ACTIVITYACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_chat, LAYOUT_ACTIVITYAICHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_create_category_list, LAYOUT_ACTIVITYAICREATECATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_list, LAYOUT_ACTIVITYAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_record, LAYOUT_ACTIVITYAUDIORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_text_edit, LAYOUT_ACTIVITYAUDIOTEXTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_text_list, LAYOUT_ACTIVITYAUDIOTEXTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backup, LAYOUT_ACTIVITYBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chane_version, LAYOUT_ACTIVITYCHANEVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_room, LAYOUT_ACTIVITYCLASSROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content, LAYOUT_ACTIVITYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_ai_detail, LAYOUT_ACTIVITYCREATEAIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_form, LAYOUT_ACTIVITYCREATEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_service, LAYOUT_ACTIVITYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_list, LAYOUT_ACTIVITYDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget, LAYOUT_ACTIVITYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_keyword_audio, LAYOUT_ACTIVITYKEYWORDAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_keyword_audio_edit, LAYOUT_ACTIVITYKEYWORDAUDIOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_keyword_audio_select, LAYOUT_ACTIVITYKEYWORDAUDIOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_keyword_library, LAYOUT_ACTIVITYKEYWORDLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledge_detail, LAYOUT_ACTIVITYKNOWLEDGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledge_library, LAYOUT_ACTIVITYKNOWLEDGELIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledge_summarize, LAYOUT_ACTIVITYKNOWLEDGESUMMARIZE);
    // activity_library and activity_library_audio are separate keys with separate numbers, 26 and
    // 27; the table is keyed by R.layout value, so a shared name prefix has no effect here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_library, LAYOUT_ACTIVITYLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_library_audio, LAYOUT_ACTIVITYLIBRARYAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_library_audio_text, LAYOUT_ACTIVITYLIBRARYAUDIOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_library_music, LAYOUT_ACTIVITYLIBRARYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_library_virtual_play, LAYOUT_ACTIVITYLIBRARYVIRTUALPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_account_select, LAYOUT_ACTIVITYLIVEACCOUNTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_config, LAYOUT_ACTIVITYLIVECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_new, LAYOUT_ACTIVITYLIVENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_replay, LAYOUT_ACTIVITYLIVEREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_replay_detail, LAYOUT_ACTIVITYLIVEREPLAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_account, LAYOUT_ACTIVITYMAINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_model_create, LAYOUT_ACTIVITYMODELCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_audio, LAYOUT_ACTIVITYMUSICAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plaza_detail, LAYOUT_ACTIVITYPLAZADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power, LAYOUT_ACTIVITYPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power_use_base, LAYOUT_ACTIVITYPOWERUSEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_music_library, LAYOUT_ACTIVITYPUBLICMUSICLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_script_detail, LAYOUT_ACTIVITYPUBLICSCRIPTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_script_library, LAYOUT_ACTIVITYPUBLICSCRIPTLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_detail, LAYOUT_ACTIVITYQUESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_list, LAYOUT_ACTIVITYQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_live_data_list, LAYOUT_ACTIVITYQUICKLIVEDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_start_live, LAYOUT_ACTIVITYQUICKSTARTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_start_live_detail, LAYOUT_ACTIVITYQUICKSTARTLIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_record, LAYOUT_ACTIVITYRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_script_text_whole_create, LAYOUT_ACTIVITYSCRIPTTEXTWHOLECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_erweima, LAYOUT_ACTIVITYSHAREERWEIMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sticker, LAYOUT_ACTIVITYSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_control, LAYOUT_ACTIVITYTEXTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_control_detail, LAYOUT_ACTIVITYTEXTCONTROLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_control_event_edit, LAYOUT_ACTIVITYTEXTCONTROLEVENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_control_goods_edit, LAYOUT_ACTIVITYTEXTCONTROLGOODSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_control_reply_edit, LAYOUT_ACTIVITYTEXTCONTROLREPLYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_default_replay_edit, LAYOUT_ACTIVITYTEXTDEFAULTREPLAYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tts, LAYOUT_ACTIVITYTTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_virtual_play, LAYOUT_ACTIVITYVIRTUALPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    // Last activity layout, number 68; the next put begins the fragment layouts at 69.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_version_tips, LAYOUT_ACTIVITYWEBVIEWVERSIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_record, LAYOUT_FRAGMENTAUDIORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create, LAYOUT_FRAGMENTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_category, LAYOUT_FRAGMENTCREATECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_model, LAYOUT_FRAGMENTCREATEMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_package, LAYOUT_FRAGMENTCREATEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_record, LAYOUT_FRAGMENTCREATERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_default_replay, LAYOUT_FRAGMENTDEFAULTREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_record, LAYOUT_FRAGMENTFEEDBACKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_webview, LAYOUT_FRAGMENTHOMEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hourly_setting, LAYOUT_FRAGMENTHOURLYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_replay_video, LAYOUT_FRAGMENTLIVEREPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_type_select, LAYOUT_FRAGMENTLIVETYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_model_create, LAYOUT_FRAGMENTMODELCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_reply_setting, LAYOUT_FRAGMENTMOREREPLYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_setting, LAYOUT_FRAGMENTMUSICSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plaza, LAYOUT_FRAGMENTPLAZA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plaza_screen, LAYOUT_FRAGMENTPLAZASCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_power, LAYOUT_FRAGMENTPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_power_history, LAYOUT_FRAGMENTPOWERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_power_package, LAYOUT_FRAGMENTPOWERPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_model, LAYOUT_FRAGMENTRECORDMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refresh_list, LAYOUT_FRAGMENTREFRESHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reply_setting, LAYOUT_FRAGMENTREPLYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_script_select, LAYOUT_FRAGMENTSCRIPTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_script_setting, LAYOUT_FRAGMENTSCRIPTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_script_text_chunk, LAYOUT_FRAGMENTSCRIPTTEXTCHUNK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_script_text_section_create, LAYOUT_FRAGMENTSCRIPTTEXTSECTIONCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_script_text_whole, LAYOUT_FRAGMENTSCRIPTTEXTWHOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tts, LAYOUT_FRAGMENTTTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tts_package, LAYOUT_FRAGMENTTTSPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tts_record, LAYOUT_FRAGMENTTTSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_video_setting, LAYOUT_FRAGMENTVIRTUALVIDEOSETTING);
    // The two layout_ containers get 105 and 106, both inside the third block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_detail_container, LAYOUT_LAYOUTLIVEDETAILCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_more_interact_container, LAYOUT_LAYOUTMOREINTERACTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_header, LAYOUT_VIEWCOMMONHEADER);
    // Final put, bringing the table to 108 entries, the size it was created with.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_header_white, LAYOUT_VIEWCOMMONHEADERWHITE);
  }

  /**
   * Returns a new binding for a single-root layout, or null when layoutId is not one of this
   * module's layouts. The null-tag check happens once here, then the local number picks the switch
   * method, which demands one exact tag string; a known layout with a null tag gets
   * RuntimeException, one with any other wrong tag gets IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layoutId not in the table SparseIntArray.get yields 0; for R.layout.activity_login it
    // yields 36.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers 1 to 108 pass; 0 skips to the final return null without reading the tag, so an
    // unknown layout never throws here.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout name that the switch methods compare, such as
      // layout/activity_login_0; getTag returns Object, so the value stays untyped until equals
      // compares it.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before any switch method runs, so a missing tag on a known layout always fails
        // with this message and never with the per-layout IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // The bindings are split over several methods of 50 layouts each
      int methodIndex = (localizedLayoutId - 1) / 50;
      // With numbers capped at 108, methodIndex is 0, 1 or 2: 1 gives 0, 50 gives 0, 51 gives 1,
      // 100 gives 1, 101 gives 2, 108 gives 2. There is no default branch, so an index of 3 or
      // more would fall through to return null; a layout numbered 151 or higher needs a fourth
      // case and method.
      switch(methodIndex) {
        case 0: {
          // The tag already read is passed along, so the switch method does not call getTag again.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP, and would also be reached if the
    // switch on methodIndex had no case for the computed index.
    return null;
  }

  /**
   * Builds the binding for local numbers 1 to 50, the activity layouts from activity_about_us to
   * activity_quick_start_live. Each case accepts one exact tag string and otherwise throws
   * IllegalArgumentException, so a case never returns null; the trailing return null is reached
   * only for a number outside 1 to 50, which getDataBinder's block routing does not send here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Case labels are the private constants, so the order of cases has no effect; what matters
      // is that each constant's value falls in this method's block.
      case  LAYOUT_ACTIVITYABOUTUS: {
        // Calling equals on the literal rejects a tag that is not a String, or a String with any
        // other text, without a NullPointerException; the caller has already ruled out null.
        if ("layout/activity_about_us_0".equals(tag)) {
          // A new binding object is created on every call; nothing here keeps or reuses it.
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The message is built by MiscHelper.concatObject from the received tag and a text naming
        // the expected layout, so the exception shows both what arrived and which layout was
        // wanted.
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_about_us is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYACTIVE: {
        if ("layout/activity_active_0".equals(tag)) {
          return new ActivityActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_active is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYAICHAT: {
        if ("layout/activity_ai_chat_0".equals(tag)) {
          return new ActivityAiChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_ai_chat is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYAICREATECATEGORYLIST: {
        if ("layout/activity_ai_create_category_list_0".equals(tag)) {
          return new ActivityAiCreateCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_ai_create_category_list is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYAUDIOLIST: {
        if ("layout/activity_audio_list_0".equals(tag)) {
          return new ActivityAudioListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_audio_list is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYAUDIORECORD: {
        if ("layout/activity_audio_record_0".equals(tag)) {
          return new ActivityAudioRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_audio_record is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYAUDIOTEXTEDIT: {
        if ("layout/activity_audio_text_edit_0".equals(tag)) {
          return new ActivityAudioTextEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_audio_text_edit is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYAUDIOTEXTLIST: {
        if ("layout/activity_audio_text_list_0".equals(tag)) {
          return new ActivityAudioTextListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_audio_text_list is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYBACKUP: {
        if ("layout/activity_backup_0".equals(tag)) {
          return new ActivityBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_backup is invalid. Received: "));
      }
      // The layout, constant, tag and class all spell chane_version the same way; this tag string
      // must be identical to the one stored for it in InnerLayoutIdLookup, so a rename has to
      // change both places.
      case  LAYOUT_ACTIVITYCHANEVERSION: {
        if ("layout/activity_chane_version_0".equals(tag)) {
          return new ActivityChaneVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_chane_version is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYCLASSROOM: {
        if ("layout/activity_class_room_0".equals(tag)) {
          return new ActivityClassRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_class_room is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYCONTENT: {
        if ("layout/activity_content_0".equals(tag)) {
          return new ActivityContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_content is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYCREATEAIDETAIL: {
        if ("layout/activity_create_ai_detail_0".equals(tag)) {
          return new ActivityCreateAiDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_create_ai_detail is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYCREATEFORM: {
        if ("layout/activity_create_form_0".equals(tag)) {
          return new ActivityCreateFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_create_form is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYCUSTOMERSERVICE: {
        if ("layout/activity_customer_service_0".equals(tag)) {
          return new ActivityCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_customer_service is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYDEVICELIST: {
        if ("layout/activity_device_list_0".equals(tag)) {
          return new ActivityDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_device_list is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_feedback is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYFORGET: {
        if ("layout/activity_forget_0".equals(tag)) {
          return new ActivityForgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_forget is invalid. Received: "));
      }
      // activity_keyword_audio, its _edit and its _select layouts are three separate cases, 19, 20
      // and 21; a root from one of them passed with another's id throws, since each case accepts
      // only its own tag.
      case  LAYOUT_ACTIVITYKEYWORDAUDIO: {
        if ("layout/activity_keyword_audio_0".equals(tag)) {
          return new ActivityKeywordAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_keyword_audio is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYKEYWORDAUDIOEDIT: {
        if ("layout/activity_keyword_audio_edit_0".equals(tag)) {
          return new ActivityKeywordAudioEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_keyword_audio_edit is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYKEYWORDAUDIOSELECT: {
        if ("layout/activity_keyword_audio_select_0".equals(tag)) {
          return new ActivityKeywordAudioSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_keyword_audio_select is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYKEYWORDLIBRARY: {
        if ("layout/activity_keyword_library_0".equals(tag)) {
          return new ActivityKeywordLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_keyword_library is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYKNOWLEDGEDETAIL: {
        if ("layout/activity_knowledge_detail_0".equals(tag)) {
          return new ActivityKnowledgeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_knowledge_detail is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYKNOWLEDGELIBRARY: {
        if ("layout/activity_knowledge_library_0".equals(tag)) {
          return new ActivityKnowledgeLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_knowledge_library is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYKNOWLEDGESUMMARIZE: {
        if ("layout/activity_knowledge_summarize_0".equals(tag)) {
          return new ActivityKnowledgeSummarizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_knowledge_summarize is invalid. Received: "));
      }
      // Matching is on the whole string, so a root tagged layout/activity_library_audio_0 fails
      // this case even though it begins the same way; it is accepted only under
      // LAYOUT_ACTIVITYLIBRARYAUDIO.
      case  LAYOUT_ACTIVITYLIBRARY: {
        if ("layout/activity_library_0".equals(tag)) {
          return new ActivityLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_library is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYLIBRARYAUDIO: {
        if ("layout/activity_library_audio_0".equals(tag)) {
          return new ActivityLibraryAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_library_audio is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYLIBRARYAUDIOTEXT: {
        if ("layout/activity_library_audio_text_0".equals(tag)) {
          return new ActivityLibraryAudioTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_library_audio_text is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYLIBRARYMUSIC: {
        if ("layout/activity_library_music_0".equals(tag)) {
          return new ActivityLibraryMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_library_music is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYLIBRARYVIRTUALPLAY: {
        if ("layout/activity_library_virtual_play_0".equals(tag)) {
          return new ActivityLibraryVirtualPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_library_virtual_play is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYLIVEACCOUNTSELECT: {
        if ("layout/activity_live_account_select_0".equals(tag)) {
          return new ActivityLiveAccountSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_live_account_select is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYLIVECONFIG: {
        if ("layout/activity_live_config_0".equals(tag)) {
          return new ActivityLiveConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_live_config is invalid. Received: "));
      }
      // Worked mismatch: if layoutId is activity_live_new, number 33, but the root carries
      // layout/activity_live_replay_0, this case throws IllegalArgumentException instead of
      // building the replay binding, because the number, not the tag, chose the case.
      case  LAYOUT_ACTIVITYLIVENEW: {
        if ("layout/activity_live_new_0".equals(tag)) {
          return new ActivityLiveNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_live_new is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYLIVEREPLAY: {
        if ("layout/activity_live_replay_0".equals(tag)) {
          return new ActivityLiveReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_live_replay is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYLIVEREPLAYDETAIL: {
        if ("layout/activity_live_replay_detail_0".equals(tag)) {
          return new ActivityLiveReplayDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_live_replay_detail is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_login is invalid. Received: "));
      }
      // activity_main and activity_main_account are distinct cases with distinct tags; passing the
      // account layout's root with the main layout's id throws here.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_main is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYMAINACCOUNT: {
        if ("layout/activity_main_account_0".equals(tag)) {
          return new ActivityMainAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_main_account is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYMODELCREATE: {
        if ("layout/activity_model_create_0".equals(tag)) {
          return new ActivityModelCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_model_create is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYMUSICAUDIO: {
        if ("layout/activity_music_audio_0".equals(tag)) {
          return new ActivityMusicAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_music_audio is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPLAZADETAIL: {
        if ("layout/activity_plaza_detail_0".equals(tag)) {
          return new ActivityPlazaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_plaza_detail is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPOWER: {
        if ("layout/activity_power_0".equals(tag)) {
          return new ActivityPowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_power is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPOWERUSEBASE: {
        if ("layout/activity_power_use_base_0".equals(tag)) {
          return new ActivityPowerUseBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_power_use_base is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPUBLICMUSICLIBRARY: {
        if ("layout/activity_public_music_library_0".equals(tag)) {
          return new ActivityPublicMusicLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_public_music_library is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPUBLICSCRIPTDETAIL: {
        if ("layout/activity_public_script_detail_0".equals(tag)) {
          return new ActivityPublicScriptDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_public_script_detail is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPUBLICSCRIPTLIBRARY: {
        if ("layout/activity_public_script_library_0".equals(tag)) {
          return new ActivityPublicScriptLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_public_script_library is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYQUESTIONDETAIL: {
        if ("layout/activity_question_detail_0".equals(tag)) {
          return new ActivityQuestionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_question_detail is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYQUESTIONLIST: {
        if ("layout/activity_question_list_0".equals(tag)) {
          return new ActivityQuestionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_question_list is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYQUICKLIVEDATALIST: {
        if ("layout/activity_quick_live_data_list_0".equals(tag)) {
          return new ActivityQuickLiveDataListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_quick_live_data_list is invalid. Received: "));
      }
      // Number 50, the last case this method can receive; the next layout,
      // activity_quick_start_live_detail, is handled by internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYQUICKSTARTLIVE: {
        if ("layout/activity_quick_start_live_0".equals(tag)) {
          return new ActivityQuickStartLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_quick_start_live is invalid. Received: "));
      }
    }
    // Not reachable through getDataBinder, whose routing sends only 1 to 50 here.
    return null;
  }

  /**
   * Same per-case rule as the first method, for local numbers 51 to 100,
   * activity_quick_start_live_detail through fragment_script_text_whole. This block mixes activity
   * and fragment layouts because it is cut by number alone.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51; (51 - 1) / 50 = 1 is what routes it here rather than to the first method.
      case  LAYOUT_ACTIVITYQUICKSTARTLIVEDETAIL: {
        if ("layout/activity_quick_start_live_detail_0".equals(tag)) {
          return new ActivityQuickStartLiveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_quick_start_live_detail is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYRECHARGE: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_recharge is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYRECHARGERECORD: {
        if ("layout/activity_recharge_record_0".equals(tag)) {
          return new ActivityRechargeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_recharge_record is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_register is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYSCRIPTTEXTWHOLECREATE: {
        if ("layout/activity_script_text_whole_create_0".equals(tag)) {
          return new ActivityScriptTextWholeCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_script_text_whole_create is invalid. Received: "));
      }
      // share_erweima is used as named; the tag, class and constant carry the same spelling, and
      // the tag must equal the string kept for it in InnerLayoutIdLookup.
      case  LAYOUT_ACTIVITYSHAREERWEIMA: {
        if ("layout/activity_share_erweima_0".equals(tag)) {
          return new ActivityShareErweimaBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_share_erweima is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYSTICKER: {
        if ("layout/activity_sticker_0".equals(tag)) {
          return new ActivityStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_sticker is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYTEXTCONTROL: {
        if ("layout/activity_text_control_0".equals(tag)) {
          return new ActivityTextControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_text_control is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYTEXTCONTROLDETAIL: {
        if ("layout/activity_text_control_detail_0".equals(tag)) {
          return new ActivityTextControlDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_text_control_detail is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYTEXTCONTROLEVENTEDIT: {
        if ("layout/activity_text_control_event_edit_0".equals(tag)) {
          return new ActivityTextControlEventEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_text_control_event_edit is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYTEXTCONTROLGOODSEDIT: {
        if ("layout/activity_text_control_goods_edit_0".equals(tag)) {
          return new ActivityTextControlGoodsEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_text_control_goods_edit is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYTEXTCONTROLREPLYEDIT: {
        if ("layout/activity_text_control_reply_edit_0".equals(tag)) {
          return new ActivityTextControlReplyEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_text_control_reply_edit is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYTEXTDEFAULTREPLAYEDIT: {
        if ("layout/activity_text_default_replay_edit_0".equals(tag)) {
          return new ActivityTextDefaultReplayEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_text_default_replay_edit is invalid. Received: "));
      }
      // activity_tts (64) and fragment_tts (101) share a base name but sit in different methods;
      // the activity_ and fragment_ parts of their tags keep the two apart.
      case  LAYOUT_ACTIVITYTTS: {
        if ("layout/activity_tts_0".equals(tag)) {
          return new ActivityTtsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_tts is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_video is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYVIRTUALPLAY: {
        if ("layout/activity_virtual_play_0".equals(tag)) {
          return new ActivityVirtualPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_virtual_play is invalid. Received: "));
      }
      // This layout is spelled web_view while the next one is webview, so the tags
      // layout/activity_web_view_0 and layout/activity_webview_version_tips_0 differ and each root
      // must carry its own.
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_web_view is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYWEBVIEWVERSIONTIPS: {
        if ("layout/activity_webview_version_tips_0".equals(tag)) {
          return new ActivityWebviewVersionTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for activity_webview_version_tips is invalid. Received: "));
      }
      // First fragment layout, number 69; it shares this method with the activity layouts before
      // it, since only (69 - 1) / 50 = 1 decides placement.
      case  LAYOUT_FRAGMENTAUDIORECORD: {
        if ("layout/fragment_audio_record_0".equals(tag)) {
          return new FragmentAudioRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_audio_record is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTCREATE: {
        if ("layout/fragment_create_0".equals(tag)) {
          return new FragmentCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_create is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTCREATECATEGORY: {
        if ("layout/fragment_create_category_0".equals(tag)) {
          return new FragmentCreateCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_create_category is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTCREATEMODEL: {
        if ("layout/fragment_create_model_0".equals(tag)) {
          return new FragmentCreateModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_create_model is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTCREATEPACKAGE: {
        if ("layout/fragment_create_package_0".equals(tag)) {
          return new FragmentCreatePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_create_package is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTCREATERECORD: {
        if ("layout/fragment_create_record_0".equals(tag)) {
          return new FragmentCreateRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_create_record is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTDEFAULTREPLAY: {
        if ("layout/fragment_default_replay_0".equals(tag)) {
          return new FragmentDefaultReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_default_replay is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_feedback is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTFEEDBACKRECORD: {
        if ("layout/fragment_feedback_record_0".equals(tag)) {
          return new FragmentFeedbackRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_feedback_record is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_home is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTHOMEWEBVIEW: {
        if ("layout/fragment_home_webview_0".equals(tag)) {
          return new FragmentHomeWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_home_webview is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTHOURLYSETTING: {
        if ("layout/fragment_hourly_setting_0".equals(tag)) {
          return new FragmentHourlySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_hourly_setting is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTLIST: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new FragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_list is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTLIVEREPLAYVIDEO: {
        if ("layout/fragment_live_replay_video_0".equals(tag)) {
          return new FragmentLiveReplayVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_live_replay_video is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTLIVETYPESELECT: {
        if ("layout/fragment_live_type_select_0".equals(tag)) {
          return new FragmentLiveTypeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_live_type_select is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTMODELCREATE: {
        if ("layout/fragment_model_create_0".equals(tag)) {
          return new FragmentModelCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_model_create is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTMOREREPLYSETTING: {
        if ("layout/fragment_more_reply_setting_0".equals(tag)) {
          return new FragmentMoreReplySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_more_reply_setting is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTMUSICSETTING: {
        if ("layout/fragment_music_setting_0".equals(tag)) {
          return new FragmentMusicSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_music_setting is invalid. Received: "));
      }
      // Worked trace: getDataBinder with R.layout.fragment_my and a root tagged
      // layout/fragment_my_0 gets 87 from the lookup, methodIndex 1, lands here and returns a new
      // FragmentMyBindingImpl.
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_my is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTPLAZA: {
        if ("layout/fragment_plaza_0".equals(tag)) {
          return new FragmentPlazaBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_plaza is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTPLAZASCREEN: {
        if ("layout/fragment_plaza_screen_0".equals(tag)) {
          return new FragmentPlazaScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_plaza_screen is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTPOWER: {
        if ("layout/fragment_power_0".equals(tag)) {
          return new FragmentPowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_power is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTPOWERHISTORY: {
        if ("layout/fragment_power_history_0".equals(tag)) {
          return new FragmentPowerHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_power_history is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTPOWERPACKAGE: {
        if ("layout/fragment_power_package_0".equals(tag)) {
          return new FragmentPowerPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_power_package is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTRECORDMODEL: {
        if ("layout/fragment_record_model_0".equals(tag)) {
          return new FragmentRecordModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_record_model is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTREFRESHLIST: {
        if ("layout/fragment_refresh_list_0".equals(tag)) {
          return new FragmentRefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_refresh_list is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTREPLYSETTING: {
        if ("layout/fragment_reply_setting_0".equals(tag)) {
          return new FragmentReplySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_reply_setting is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSCRIPTSELECT: {
        if ("layout/fragment_script_select_0".equals(tag)) {
          return new FragmentScriptSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_script_select is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSCRIPTSETTING: {
        if ("layout/fragment_script_setting_0".equals(tag)) {
          return new FragmentScriptSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_script_setting is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSCRIPTTEXTCHUNK: {
        if ("layout/fragment_script_text_chunk_0".equals(tag)) {
          return new FragmentScriptTextChunkBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_script_text_chunk is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSCRIPTTEXTSECTIONCREATE: {
        if ("layout/fragment_script_text_section_create_0".equals(tag)) {
          return new FragmentScriptTextSectionCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_script_text_section_create is invalid. Received: "));
      }
      // Number 100, last of this block, because (100 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTSCRIPTTEXTWHOLE: {
        if ("layout/fragment_script_text_whole_0".equals(tag)) {
          return new FragmentScriptTextWholeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_script_text_whole is invalid. Received: "));
      }
    }
    // Not reachable through getDataBinder for the same reason as in the first method: only 51 to
    // 100 are routed here.
    return null;
  }

  /**
   * Covers local numbers 101 to 108, eight cases from fragment_tts to view_common_header_white,
   * with the same exact-tag rule. The block has room for 42 more numbers before a layout would
   * need a fourth method.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 101; (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTTTS: {
        if ("layout/fragment_tts_0".equals(tag)) {
          return new FragmentTtsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_tts is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTTTSPACKAGE: {
        if ("layout/fragment_tts_package_0".equals(tag)) {
          return new FragmentTtsPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_tts_package is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTTTSRECORD: {
        if ("layout/fragment_tts_record_0".equals(tag)) {
          return new FragmentTtsRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_tts_record is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTVIRTUALVIDEOSETTING: {
        if ("layout/fragment_virtual_video_setting_0".equals(tag)) {
          return new FragmentVirtualVideoSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for fragment_virtual_video_setting is invalid. Received: "));
      }
      // layout_live_detail_container (105) is handled like any activity or fragment case; its tag
      // keeps the layout_ prefix after the leading layout/, giving
      // layout/layout_live_detail_container_0.
      case  LAYOUT_LAYOUTLIVEDETAILCONTAINER: {
        if ("layout/layout_live_detail_container_0".equals(tag)) {
          return new LayoutLiveDetailContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for layout_live_detail_container is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTMOREINTERACTCONTAINER: {
        if ("layout/layout_more_interact_container_0".equals(tag)) {
          return new LayoutMoreInteractContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for layout_more_interact_container is invalid. Received: "));
      }
      // As with activity_library, the white variant's tag starts the same way but is a different
      // string, so each of the two cases accepts only its own root.
      case  LAYOUT_VIEWCOMMONHEADER: {
        if ("layout/view_common_header_0".equals(tag)) {
          return new ViewCommonHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for view_common_header is invalid. Received: "));
      }
      // Number 108, the highest; no case in any method uses a larger value.
      case  LAYOUT_VIEWCOMMONHEADERWHITE: {
        if ("layout/view_common_header_white_0".equals(tag)) {
          return new ViewCommonHeaderWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscHelper.concatObject(tag, "The tag for view_common_header_white is invalid. Received: "));
      }
    }
    // Not reached through getDataBinder, which routes only 101 to 108 here.
    return null;
  }

  /**
   * Overload for a layout given as an array of root views. It returns null for a null or empty
   * array and, for a known layout, throws if the first view has no tag; whenever it does not throw
   * it returns null, since no branch constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 for layouts not in the table, 1 to 108 otherwise.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on later views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception type and message as the single-view overload, so a tagless root fails the
        // same way through either method.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts with a tagged first view alike.
    return null;
  }

  /**
   * Works opposite to the tag check: from a tag string such as layout/activity_main_0 it returns
   * the int InnerLayoutIdLookup.sKeys holds for it, or 0 when the tag is null or unknown. Reading
   * sKeys here is what first initializes InnerLayoutIdLookup, so its map is built only once this
   * method is called.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for null before touching the map, so the result for null does not depend on what
    // sKeys holds.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key; keeping the result boxed lets that case be told
    // apart from a stored value.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch, which avoids a NullPointerException; an
    // unknown tag such as layout/unknown_0 returns 0, the same value as null input.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup.sKeys, whose first read initializes that holder class. Only
   * id 0 is stored, giving "_all"; any other id returns null, because SparseArray.get returns null
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The null for an unknown id is passed back as is, not replaced by an empty string.
    return tmpVal;
  }

  /**
   * Returns a new one-element list on every call, holding a new baseAdapters DataBinderMapperImpl
   * from the data binding library; a caller changing the list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add that follows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one;
    // written unqualified, DataBinderMapperImpl would mean this class and the list would hold a
    // mapper of this module instead.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id-to-name table read by convertBrIdToString; as a nested static class
   * it is initialized the first time its sKeys is read, not when the outer class is initialized.
   */
  public static class InnerBrLookup {
    /**
     * Package-private so the outer class reads it directly; capacity 1 matches the single put
     * below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only variable id this module names; convertBrIdToString(0) returns "_all".
      sKeys.put(0, "_all");
    }

    /**
     * The private constructor keeps the class from being instantiated; it holds only static state.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Holder for the tag-to-layout-id map used by getLayoutId; like InnerBrLookup it is initialized
   * on the first read of its sKeys, so the 108 entries are built only if getLayoutId is called.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings and values boxed R.layout values; the map is sized from the 108
     * layouts and is written only in the static block below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(108);

    static {
      // Each CommonHelper.putTwoEntries call receives sKeys together with two R.layout values and
      // their tag strings, in the order first id, map, first tag, second id, second tag; 54 calls
      // cover the 108 layouts in the same name order as the constants.
      CommonHelper.putTwoEntries(R.layout.activity_about_us, sKeys, "layout/activity_about_us_0", R.layout.activity_active, "layout/activity_active_0");
      CommonHelper.putTwoEntries(R.layout.activity_ai_chat, sKeys, "layout/activity_ai_chat_0", R.layout.activity_ai_create_category_list, "layout/activity_ai_create_category_list_0");
      CommonHelper.putTwoEntries(R.layout.activity_audio_list, sKeys, "layout/activity_audio_list_0", R.layout.activity_audio_record, "layout/activity_audio_record_0");
      CommonHelper.putTwoEntries(R.layout.activity_audio_text_edit, sKeys, "layout/activity_audio_text_edit_0", R.layout.activity_audio_text_list, "layout/activity_audio_text_list_0");
      CommonHelper.putTwoEntries(R.layout.activity_backup, sKeys, "layout/activity_backup_0", R.layout.activity_chane_version, "layout/activity_chane_version_0");
      CommonHelper.putTwoEntries(R.layout.activity_class_room, sKeys, "layout/activity_class_room_0", R.layout.activity_content, "layout/activity_content_0");
      CommonHelper.putTwoEntries(R.layout.activity_create_ai_detail, sKeys, "layout/activity_create_ai_detail_0", R.layout.activity_create_form, "layout/activity_create_form_0");
      CommonHelper.putTwoEntries(R.layout.activity_customer_service, sKeys, "layout/activity_customer_service_0", R.layout.activity_device_list, "layout/activity_device_list_0");
      CommonHelper.putTwoEntries(R.layout.activity_feedback, sKeys, "layout/activity_feedback_0", R.layout.activity_forget, "layout/activity_forget_0");
      CommonHelper.putTwoEntries(R.layout.activity_keyword_audio, sKeys, "layout/activity_keyword_audio_0", R.layout.activity_keyword_audio_edit, "layout/activity_keyword_audio_edit_0");
      CommonHelper.putTwoEntries(R.layout.activity_keyword_audio_select, sKeys, "layout/activity_keyword_audio_select_0", R.layout.activity_keyword_library, "layout/activity_keyword_library_0");
      CommonHelper.putTwoEntries(R.layout.activity_knowledge_detail, sKeys, "layout/activity_knowledge_detail_0", R.layout.activity_knowledge_library, "layout/activity_knowledge_library_0");
      CommonHelper.putTwoEntries(R.layout.activity_knowledge_summarize, sKeys, "layout/activity_knowledge_summarize_0", R.layout.activity_library, "layout/activity_library_0");
      CommonHelper.putTwoEntries(R.layout.activity_library_audio, sKeys, "layout/activity_library_audio_0", R.layout.activity_library_audio_text, "layout/activity_library_audio_text_0");
      CommonHelper.putTwoEntries(R.layout.activity_library_music, sKeys, "layout/activity_library_music_0", R.layout.activity_library_virtual_play, "layout/activity_library_virtual_play_0");
      CommonHelper.putTwoEntries(R.layout.activity_live_account_select, sKeys, "layout/activity_live_account_select_0", R.layout.activity_live_config, "layout/activity_live_config_0");
      CommonHelper.putTwoEntries(R.layout.activity_live_new, sKeys, "layout/activity_live_new_0", R.layout.activity_live_replay, "layout/activity_live_replay_0");
      CommonHelper.putTwoEntries(R.layout.activity_live_replay_detail, sKeys, "layout/activity_live_replay_detail_0", R.layout.activity_login, "layout/activity_login_0");
      // The tag layout/activity_main_0 here is the same string the activity_main case compares, so
      // getLayoutId and getDataBinder agree on which layout a root belongs to.
      CommonHelper.putTwoEntries(R.layout.activity_main, sKeys, "layout/activity_main_0", R.layout.activity_main_account, "layout/activity_main_account_0");
      CommonHelper.putTwoEntries(R.layout.activity_model_create, sKeys, "layout/activity_model_create_0", R.layout.activity_music_audio, "layout/activity_music_audio_0");
      CommonHelper.putTwoEntries(R.layout.activity_plaza_detail, sKeys, "layout/activity_plaza_detail_0", R.layout.activity_power, "layout/activity_power_0");
      CommonHelper.putTwoEntries(R.layout.activity_power_use_base, sKeys, "layout/activity_power_use_base_0", R.layout.activity_public_music_library, "layout/activity_public_music_library_0");
      CommonHelper.putTwoEntries(R.layout.activity_public_script_detail, sKeys, "layout/activity_public_script_detail_0", R.layout.activity_public_script_library, "layout/activity_public_script_library_0");
      CommonHelper.putTwoEntries(R.layout.activity_question_detail, sKeys, "layout/activity_question_detail_0", R.layout.activity_question_list, "layout/activity_question_list_0");
      CommonHelper.putTwoEntries(R.layout.activity_quick_live_data_list, sKeys, "layout/activity_quick_live_data_list_0", R.layout.activity_quick_start_live, "layout/activity_quick_start_live_0");
      CommonHelper.putTwoEntries(R.layout.activity_quick_start_live_detail, sKeys, "layout/activity_quick_start_live_detail_0", R.layout.activity_recharge, "layout/activity_recharge_0");
      CommonHelper.putTwoEntries(R.layout.activity_recharge_record, sKeys, "layout/activity_recharge_record_0", R.layout.activity_register, "layout/activity_register_0");
      CommonHelper.putTwoEntries(R.layout.activity_script_text_whole_create, sKeys, "layout/activity_script_text_whole_create_0", R.layout.activity_share_erweima, "layout/activity_share_erweima_0");
      CommonHelper.putTwoEntries(R.layout.activity_sticker, sKeys, "layout/activity_sticker_0", R.layout.activity_text_control, "layout/activity_text_control_0");
      CommonHelper.putTwoEntries(R.layout.activity_text_control_detail, sKeys, "layout/activity_text_control_detail_0", R.layout.activity_text_control_event_edit, "layout/activity_text_control_event_edit_0");
      CommonHelper.putTwoEntries(R.layout.activity_text_control_goods_edit, sKeys, "layout/activity_text_control_goods_edit_0", R.layout.activity_text_control_reply_edit, "layout/activity_text_control_reply_edit_0");
      CommonHelper.putTwoEntries(R.layout.activity_text_default_replay_edit, sKeys, "layout/activity_text_default_replay_edit_0", R.layout.activity_tts, "layout/activity_tts_0");
      CommonHelper.putTwoEntries(R.layout.activity_video, sKeys, "layout/activity_video_0", R.layout.activity_virtual_play, "layout/activity_virtual_play_0");
      // Last activity pair, activity_web_view and activity_webview_version_tips, whose tags differ
      // only in the underscore between web and view.
      CommonHelper.putTwoEntries(R.layout.activity_web_view, sKeys, "layout/activity_web_view_0", R.layout.activity_webview_version_tips, "layout/activity_webview_version_tips_0");
      // First fragment pair; the 68 activity layouts split evenly into 34 pairs, so no pair mixes
      // an activity with a fragment.
      CommonHelper.putTwoEntries(R.layout.fragment_audio_record, sKeys, "layout/fragment_audio_record_0", R.layout.fragment_create, "layout/fragment_create_0");
      CommonHelper.putTwoEntries(R.layout.fragment_create_category, sKeys, "layout/fragment_create_category_0", R.layout.fragment_create_model, "layout/fragment_create_model_0");
      CommonHelper.putTwoEntries(R.layout.fragment_create_package, sKeys, "layout/fragment_create_package_0", R.layout.fragment_create_record, "layout/fragment_create_record_0");
      CommonHelper.putTwoEntries(R.layout.fragment_default_replay, sKeys, "layout/fragment_default_replay_0", R.layout.fragment_feedback, "layout/fragment_feedback_0");
      CommonHelper.putTwoEntries(R.layout.fragment_feedback_record, sKeys, "layout/fragment_feedback_record_0", R.layout.fragment_home, "layout/fragment_home_0");
      CommonHelper.putTwoEntries(R.layout.fragment_home_webview, sKeys, "layout/fragment_home_webview_0", R.layout.fragment_hourly_setting, "layout/fragment_hourly_setting_0");
      CommonHelper.putTwoEntries(R.layout.fragment_list, sKeys, "layout/fragment_list_0", R.layout.fragment_live_replay_video, "layout/fragment_live_replay_video_0");
      CommonHelper.putTwoEntries(R.layout.fragment_live_type_select, sKeys, "layout/fragment_live_type_select_0", R.layout.fragment_model_create, "layout/fragment_model_create_0");
      CommonHelper.putTwoEntries(R.layout.fragment_more_reply_setting, sKeys, "layout/fragment_more_reply_setting_0", R.layout.fragment_music_setting, "layout/fragment_music_setting_0");
      CommonHelper.putTwoEntries(R.layout.fragment_my, sKeys, "layout/fragment_my_0", R.layout.fragment_plaza, "layout/fragment_plaza_0");
      CommonHelper.putTwoEntries(R.layout.fragment_plaza_screen, sKeys, "layout/fragment_plaza_screen_0", R.layout.fragment_power, "layout/fragment_power_0");
      CommonHelper.putTwoEntries(R.layout.fragment_power_history, sKeys, "layout/fragment_power_history_0", R.layout.fragment_power_package, "layout/fragment_power_package_0");
      CommonHelper.putTwoEntries(R.layout.fragment_record_model, sKeys, "layout/fragment_record_model_0", R.layout.fragment_refresh_list, "layout/fragment_refresh_list_0");
      CommonHelper.putTwoEntries(R.layout.fragment_reply_setting, sKeys, "layout/fragment_reply_setting_0", R.layout.fragment_script_select, "layout/fragment_script_select_0");
      CommonHelper.putTwoEntries(R.layout.fragment_script_setting, sKeys, "layout/fragment_script_setting_0", R.layout.fragment_script_text_chunk, "layout/fragment_script_text_chunk_0");
      CommonHelper.putTwoEntries(R.layout.fragment_script_text_section_create, sKeys, "layout/fragment_script_text_section_create_0", R.layout.fragment_script_text_whole, "layout/fragment_script_text_whole_0");
      CommonHelper.putTwoEntries(R.layout.fragment_tts, sKeys, "layout/fragment_tts_0", R.layout.fragment_tts_package, "layout/fragment_tts_package_0");
      CommonHelper.putTwoEntries(R.layout.fragment_tts_record, sKeys, "layout/fragment_tts_record_0", R.layout.fragment_virtual_video_setting, "layout/fragment_virtual_video_setting_0");
      // The two layout_ containers form one pair; both their tags begin with layout/layout_.
      CommonHelper.putTwoEntries(R.layout.layout_live_detail_container, sKeys, "layout/layout_live_detail_container_0", R.layout.layout_more_interact_container, "layout/layout_more_interact_container_0");
      // Last pair, bringing the count to 108 tags, the size sKeys was created with.
      CommonHelper.putTwoEntries(R.layout.view_common_header, sKeys, "layout/view_common_header_0", R.layout.view_common_header_white, "layout/view_common_header_white_0");
    }

    /**
     * Private constructor; the class only holds the static map.
     */
    private InnerLayoutIdLookup() {
    }
  }
}

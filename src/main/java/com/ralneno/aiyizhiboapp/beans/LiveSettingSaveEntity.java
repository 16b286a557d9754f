/*
 * Holds one set of live-session settings as mutable fields with getters and setters, with no logic
 * beyond initial values and three null guards. Most choices are int codes whose meanings sit in
 * the field comments. Intervals, times and percentages are kept as Strings, which whoever reads
 * them must parse. Voice choices are TtsModelEntity references, and library selections are either
 * ID lists or single name/ID pairs. Fields with no initializer start at 0, false or null. Setters
 * store the reference they receive and getters return the stored one, except getAudioLibraryIds,
 * getKeywordLibraryIds and getMusicLibraryIds, which return an empty list in place of null.
 */
package com.ralneno.aiyizhiboapp.beans;

import java.util.ArrayList;
import java.util.List;

public class LiveSettingSaveEntity {

	/**
	 * Starts at 1, so a new instance is in the automatic mode, paired with the interval in
	 * playTime.
	 */
	private int playType = 1; //话术播放模式：1自动，2手动
	/**
	 * Kept as a String, not a number; the default is the text "1", and nothing here stops a
	 * non-numeric value from being stored.
	 */
	private String playTime="1"; //自动播放间隔
	
	/**
	 * Starts at 2 (yes), so intent scripts are on for a new instance, with the "30" interval and
	 * "1" position below as their starting values.
	 */
	private int dialogType=2; //话术后意向话术：1否，2是
	/**
	 * Like dialogIndex, this is text holding digits by default; the entity never validates or
	 * converts either one.
	 */
	private String dialogTime="30"; //意向话术间隔
	private String dialogIndex="1"; //意向话术位置
	
	private int playBreak=1; //话术播放打断：1否，2是
	
	/**
	 * guideType and musicType both start at 1 (random); only codes 1 and 2 are listed, but each
	 * setter accepts any int.
	 */
	private int guideType=1; //引导话术模式：1随机，2顺序
	
	private int musicType=1; //背景音乐模式：1随机，2顺序
	/**
	 * An int starting at 10, with no bound enforced here.
	 */
	private int volume=10; //音量
	
	/**
	 * Ducking is on by default (2), and dodgeVolume then starts at 2, below the 10 that volume
	 * starts at.
	 */
	private int musicDodgeType=2; //背景音乐闪避：1否，2是
	private int dodgeVolume=2; //闪避音量
	
	/**
	 * Despite the yes/no codes, this flag sits with speedMin and speedMax, floats that start at
	 * 0.9 and 1.1, a band of 0.1 either side of 1.0.
	 */
	private int playSpeed=2; //播放速度：1否，2是
	/**
	 * Nothing keeps speedMin at or below speedMax, because each setter writes its own field
	 * independently.
	 */
	private float speedMin=0.9f; //最小速度
	private float speedMax=1.1f; //最大速度
	
	/**
	 * No initializer, so replyWay is 0 until set, which is neither of the two listed codes.
	 */
	private int replyWay;//回复方式：1.填充语  2.文本
	/**
	 * A single String, unlike the List<Long> library fields further down; its format is not
	 * defined in this class.
	 */
	private String knowLibraryStrs;//播放话术库
	
	private String replayTime="0";//重复播放时间
	/**
	 * hourlyOpen starts false, so hourly announcements are off until set, while hourlyPlayMode
	 * starts at 2 either way.
	 */
	private boolean hourlyOpen=false;//整点报时
	private int hourlyPlayMode=2; //整点报时展示设置：1.随机  2.顺序
	
	/**
	 * Starts true with a "300" interval, the same text interval that follow, gift and like use,
	 * though those three flags start false.
	 */
	private boolean welcomeEnter=true; //欢迎进直播间
	private String welcomeEnterTime="300"; //欢迎进直播间间隔
	private boolean audiencesNumber=false; //在线观众数量
	/**
	 * No initializer, and getOnLineTimes returns it as is, so it is null on a new instance until
	 * setOnLineTimes is called.
	 */
	private List<String> onLineTimes; //在线观众数量设置
	
	/**
	 * Starts at 3, the last of the three listed interruption points.
	 */
	private int hourlyInterrupt=3;//实时互动录制语音打断方式：1.录音播放完后  2.引导话术播放后  3.无声填充词后

	private int ali1688SendType=2; //自定义话术发送方式 1.填充语（默认） 2.采集热评3.弹出内容
	private int ali1688SendPosition=1; //"自定义话术发送位置：1. 直接发送 （默认） 2.审核后发送"
	
	/**
	 * audioReplayType and textReplayType both start at 2; their codes are not spelled out in this
	 * class.
	 */
	private int audioReplayType=2; //语音话术播放触发方式
	private int textReplayType=2; //话术库文本话术播放触发方式
	private int textReplaySpaceType=1; //话术库文本话术间隔方式 1. 不间隔 2.均分
	/**
	 * The field name begins with a capital letter. setScriptType assigns it without this, because
	 * the lowercase parameter does not shadow it.
	 */
	private int ScriptType=2; //脚本文案模式
	
	/**
	 * The speeds both start at 50, and the anchor and auxiliary percentages start at 100 and 0,
	 * which sum to 100; nothing here keeps that sum when either is set.
	 */
	private int scriptTextAnchorSpeed=50; //话术-主播语速	
	private int scriptTextAuxiliaryAnchorSpeed=50; //话术-副播语速
	private int scriptTextAnchorPercentage=100; //话术-主播占比
	private int scriptTextAuxiliaryAnchorPercentage=0; //话术-副播占比
	
	/**
	 * Each event below is a boolean that starts false, paired with an interval String that starts
	 * at "300".
	 */
	private boolean follow=false; //有人关注
	private String followTime="300"; //有人关注间隔
	private boolean gift=false; //有人送礼物
	private String giftTime="300"; //有人送礼物间隔
	private boolean like=false; //有人点赞
	private String likeTime="300"; //有人点赞间隔
	
	/**
	 * Polishing starts at 2 and its ratio at the text "10"; because the ratio is a String, callers
	 * must parse it before any arithmetic.
	 */
	private int scriptPolish=2; //话术润色
	private	String scriptPolishPercentage="10";  //话术润色比例
	
	
	/**
	 * libraryName and libraryId hold one library as a single name/ID pair, while the List<Long>
	 * fields below can hold several IDs per category.
	 */
	private String libraryName; //播放话术库名称
	private long libraryId; //播放话术库ID
	
	/**
	 * musicLibraryIds, audioLibraryIds and keywordLibraryIds have null-guarded getters;
	 * audioTextLibraryIds does not, so its getter can return null.
	 */
	private List<Long> musicLibraryIds;//背景音乐
	private List<Long> audioLibraryIds;//语音话术
	private List<Long> audioTextLibraryIds; //语音话术ID
	private String audioTextLibraryName; //语音话术名称
	private long audioTextLibraryId; //语音话术ID
	private List<Long> keywordLibraryIds;//关键词
	private String aiGoodsContents;//商品卖点
	
	/**
	 * Six separate voice selections follow. Each is a TtsModelEntity reference that is null until
	 * its setter is called, and since the setter stores the given object, later changes to that
	 * object show through here.
	 */
	private TtsModelEntity audioTextModeSelect;//语音话术选择的声音2
	private TtsModelEntity audioTextListModeSelect;//录音话术选择的声音2 
	private TtsModelEntity scriptTextAnchorModeSelect;//话术-主播选择的声音1
	private TtsModelEntity scriptTextAuxiliaryAnchorModeSelect;//话术-副播选择的声音1
	private TtsModelEntity playModeSelect;//选择的声音
	private TtsModelEntity aiModeSelect;//选择的声音
	
	/**
	 * Null until set; the getter returns it as is and the setter accepts only an ArrayList.
	 */
	private List<RulePeopleAudioEntity> ruleTimes;//规则人数语音话术
	
	/**
	 * Both reply texts start with Chinese defaults. Their setters replace them outright, null
	 * included.
	 */
	private	String replyDefault="宝子好呀！我是本场助播，负责帮大家盯福利、解答问题，有任何需求随时扣我！";;
    private	String replyCharacter="你是一个导购主播，你的任务是阅读并深度理解引文中的内容，并据此以主播口吻解答直播间用户所提出的相关问题。";
    
    /**
     * This field and the model and virtual fields below have no initializers: ints start at 0,
     * Strings at null and the long IDs at 0, none of which matches a listed code where codes start
     * at 1.
     */
    private int coldFieldEnable; //冷场话术设置 1.否 2.是
    private String coldFieldTime; //冷场话术设置 时间
    private int coldFieldType; //冷场话术设置 1.采集热评 2.填充语 3.文本话术 4.随机实时互动 5.实时互动
    
    private int modelTypeConfig; //模型类型 1.直播助手 2.复刻大师
    
    private String modelLoopTime;
    
    private long virtualLibraryId;//复刻大师数字人ID 数字人

    private int virtualVoice; //复刻大师数字人语音 1.文本转语音 2.真人音频
    
    private int virtualPlay;//插播互动语音 1.否 2.是
    
    private int virtualPlayType; //播放方式 1顺序播放（默认） 2 随机播放
    
    private String tiktokApiKey; //数字人Key
    
    /**
     * Here 1 means on and 2 off, the reverse of the 1-no/2-yes codes used by playBreak,
     * coldFieldEnable and fixedTimeEnable.
     */
    private int liveVerify; //开播强制审核 1.开启 2关闭
    
    private int fixedTimeEnable; //复刻大师定时播报 开关 1:否 2:是
    private String fixedTime; //复刻大师定时播报 时间
    private int fixedTimeType; //复刻大师定时播报 1:口播话术 2:商品讲解

    /**
     * Its codes start at 0, so an unset instance already holds the first listed option.
     */
    private int nickNameBehind; //数字人播报话术昵称显示位置 0.不显示 1.方案后 2.方案前
    /**
     * Starts as an empty ArrayList, so getNickNameBehindList returns a non-null list until a
     * setter passes null.
     */
    private List<String> nickNameBehindList = new ArrayList<>(); //数字人播报话术昵称单独设置后昵称

	private TtsModelEntity fixedTimeModeSelect;//声音

	private TtsModelEntity coldFieldModeSelect;//声音

	private String virtualLibraryName; //AI话术 方案名称


	/**
	 * Like nickNameBehindList, starts as an empty ArrayList rather than null.
	 */
	private List<String> textPolishTips = new ArrayList<>();//润色i设置

	public String getAiGoodsContents() {
		return aiGoodsContents;
	}

	public TtsModelEntity getAiModeSelect() {
		return aiModeSelect;
	}

	public int getAli1688SendPosition() {
		return ali1688SendPosition;
	}

	public int getAli1688SendType() {
		return ali1688SendType;
	}

	/**
	 * When the field is null, returns a new empty list without storing it, so adding to that
	 * result leaves the entity unchanged; otherwise returns the stored list itself.
	 */
	public List<Long> getAudioLibraryIds() {
		return audioLibraryIds==null?new ArrayList<>():audioLibraryIds;
	}

	public int getAudioReplayType() {
		return audioReplayType;
	}

	public long getAudioTextLibraryId() {
		return audioTextLibraryId;
	}

	/**
	 * No null guard here, unlike getAudioLibraryIds, so callers must check for null.
	 */
	public List<Long> getAudioTextLibraryIds() {
		return audioTextLibraryIds;
	}

	public String getAudioTextLibraryName() {
		return audioTextLibraryName;
	}

	public TtsModelEntity getAudioTextListModeSelect() {
		return audioTextListModeSelect;
	}

	public TtsModelEntity getAudioTextModeSelect() {
		return audioTextModeSelect;
	}

	public int getColdFieldEnable() {
		return coldFieldEnable;
	}

	public TtsModelEntity getColdFieldModeSelect() {
		return coldFieldModeSelect;
	}

	public String getColdFieldTime() {
		return coldFieldTime;
	}

	public int getColdFieldType() {
		return coldFieldType;
	}

	public String getDialogIndex() {
		return dialogIndex;
	}

	public String getDialogTime() {
		return dialogTime;
	}

	public int getDialogType() {
		return dialogType;
	}

	public int getDodgeVolume() {
		return dodgeVolume;
	}

	public String getFixedTime() {
		return fixedTime;
	}

	public int getFixedTimeEnable() {
		return fixedTimeEnable;
	}

	public TtsModelEntity getFixedTimeModeSelect() {
		return fixedTimeModeSelect;
	}

	public int getFixedTimeType() {
		return fixedTimeType;
	}

	public String getFollowTime() {
		return followTime;
	}

	public String getGiftTime() {
		return giftTime;
	}

	public int getGuideType() {
		return guideType;
	}

	public int getHourlyInterrupt() {
		return hourlyInterrupt;
	}

	public int getHourlyPlayMode() {
		return hourlyPlayMode;
	}

	/**
	 * Same null handling as getAudioLibraryIds: a fresh, unstored empty list when unset.
	 */
	public List<Long> getKeywordLibraryIds() {
		return keywordLibraryIds==null?new ArrayList<>():keywordLibraryIds;
	}

	public String getKnowLibraryStrs() {
		return knowLibraryStrs;
	}

	public long getLibraryId() {
		return libraryId;
	}

	public String getLibraryName() {
		return libraryName;
	}

	public String getLikeTime() {
		return likeTime;
	}

	public int getLiveVerify() {
		return liveVerify;
	}

	public String getModelLoopTime() {
		return modelLoopTime;
	}

	public int getModelTypeConfig() {
		return modelTypeConfig;
	}

	public int getMusicDodgeType() {
		return musicDodgeType;
	}

	/**
	 * Same null handling as getAudioLibraryIds.
	 */
	public List<Long> getMusicLibraryIds() {
		return musicLibraryIds==null?new ArrayList<>():musicLibraryIds;
	}

	public int getMusicType() {
		return musicType;
	}

	public int getNickNameBehind() {
		return nickNameBehind;
	}

	public List<String> getNickNameBehindList() {
		return nickNameBehindList;
	}

	/**
	 * Returns null until setOnLineTimes has been called.
	 */
	public List<String> getOnLineTimes() {
		return onLineTimes;
	}

	public int getPlayBreak() {
		return playBreak;
	}

	public TtsModelEntity getPlayModeSelect() {
		return playModeSelect;
	}

	public int getPlaySpeed() {
		return playSpeed;
	}

	public String getPlayTime() {
		return playTime;
	}

	public int getPlayType() {
		return playType;
	}

	public String getReplayTime() {
		return replayTime;
	}

	public String getReplyCharacter() {
		return replyCharacter;
	}

	public String getReplyDefault() {
		return replyDefault;
	}

	public int getReplyWay() {
		return replyWay;
	}

	/**
	 * Returns null until setRuleTimes has been called.
	 */
	public List<RulePeopleAudioEntity> getRuleTimes() {
		return ruleTimes;
	}

	public int getScriptPolish() {
		return scriptPolish;
	}

	public String getScriptPolishPercentage() {
		return scriptPolishPercentage;
	}

	public TtsModelEntity getScriptTextAnchorModeSelect() {
		return scriptTextAnchorModeSelect;
	}

	public int getScriptTextAnchorPercentage() {
		return scriptTextAnchorPercentage;
	}

	public int getScriptTextAnchorSpeed() {
		return scriptTextAnchorSpeed;
	}

	public TtsModelEntity getScriptTextAuxiliaryAnchorModeSelect() {
		return scriptTextAuxiliaryAnchorModeSelect;
	}

	public int getScriptTextAuxiliaryAnchorPercentage() {
		return scriptTextAuxiliaryAnchorPercentage;
	}

	public int getScriptTextAuxiliaryAnchorSpeed() {
		return scriptTextAuxiliaryAnchorSpeed;
	}

	/**
	 * Reads the capitalized ScriptType field.
	 */
	public int getScriptType() {
		return ScriptType;
	}

	public float getSpeedMax() {
		return speedMax;
	}

	public float getSpeedMin() {
		return speedMin;
	}

	public List<String> getTextPolishTips() {
		return textPolishTips;
	}

	public int getTextReplaySpaceType() {
		return textReplaySpaceType;
	}

	public int getTextReplayType() {
		return textReplayType;
	}

	public String getTiktokApiKey() {
		return tiktokApiKey;
	}

	public long getVirtualLibraryId() {
		return virtualLibraryId;
	}

	public String getVirtualLibraryName() {
		return virtualLibraryName;
	}

	public int getVirtualPlay() {
		return virtualPlay;
	}

	public int getVirtualPlayType() {
		return virtualPlayType;
	}

	public int getVirtualVoice() {
		return virtualVoice;
	}

	public int getVolume() {
		return volume;
	}

	public String getWelcomeEnterTime() {
		return welcomeEnterTime;
	}

	public boolean isAudiencesNumber() {
		return audiencesNumber;
	}

	public boolean isFollow() {
		return follow;
	}

	public boolean isGift() {
		return gift;
	}

	public boolean isHourlyOpen() {
		return hourlyOpen;
	}

	public boolean isLike() {
		return like;
	}

	public boolean isWelcomeEnter() {
		return welcomeEnter;
	}

	public void setAiGoodsContents(String aiGoodsContents) {
		this.aiGoodsContents = aiGoodsContents;
	}

	public void setAiModeSelect(TtsModelEntity aiModeSelect) {
		this.aiModeSelect = aiModeSelect;
	}

	public void setAli1688SendPosition(int ali1688SendPosition) {
		this.ali1688SendPosition = ali1688SendPosition;
	}

	public void setAli1688SendType(int ali1688SendType) {
		this.ali1688SendType = ali1688SendType;
	}

	public void setAudiencesNumber(boolean audiencesNumber) {
		this.audiencesNumber = audiencesNumber;
	}

	public void setAudioLibraryIds(List<Long> audioLibraryIds) {
		this.audioLibraryIds = audioLibraryIds;
	}

	public void setAudioReplayType(int audioReplayType) {
		this.audioReplayType = audioReplayType;
	}

	public void setAudioTextLibraryId(long audioTextLibraryId) {
		this.audioTextLibraryId = audioTextLibraryId;
	}

	public void setAudioTextLibraryIds(List<Long> audioTextLibraryIds) {
		this.audioTextLibraryIds = audioTextLibraryIds;
	}

	public void setAudioTextLibraryName(String audioTextLibraryName) {
		this.audioTextLibraryName = audioTextLibraryName;
	}

	public void setAudioTextListModeSelect(TtsModelEntity audioTextListModeSelect) {
		this.audioTextListModeSelect = audioTextListModeSelect;
	}

	public void setAudioTextModeSelect(TtsModelEntity audioTextModeSelect) {
		this.audioTextModeSelect = audioTextModeSelect;
	}

	public void setColdFieldEnable(int coldFieldEnable) {
		this.coldFieldEnable = coldFieldEnable;
	}

	public void setColdFieldModeSelect(TtsModelEntity coldFieldModeSelect) {
		this.coldFieldModeSelect = coldFieldModeSelect;
	}

	public void setColdFieldTime(String coldFieldTime) {
		this.coldFieldTime = coldFieldTime;
	}

	public void setColdFieldType(int coldFieldType) {
		this.coldFieldType = coldFieldType;
	}

	public void setDialogIndex(String dialogIndex) {
		this.dialogIndex = dialogIndex;
	}

	public void setDialogTime(String dialogTime) {
		this.dialogTime = dialogTime;
	}

	public void setDialogType(int dialogType) {
		this.dialogType = dialogType;
	}

	public void setDodgeVolume(int dodgeVolume) {
		this.dodgeVolume = dodgeVolume;
	}

	public void setFixedTime(String fixedTime) {
		this.fixedTime = fixedTime;
	}

	public void setFixedTimeEnable(int fixedTimeEnable) {
		this.fixedTimeEnable = fixedTimeEnable;
	}

	public void setFixedTimeModeSelect(TtsModelEntity fixedTimeModeSelect) {
		this.fixedTimeModeSelect = fixedTimeModeSelect;
	}

	public void setFixedTimeType(int fixedTimeType) {
		this.fixedTimeType = fixedTimeType;
	}

	public void setFollow(boolean follow) {
		this.follow = follow;
	}

	public void setFollowTime(String followTime) {
		this.followTime = followTime;
	}

	public void setGift(boolean gift) {
		this.gift = gift;
	}

	public void setGiftTime(String giftTime) {
		this.giftTime = giftTime;
	}

	public void setGuideType(int guideType) {
		this.guideType = guideType;
	}

	public void setHourlyInterrupt(int hourlyInterrupt) {
		this.hourlyInterrupt = hourlyInterrupt;
	}

	public void setHourlyOpen(boolean hourlyOpen) {
		this.hourlyOpen = hourlyOpen;
	}

	public void setHourlyPlayMode(int hourlyPlayMode) {
		this.hourlyPlayMode = hourlyPlayMode;
	}

	public void setKeywordLibraryIds(List<Long> keywordLibraryIds) {
		this.keywordLibraryIds = keywordLibraryIds;
	}

	public void setKnowLibraryStrs(String knowLibraryStrs) {
		this.knowLibraryStrs = knowLibraryStrs;
	}

	public void setLibraryId(long libraryId) {
		this.libraryId = libraryId;
	}

	public void setLibraryName(String libraryName) {
		this.libraryName = libraryName;
	}

	public void setLike(boolean like) {
		this.like = like;
	}

	public void setLikeTime(String likeTime) {
		this.likeTime = likeTime;
	}

	public void setLiveVerify(int liveVerify) {
		this.liveVerify = liveVerify;
	}

	public void setModelLoopTime(String modelLoopTime) {
		this.modelLoopTime = modelLoopTime;
	}

	public void setModelTypeConfig(int modelTypeConfig) {
		this.modelTypeConfig = modelTypeConfig;
	}

	public void setMusicDodgeType(int musicDodgeType) {
		this.musicDodgeType = musicDodgeType;
	}

	public void setMusicLibraryIds(List<Long> musicLibraryIds) {
		this.musicLibraryIds = musicLibraryIds;
	}

	public void setMusicType(int musicType) {
		this.musicType = musicType;
	}

	public void setNickNameBehind(int nickNameBehind) {
		this.nickNameBehind = nickNameBehind;
	}

	public void setNickNameBehindList(List<String> nickNameBehindList) {
		this.nickNameBehindList = nickNameBehindList;
	}

	public void setOnLineTimes(List<String> onLineTimes) {
		this.onLineTimes = onLineTimes;
	}

	public void setPlayBreak(int playBreak) {
		this.playBreak = playBreak;
	}

	public void setPlayModeSelect(TtsModelEntity playModeSelect) {
		this.playModeSelect = playModeSelect;
	}

	public void setPlaySpeed(int playSpeed) {
		this.playSpeed = playSpeed;
	}

	public void setPlayTime(String playTime) {
		this.playTime = playTime;
	}

	public void setPlayType(int playType) {
		this.playType = playType;
	}

	public void setReplayTime(String replayTime) {
		this.replayTime = replayTime;
	}

	public void setReplyCharacter(String replyCharacter) {
		this.replyCharacter = replyCharacter;
	}

	public void setReplyDefault(String replyDefault) {
		this.replyDefault = replyDefault;
	}

	public void setReplyWay(int replyWay) {
		this.replyWay = replyWay;
	}

	/**
	 * The parameter is ArrayList rather than List, so a caller holding only a List must copy it
	 * into an ArrayList first.
	 */
	public void setRuleTimes(ArrayList<RulePeopleAudioEntity> ruleTimes) {
		this.ruleTimes = ruleTimes;
	}

	public void setScriptPolish(int scriptPolish) {
		this.scriptPolish = scriptPolish;
	}

	public void setScriptPolishPercentage(String scriptPolishPercentage) {
		this.scriptPolishPercentage = scriptPolishPercentage;
	}

	public void setScriptTextAnchorModeSelect(TtsModelEntity scriptTextAnchorModeSelect) {
		this.scriptTextAnchorModeSelect = scriptTextAnchorModeSelect;
	}

	public void setScriptTextAnchorPercentage(int scriptTextAnchorPercentage) {
		this.scriptTextAnchorPercentage = scriptTextAnchorPercentage;
	}

	public void setScriptTextAnchorSpeed(int scriptTextAnchorSpeed) {
		this.scriptTextAnchorSpeed = scriptTextAnchorSpeed;
	}

	public void setScriptTextAuxiliaryAnchorModeSelect(TtsModelEntity scriptTextAuxiliaryAnchorModeSelect) {
		this.scriptTextAuxiliaryAnchorModeSelect = scriptTextAuxiliaryAnchorModeSelect;
	}

	public void setScriptTextAuxiliaryAnchorPercentage(int scriptTextAuxiliaryAnchorPercentage) {
		this.scriptTextAuxiliaryAnchorPercentage = scriptTextAuxiliaryAnchorPercentage;
	}

	public void setScriptTextAuxiliaryAnchorSpeed(int scriptTextAuxiliaryAnchorSpeed) {
		this.scriptTextAuxiliaryAnchorSpeed = scriptTextAuxiliaryAnchorSpeed;
	}

	public void setScriptType(int scriptType) {
		ScriptType = scriptType;
	}

	/**
	 * Sets only the upper bound; it is not compared with speedMin.
	 */
	public void setSpeedMax(float speedMax) {
		this.speedMax = speedMax;
	}

	public void setSpeedMin(float speedMin) {
		this.speedMin = speedMin;
	}

	public void setTextPolishTips(List<String> textPolishTips) {
		this.textPolishTips = textPolishTips;
	}

	public void setTextReplaySpaceType(int textReplaySpaceType) {
		this.textReplaySpaceType = textReplaySpaceType;
	}

	public void setTextReplayType(int textReplayType) {
		this.textReplayType = textReplayType;
	}

	public void setTiktokApiKey(String tiktokApiKey) {
		this.tiktokApiKey = tiktokApiKey;
	}

	public void setVirtualLibraryId(long virtualLibraryId) {
		this.virtualLibraryId = virtualLibraryId;
	}

	public void setVirtualLibraryName(String virtualLibraryName) {
		this.virtualLibraryName = virtualLibraryName;
	}

	public void setVirtualPlay(int virtualPlay) {
		this.virtualPlay = virtualPlay;
	}

	public void setVirtualPlayType(int virtualPlayType) {
		this.virtualPlayType = virtualPlayType;
	}

	public void setVirtualVoice(int virtualVoice) {
		this.virtualVoice = virtualVoice;
	}

	public void setVolume(int volume) {
		this.volume = volume;
	}

	public void setWelcomeEnter(boolean welcomeEnter) {
		this.welcomeEnter = welcomeEnter;
	}

	public void setWelcomeEnterTime(String welcomeEnterTime) {
		this.welcomeEnterTime = welcomeEnterTime;
	}
}

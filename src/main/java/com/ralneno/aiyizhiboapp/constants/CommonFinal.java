/*
 * Holds app-wide constants as static fields: response and request codes, mutable display settings,
 * text-control tags, platform keys with their variant keys, and page addresses for each platform.
 * The final fields are compile-time constants, so other classes inline their values. The non-final
 * ones are shared global state: any class can reassign them at runtime, and every reader then sees
 * the new value. Platform and variant keys are plain strings, so matching them depends on their
 * exact spelling.
 */
package com.ralneno.aiyizhiboapp.constants;

public class CommonFinal {
    /**
     * The two chat direction values are compared as strings, so strings built at runtime must be
     * checked with equals rather than by reference.
     */
    public static final String CHAT_SEND = "send";
    public static final String CHAT_RECEIVE = "receive";

    /**
     * Response status codes are 1 for success, 0 for failure and -1 for an invalid token; the
     * three values are distinct, so a single comparison identifies each outcome.
     */
    public static final int REQUEST_SUCCESS = 1;
    public static final int REQUEST_FAIL = 0;
    public static final int REQUEST_INVALID_TOKEN = -1;
    public static final int DEFAULT_PAGE_SIZE = 10;

    //定制相关
    public static boolean CUSTOM_MADE = false;
    /**
     * Unlike the constants above, these customization fields are not final, so they can be
     * overwritten while the app runs; ttsStatus holds the string 0 rather than a number, so it
     * must be compared as text.
     */
    public static String CHAT_AI_NAME = "AI";
    public static String CHAT_AI_HEADER = "";
    public static String ttsStatus = "0";

    //底部导航栏
    public static String tabbar_icon_style = "all";  //风格 默认图标和文字： all 默认只有图标： icon 默认只有文字： text
    public static int tabbar_show_mode = 1;  //显示模式 默认展示(所有显示) show, 高度1/2放大(选中后该项目1/2突出现在出底部导航栏上)： hg_1_2
    /**
     * A JSON array of three tab objects, each with name, icon_url, active_url, text_color,
     * active_color, url and is_active, and only the first sets is_active to true. Slashes are
     * written as escaped \/ inside the JSON, which a JSON parser turns back into plain slashes,
     * and the names are Unicode escapes.
     */
    public static String tabbar_icon_content = "[{\"name\":\"\\u9996\\u9875\",\"icon_url\":\"\\/seed\\/tabbar_home.png\",\"active_url\":\"\\/seed\\/tabbar_home_active.png\",\"text_color\":\"#a8a8a8\",\"active_color\":\"#20b6f6\",\"url\":\"/home\",\"is_active\":true},{\"name\":\"\\u76f4\\u64ad\",\"icon_url\":\"\\/seed\\/tabbar_live.png\",\"active_url\":\"\\/seed\\/tabbar_live_active.png\",\"text_color\":\"#a8a8a8\",\"active_color\":\"#20b6f6\",\"url\":\"/live\",\"is_active\":false},{\"name\":\"\\u6211\\u7684\",\"icon_url\":\"\\/seed\\/tabbar_user.png\",\"active_url\":\"\\/seed\\/tabbar_user_active.png\",\"text_color\":\"#a8a8a8\",\"active_color\":\"#20b6f6\",\"url\":\"/user\",\"is_active\":false}]";
    public static String tabbar_background_type = "color";  //带模糊效果背景色 color 渐变背景色 gradient 背景图片 background_image 背景视频 background_video
    public static String theme_status_bar = "white"; //状态栏颜色显示 auto 跟随主题色（白天展示黑色字体，黑夜展示白色字体） white 黑色字 dark 白色字

    // 通用请求
    public static final int REQUEST_CODE_COMMON_REQUEST = 998;
    public static final int RESULT_CODE_COMMON_RESULT = 999;
    public static final int RESULT_CODE_TO_LOGIN_ACTIVITY = 9999;

    //文本控制标识段
    public static final String TEXT_CONTROL_MODEL_SCOPE_TAG = "{@MODEL:}";
    public static final String TEXT_CONTROL_TIME_SCOPE_TAG = "{@TIME:}";
    public static final String TEXT_CONTROL_STOP_SCOPE_TAG = "{@STOP:}";
    public static final String TEXT_CONTROL_HOUR_TAG = "@HOUR";
    public static final String TEXT_CONTROL_MINUTE_TAG = "@MINUTE";
    public static final String TEXT_CONTROL_TIME_TAG = "@TIME";
    public static final String TEXT_CONTROL_NUMBER_TAG = "@NUMBER";
    public static final String TEXT_CONTROL_NAME_TAG = "@NAME";

    //悬浮类型标识
    public static final String FLOAT_TAG_1 = "float_tag_1";

    /**
     * The value of ALI1688 is al1688 and the value of MEITUAN_DAREN further down is meiduan_daren,
     * so stored or compared strings must go through the constants rather than be typed out from
     * the names.
     */
    public static final String TAOBAO = "taobao";
    public static final String PINDUODUO = "pinduoduo";
    public static final String SHIPINHAO = "shipinhao";
    public static final String KUAISHOU = "kuaishou";
    public static final String XIAOHONGSHU = "xiaohongshu";
    public static final String DOUYIN = "douyin";
    public static final String ALI1688 = "al1688";
    public static final String MEITUAN = "meituan";
    public static final String ZHIFUBAO = "zhifubao";
    public static final String TIKTOK = "tiktok";
    public static final String JINGDONG = "jingdong";


    //************淘宝URL**********************
    public static final String URL_LOGIN_TAOBAO = "https://login.taobao.com/havanaone/login/login.htm?sub=true&redirectURL=https://liveplatform.taobao.com/restful/index/home/dashboard";
    public static final String URL_MIDDLE_LOGIN_TAOBAO = "https://login.taobao.com/member/login.jhtml";
    public static final String URL_HOME_TAOBAO = "https://liveplatform.taobao.com/restful/index/home";
    /**
     * Ends with an empty liveId= parameter, so it forms a complete address only after a live id is
     * appended.
     */
    public static final String URL_LIVE_TAOBAO = "https://liveplatform.taobao.com/restful/index/live/control?liveId=";

    //************视频号URL**********************
    public static final String URL_LOGIN_SHIPINHAO = "https://channels.weixin.qq.com/login.html";
    /**
     * Holds the same address as URL_LOGIN_SHIPINHAO, so a check for one address also matches the
     * other.
     */
    public static final String URL_HOME_SHIPINHAO = "https://channels.weixin.qq.com/login.html";
    public static final String URL_OPERATE_JINGDONG = "https://jlive.jd.com/my/room";

    //************拼多多URL**********************
    public static final String URL_LOGIN_PINDUODUO = "https://mobile.yangkeduo.com/login.html";
    public static final String URL_LOGIN_PINDUODUO2 = "https://live.pinduoduo.com/login?isNewCreatorFrom=&referUrl=/creator/live-record";
    public static final String URL_HOME_PINDUODUO = "https://mobile.yangkeduo.com/index.html";

    //************快手URL**********************
    public static final String URL_LOGIN_KUAISHOU_PUTONG = "https://live.kuaishou.com/";
    public static final String URL_MIDDLE_KUAISHOU_PUTONG = "https://www.kuaishou.com/new-reco";
    /**
     * Same value as URL_LOGIN_KUAISHOU_PUTONG, so the login page and the home page cannot be told
     * apart by address alone.
     */
    public static final String URL_HOME_KUAISHOU_PUTONG = "https://live.kuaishou.com/";
    /**
     * Same value as URL_LOGIN_DOUYIN_MCN further down.
     */
    public static final String URL_LIVE_DOUYIN = "https://creator.douyin.com/";

    //************快手URL**********************
    public static final String URL_LOGIN_KUAISHOU_XIAODIAN = "https://login.kwaixiaodian.com/?biz=&redirect_url=https://zs.kwaixiaodian.com/page/home";
    public static final String URL_HOME_KUAISHOU_XIAODIAN = "https://zs.kwaixiaodian.com/page/home";
    public static final String URL_LIVE_OPERATE_KUAISHOU_XIAODIAN = "https://zs.kwaixiaodian.com/page/helper";

    //************小红书URL**********************
    public static final String URL_LOGIN_XIAOHONGSHU = "https://redlive.xiaohongshu.com/live_login";
    public static final String URL_LIVE_XIAOHONGSHU = "https://redlive.xiaohongshu.com/live_plan";
    public static final String URL_LIVE_XIAOHONGSHU2 = "https://redlive.xiaohongshu.com/live_account_select";
    public static final String URL_CONTROL_XIAOHONGSHU = "https://redlive.xiaohongshu.com/live_center_control";
    /**
     * Same value as URL_JUMP_ZHIFUBAO, so both constants lead to one page even though this one
     * sits in the XIAOHONGSHU group.
     */
    public static final String URL_JUMP_XIAOHONGSHU = "https://sweb.alipay.com/page/live-console/list";

    //************美团URL**********************
    public static final String URL_LOGIN_MEITUAN_PUTONG = "https://live.meituan.com/#/login";
    public static final String URL_HOME_MEITUAN_PUTONG = "https://live.meituan.com/mt#/";
    public static final String URL_JUMP_MEITUAN_PUTONG = "https://live.meituan.com/mt#/live/list";

    //************1688URL***********************
    public static final String URL_LOGIN_1688 = "https://login.taobao.com/?redirect_url=https%3A%2F%2Flogin.1688.com%2Fmember%2Fjump.htm%3Ftarget%3Dhttps%253A%252F%252Flogin.1688.com%252Fmember%252FmarketSigninJump.htm%253FDone%253Dhttps%25253A%25252F%25252Fview.1688.com%25252Fzb%25252Findex.html&style=tao_custom&from=1688web";
    /**
     * The login address above nests its redirects, and each hop adds one layer of percent-encoding
     * (a colon appears as %3A, then %253A, then %25253A), so each server in the chain decodes one
     * layer. Editing it means keeping those layers intact. The innermost target decodes to this
     * home address.
     */
    public static final String URL_HOME_1688 = "https://view.1688.com/zb/index.html";


    //************抖音URL**********************
    public static final String URL_LOGIN_DOUYIN_TUANGOU = "https://eos.douyin.com/livesite/login";
    public static final String URL_LIVE_DOUYIN_TUANGOU = "https://eos.douyin.com/livesite/live/home";
    public static final String URL_LIVE_OPERATE_DOUYIN_TUANGOU = "https://eos.douyin.com/livesite/live/current";

    public static final String URL_LOGIN_DOUYIN_MCN = "https://creator.douyin.com/";
    public static final String URL_LIVE_DOUYIN_MCN = "https://creator.douyin.com/creator-micro";

    public static final String URL_LOGIN_DOUYIN_PUTONG = "https://e.douyin.com/site/douyin-mp/login";
    public static final String URL_LIVE_DOUYIN_PUTONG = "https://creator.douyin.com/creator-micro/home";
    /**
     * Same value as URL_LIVE_OPERATE_DOUYIN_TUANGOU, so the two variants share one live page
     * address.
     */
    public static final String URL_LIVE_OPERATE_DOUYIN_PUTONG = "https://eos.douyin.com/livesite/live/current";

    public static final String URL_LOGIN_DOUYIN_BAIYING = "https://buyin.jinritemai.com/mpa/account/login?log_out=1&type=24";
    public static final String URL_MIDDLE_LIVE_DOUYIN_BAIYING = "https://buyin.jinritemai.com/mpa/account/accounts-select?account_child_type=1128&account_type=24&is_new_connect=0&is_new_user=0&state=douyin";
    public static final String URL_MIDDLE2_LIVE_DOUYIN_BAIYING = "https://buyin.jinritemai.com/account/page/service/account?is_new_connect=0&is_new_user=0";
    public static final String URL_LIVE_DOUYIN_BAIYING = "https://buyin.jinritemai.com/dashboard";
    public static final String URL_LIVE_OPERATE_DOUYIN_BAIYING = "https://buyin.jinritemai.com/dashboard/live/control";


    //************淘宝直播类型**********************
    public static final String TAOBAO_DAREN = "taobao_daren";
    public static final String TAOBAO_DIANZHU = "taobao_dianzhu";
    /**
     * The type codes are numbered 1 to 3 with no zero, so an int left at its default of 0 matches
     * none of them.
     */
    public static final int TAOBAO_TYPE_INFO = 1;
    public static final int TAOBAO_TYPE_LIVEID = 2;
    public static final int TAOBAO_TYPE_GOODS = 3;


    //************快手直播类型**********************
    public static final String KUAISHOU_PUTONG = "kuaishou_putong";
    public static final String KUAISHOU_XIAODIAN = "kuaishou_xiaodian";


    //************1688直播类型**********************
    public static final String ALI1688_GUOJI = "ali1688_guoji";
    public static final String ALI1688_GUONEI = "ali1688_guonei";
    /**
     * The international variant has its own login, home, list and control addresses; the control
     * address ends with an empty uuid= parameter, so a live uuid must be appended to it.
     */
    public static final String URL_LOGIN_1688_GUOJI = "https://login.alibaba.com/newlogin/icbuLogin.htm";
    public static final String URL_HOME_1688_GUOJI = "https://www.alibaba.com/";
    public static final String URL_LIVE_LIST_1688_GUOJI = "https://content.alibaba.com/live/live-list.htm";
    public static final String URL_LIVE_CONTROL_1688_GUOJI = "https://content.alibaba.com/live/live-detail.htm?uuid=";


    //************常量值*********************************
    public static final int REQUEST_CODE_SCAN = 1000;


    //************评论消息类型客户端**********************
    public static final String DOUYIN_BAIYING = "douyin_baiying";
    public static final String DOUYIN_MCN = "douyin_mcn";
    public static final String DOUYIN_PUTONG = "douyin_putong";
    public static final String DOUYIN_TUANGOU = "douyin_tuangou";
    public static final String MEITUAN_PUTONG = "meituan_putong";
    public static final String MEITUAN_DAREN = "meiduan_daren";


    //************即时直播后台URL**********************
    public static final String URL_LOGIN_TIKTOK = "https://www.tiktok.com/";
    public static final String URL_HOME_TIKTOK = "https://www.tiktok.com/explore";

    public static final String URL_LOGIN_JINGDONG = "https://jlive.jd.com/user/login";
    public static final String URL_HOME_JINGDONG = "https://jlive.jd.com/";
    public static final String URL_LIVE_JINGDONG = "https://jlive.jd.com/my/listNew?jlive=%2Fmy%2Flist";

    //************即时直播后台URL**********************
    public static final String URL_LOGIN_ZHIFUBAO = "https://auth.alipay.com/login/index.htm?goto=https%3A%2F%2Fsweb.alipay.com%2Fp%2Ftalent%2Findex";
    /**
     * The encoded goto parameter of the login address above decodes once to this address, so a
     * completed login lands here.
     */
    public static final String URL_LIVE_ZHIFUBAO = "https://sweb.alipay.com/p/talent/index";
    public static final String URL_JUMP_ZHIFUBAO = "https://sweb.alipay.com/page/live-console/list";
    /**
     * Ends with a slash, so a live id is appended as the last path segment.
     */
    public static final String URL_CONTROL_ZHIFUBAO = "https://sweb.alipay.com/page/live-console/detail/";
}

/*
 * String keys for entries in a shared-preferences store; each value is distinct, so one entry
 * never overwrites another.
 */
package com.ralneno.aiyizhiboapp.constants;

/*定义sp文件所保存的key*/
public class SPKeys {
    /*token key*/
    public static final String TOKEN_KEY = "TOKEN";

    /*token key time*/
    public static final String TOKEN_KEY_TIME = "TOKEN_TIME";

    public static final String PHONE_KEY = "PHONE";

    public static final String AI_KEY = "AI";

    public static final String WEBVIEW_VERSION = "WEBVIEW_VERSION";

    public static final String DISCLAIMERS_KEY = "DISCLAIMERS";

}

/*
 * Static WeChat app settings. APP_ID is non-final because WxManager.register assigns it.
 */
package com.pelrara.town.wxapi;

public class WxConfig {

    public static String APP_ID = "YOUR_WX_APP_ID";

    public static final String APP_SECURE = "YOUR_WX_APP_SECRET";

}

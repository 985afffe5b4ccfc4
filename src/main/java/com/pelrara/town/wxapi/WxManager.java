/*
 * Wraps the WeChat open SDK behind static methods. register stores the app id, creates the shared
 * IWXAPI and registers the app. login and both share methods then send requests through that API.
 * register must run first, because the other methods use mWxApi directly and it stays null until
 * register runs.
 */
package com.pelrara.town.wxapi;

import android.content.Context;

import com.pelrara.town.utils.UIUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxManager {

    public static IWXAPI mWxApi;

    public static void register(Context context, String weixinAppId) {
        WxConfig.APP_ID = weixinAppId;
        // The API is created and registered with the id just stored, so both calls use the same
        // value.
        mWxApi = WXAPIFactory.createWXAPI(context, WxConfig.APP_ID, false);
        mWxApi.registerApp(WxConfig.APP_ID);
    }

    public static void login() {
        SendAuth.Req req = new SendAuth.Req();
        // Requests the user-info scope. The fixed state string is returned with the auth response.
        req.scope = "snsapi_userinfo";
        req.state = "lotus_town";
        mWxApi.sendReq(req);
    }


    public static boolean shareFriend(Context context, String title, String description, String url) {
        // Returns false quietly when WeChat is not installed, while shareFriendCircle also shows a
        // toast.
        if (!mWxApi.isWXAppInstalled()) {
            return false;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        msg.setThumbImage(null);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        // WXSceneSession sends the link to a chat, while shareFriendCircle uses WXSceneTimeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        mWxApi.sendReq(req);
        // true only means the request reached sendReq, because sendReq's own result is ignored.
        return true;
    }


    public static boolean shareFriendCircle(Context context, String title,
                                            String description, String url) {
        if (!mWxApi.isWXAppInstalled()) {
            UIUtils.showToast("您还没有安装微信");
            return false;
        }

        WXWebpageObject webPageObj = new WXWebpageObject();
        webPageObj.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(webPageObj);
        msg.title = title;
        msg.description = description;
        msg.setThumbImage(null);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;

        mWxApi.sendReq(req);
        return true;
    }


}

/*
 * AdManager is a process-wide singleton that picks an IAdController by integer source number and
 * keeps a second app id on the shared instance. init sets up the source-0 SDK holder with its app
 * id and stores the other id. getAdController builds a new controller for sources 0 to 3, and
 * getLoader swaps in a dedicated loader for source 0.
 */
package com.ad.lib;

import android.content.Context;

import com.ad.lib.bd.BdController;
import com.ad.lib.tt.TTAdLoader;
import com.ad.lib.tt.TTController;
import com.ad.lib.tt.config.TTAdManagerHolder;
import com.ad.lib.tw.TWController;
import com.ad.lib.union.UnionController;
import com.sdk.AppState;
import com.sdk.utils.NetworkUtils;

public class AdManager {
    public static AdManager sInstance = new AdManager();
    private IAdController controller;

    private String mTecentAppId;


    public static void init(Context context, String ttAppId, String mtAppId) {
        TTAdManagerHolder.init(context, ttAppId);
        sInstance.setTecentAppId(mtAppId);
        NetworkUtils.isNetworkConnected(AppState.getContext());
    }

    public String getTecentAppId() {
        return mTecentAppId;
    }

    public void setTecentAppId(String mTecentAppId) {
        this.mTecentAppId = mTecentAppId;
    }

    public static AdManager getInstance() {
        return sInstance;
    }

    /**
     * Builds a fresh controller on each call and also stores it in the shared field. For a source
     * outside 0–3 the field is left unchanged, so the previous controller is returned, or null if
     * none was made; for example, getAdController(ctx, 7) after getAdController(ctx, 2) returns
     * the BdController from that earlier call.
     */
    public IAdController getAdController(Context context, int source) {
        if (source == 0) {
            controller = new TTController(context);
        } else if (source == 1) {
			controller = new UnionController(context);
		}else if (source == 2){
			controller = new BdController(context);
		}else if (source == 3){
            controller = new TWController(context);
        }
        return controller;
    }

    /**
     * Loader for ads the app draws itself: source 0 is TTAdLoader (Pangle self-rendered native),
     * any other source is its controller.
     */
    public IAdController getLoader(Context context, int source) {
        if (source == 0) {
            return new TTAdLoader(context);
        }
        return getAdController(context, source);
    }

}

/*
 * AdInfo carries one loaded ad to the code that draws it. It holds text fields, an icon URL, image
 * URLs, an optional logo bitmap and a Reporter that the ad source supplies. View builders and
 * reward code use the Reporter to report impressions and clicks and to show video without knowing
 * which source the ad came from. Every Reporter method defaults to doing nothing, so a source
 * overrides only what it supports.
 */
package com.ad.lib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class AdInfo {
    private long requestTime;
    private String title;
    private String subtitle;
    private String iconUrl;
    /**
     * Starts as an empty list, so getImageList returns non-null unless setImageList is given null;
     * the view builders still check for null before reading the first entry.
     */
    private List<String> imageList = new ArrayList<>();
    private String buttonLabel;
    private Bitmap adIcon;
    /**
     * Set only by the one-argument constructor; an AdInfo made with the no-argument constructor
     * has a null reporter, and the AdViewGeneral builders call getReporter() without a check.
     */
    private Reporter reporter;
    private View view;
    /**
     * Stays -1 until setAdType is called.
     */
    private int adType=-1;

    public Reporter getReporter() {
        return reporter;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public AdInfo() {}

    public AdInfo(Reporter reporter) {
        this.reporter = reporter;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public Bitmap getAdIcon() {
        return adIcon;
    }

    public void setAdIcon(Bitmap adIcon) {
        this.adIcon = adIcon;
    }

    public static abstract class Reporter {
        public void impress(ViewGroup parent, List<View> views, String showW, String showC) {

        }

        public void click(View view, String clickW) {

        }

        public void impress(View view, String showWhat) {

        }

        public void bindDislikeView(Activity context, View dislikeView) {

        }

        public void render() {

        }

        public void showRewardVideo(Activity activity, RewardManager.RewardListener rewardListener) {

        }

        /**
         * Unlike the four-argument overload, this form takes the views to report as shown
         * separately from the views that should respond to clicks; the large layouts in
         * AdViewGeneral use it.
         */
        public void impress(ViewGroup parent, List<View> impressViews, List<View> clickViews, String showW,
                String showWhat) {

        }
    }
}

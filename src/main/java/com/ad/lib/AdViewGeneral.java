/*
 * Builds native-ad views from an AdInfo. Each method inflates a layout, fills its text and images,
 * loads image URLs with Glide, and then passes the root container and chosen views to the ad's
 * Reporter so the source can track impressions and clicks. The two large layouts also bind the
 * close icon as the dislike view. Layouts are inflated with a null parent, so the caller adds the
 * returned view to its own hierarchy.
 */
package com.ad.lib;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdViewGeneral {
    /**
     * Uses the first image URL as the main image and falls back to the icon URL when the list is
     * null or empty; the icon URL also fills the small icon. Only the main image is reported as
     * shown, while the button, title, subtitle and icon take clicks.
     */
    public static View getAdView(Activity activity, AdInfo adInfo) {
        View view = activity.getLayoutInflater().inflate(R.layout.a_big_layout, null);
        LinearLayout big_layout = view.findViewById(R.id.big_layout);//广告容器

        ImageView close_ad = view.findViewById(R.id.close_ad);//不感兴趣
        ImageView big_ad_from_logo = view.findViewById(R.id.big_ad_from_logo);//广告来源logo
        ImageView big_ad_image = view.findViewById(R.id.big_ad_image);//广告图片
        ImageView big_ad_icon = view.findViewById(R.id.big_ad_icon);//广告图标
        TextView ad_title = view.findViewById(R.id.big_ad_title);//广告标题
        TextView ad_subtitle = view.findViewById(R.id.big_ad_subtitle);//广告副标题
        Button btn = view.findViewById(R.id.big_btn);//广告按钮

        adInfo.getReporter().bindDislikeView(activity, close_ad);

        // Without a bitmap, the source logo keeps whatever the layout sets.
        if (adInfo.getAdIcon() != null) {
            big_ad_from_logo.setImageBitmap(adInfo.getAdIcon());
        }
        if (adInfo.getImageList() != null && adInfo.getImageList().size() > 0) {
            Glide.with(activity).load(adInfo.getImageList().get(0)).into(big_ad_image);
        } else {
            Glide.with(activity).load(adInfo.getIconUrl()).into(big_ad_image);
        }
        Glide.with(activity).load(adInfo.getIconUrl()).into(big_ad_icon);

        ad_title.setText(adInfo.getTitle());
        ad_subtitle.setText(adInfo.getSubtitle());
        btn.setText(adInfo.getButtonLabel());


        List<View> views = new ArrayList<>();
        List<View> clickViews = new ArrayList<>();
        views.add(big_ad_image);
        clickViews.add(btn);
        clickViews.add(ad_title);
        clickViews.add(ad_subtitle);
        clickViews.add(big_ad_icon);
        adInfo.getReporter().impress(big_layout, views, clickViews, "j_s_a_d", "j_s_c");
        return view;
    }


    /**
     * Same fill rules as getAdView, plus a breathing animation on the download label; the layout's
     * only text field shows the subtitle. The caller's clickViews list is changed in place by
     * appending the download label, so it has to be modifiable: a list from Arrays.asList would
     * throw UnsupportedOperationException. Reusing one list across calls keeps adding labels. The
     * whole container is the impression view.
     */
    public static View getAdNewView(Activity activity, AdInfo adInfo, List<View> clickViews) {
        View view = activity.getLayoutInflater().inflate(R.layout.ad_new_layout, null);

        LinearLayout big_layout = view.findViewById(R.id.big_layout);//广告容器

        ImageView close_ad = view.findViewById(R.id.close_ad);//不感兴趣
        ImageView big_ad_from_logo = view.findViewById(R.id.big_ad_from_logo);//广告来源logo
        ImageView big_ad_image = view.findViewById(R.id.big_ad_image);//广告图片
        ImageView big_ad_icon = view.findViewById(R.id.big_ad_icon);//广告图标
        TextView ad_title = view.findViewById(R.id.big_ad_title);
        TextView tv_download = view.findViewById(R.id.tv_download);//广告按钮
        Animation load = AnimationUtils.loadAnimation(activity, R.anim.breath);
        tv_download.startAnimation(load);

        adInfo.getReporter().bindDislikeView(activity, close_ad);

        if (adInfo.getAdIcon() != null) {
            big_ad_from_logo.setImageBitmap(adInfo.getAdIcon());
        }
        if (adInfo.getImageList() != null && adInfo.getImageList().size() > 0) {
            Glide.with(activity).load(adInfo.getImageList().get(0)).into(big_ad_image);
        } else {
            Glide.with(activity).load(adInfo.getIconUrl()).into(big_ad_image);
        }
        Glide.with(activity).load(adInfo.getIconUrl()).into(big_ad_icon);

        ad_title.setText(adInfo.getSubtitle());

        List<View> views = new ArrayList<>();
        views.add(big_layout);
        clickViews.add(tv_download);
        adInfo.getReporter().impress(big_layout, views, clickViews, "j_s_a_d", "j_s_c");
        return view;
    }

    /**
     * Small banner layout: there is no dislike binding, and only the icon URL is loaded, into the
     * main image. It uses the four-argument impress and passes the container and button together
     * in one list, with no separate click list.
     */
    public static View getAdBannerView(Activity activity, AdInfo adInfo) {
        View view = activity.getLayoutInflater().inflate(R.layout.a_small_layout, null);
        RelativeLayout small_layout = view.findViewById(R.id.small_layout);//广告容器
        ImageView small_ad_from_logo = view.findViewById(R.id.small_ad_from_logo);//广告来源logo
        ImageView small_ad_image = view.findViewById(R.id.small_ad_image);//广告图片
        ImageView small_ad_logo = view.findViewById(R.id.small_ad_logo);//广告logo

        TextView ad_title = view.findViewById(R.id.small_title);//广告标题
        TextView ad_subtitle = view.findViewById(R.id.small_subtitle);//广告副标题
        Button btn = view.findViewById(R.id.small_btn);//广告按钮

        if (adInfo.getAdIcon() != null) {
            small_ad_from_logo.setImageBitmap(adInfo.getAdIcon());
        }
        Glide.with(activity).load(adInfo.getIconUrl()).into(small_ad_image);

        ad_title.setText(adInfo.getTitle());
        ad_subtitle.setText(adInfo.getSubtitle());
        btn.setText(adInfo.getButtonLabel());


        List<View> views = new ArrayList<>();
        views.add(small_layout);
        views.add(btn);
        adInfo.getReporter().impress(small_layout, views, "j_s_a_d", "j_s_c");
        return view;
    }


    /**
     * Layout built around a MediaView and NativeAdContainer from the com.qq.e library; an empty
     * image list leaves the banner image blank.
     */
    public static View getView(Activity activity, AdInfo info) {
        View view = activity.getLayoutInflater().inflate(R.layout.ad_layout, null);
        ImageView mImg = view.findViewById(R.id.iv_banner);
        TextView mDescribe = view.findViewById(R.id.tv_describe);
        TextView mDownload = view.findViewById(R.id.tv_download);
        MediaView gdt_media_view = view.findViewById(R.id.gdt_media_view);
        NativeAdContainer native_ad_container = view.findViewById(R.id.native_ad_container);


        mDescribe.setText(info.getSubtitle());
        mDownload.setText(info.getButtonLabel());//下载广告
        if (info.getImageList().size() > 0) {
            Glide.with(activity).load(info.getImageList().get(0)).into(mImg);
        }
        // The download label and banner image are reported as shown, while the media view and
        // banner image take clicks, so the image appears in both lists.
        info.getReporter().impress(native_ad_container, Arrays.asList(mDownload, mImg),
                Arrays.asList(gdt_media_view, mImg), "j_s_a_d",
                "j_s_c");
        return view;
    }
}

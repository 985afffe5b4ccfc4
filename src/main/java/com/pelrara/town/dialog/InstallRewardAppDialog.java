/*
 * A centered popup that promotes an app to install for a reward. It shows a title, an image, an
 * optional button label and an optional count. Its download button either opens the installer for
 * an apk already saved in the app's external Downloads folder, or starts a download through
 * DownloadManager. Each constructor stores its arguments and registers the popup with XPopup,
 * which closes it on back press or an outside touch. showDialog displays it, and onCreate binds
 * the views and fills them from the stored fields. One analytics event is logged when the content
 * is created and another on each download tap.
 */
package com.pelrara.town.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelrara.town.R;
import com.pelrara.town.helper.AnimationUtils;
import com.pelrara.town.helper.DensityUtils;
import com.pelrara.town.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.sdk.AppState;
import com.sdk.download.DownloadManager;
import com.sdk.download.Md5;
import com.utils.EventUtils;

import java.io.File;

public class InstallRewardAppDialog extends CenterPopupView {
    private String url;
    private String title;
    private int banner;
    private String describe;
    private String appName;
    private String packName;

    private String imageSource;
    private String downloadText;
    private Integer number;


    /**
     * Constructor for a bundled drawable: banner is a resource id. imageSource, downloadText and
     * number stay null, so onCreate keeps the layout's own label and count.
     */
    public InstallRewardAppDialog(Context context, String url, String title, String describe,
                                  int banner, String appName) {
        super(context);
        this.url = url;
        this.title = title;
        this.describe = describe;
        this.banner = banner;
        this.appName = appName;
        this.packName = packName;

        new XPopup.Builder(getContext())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(this);
    }

    /**
     * Constructor for an image that Glide loads from imageSource. number is boxed into the Integer
     * field, so with this constructor the count text is always set.
     */
    public InstallRewardAppDialog(Context context, String url, String title, String describe,
                                  String imageSource, String appName, String downloadText, int number) {
        super(context);
        this.url = url;
        this.title = title;
        this.describe = describe;
        this.imageSource = imageSource;
        this.appName = appName;
        this.packName = packName;

        this.downloadText = downloadText;
        this.number = number;
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(this);
    }

    /**
     * The width cap is the full device width in pixels, so the popup may span the screen. The
     * height keeps the library's default.
     */
    @Override
    protected int getMaxWidth() {
        return DensityUtils.deviceWidthPX();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    public void showDialog() {
        show();
    }


    RelativeLayout rl_parent;
    TextView tv_title;
    ImageView iv_close;
    ImageView iv_banner;
    LinearLayout ln_download;
    TextView tv_download;
    TextView tv_number;

    /**
     * Runs when the popup's content is built after show(), so the view fields are null until then.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        tv_title = (TextView) findViewById(R.id.tv_title);
        rl_parent = (RelativeLayout) findViewById(R.id.rl_parent);
        // Tapping the root layout closes the popup, just as the close icon does.
        rl_parent.setOnClickListener(view -> dismiss());
        iv_banner = (ImageView) findViewById(R.id.iv_banner);
        ln_download = (LinearLayout) findViewById(R.id.ln_download);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        tv_download = (TextView) findViewById(R.id.tv_download);
        tv_number = (TextView) findViewById(R.id.tv_number);

        iv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_title.setText(title);
        tv_title.setText(describe);
        // imageSource wins when both images are set. With the first constructor it is null, so the
        // banner resource id is loaded instead.
        if (imageSource != null) {
            Glide.with(getContext()).load(imageSource).into(iv_banner);
        } else {
            Glide.with(getContext()).load(banner).into(iv_banner);
        }

        // A null or empty label leaves the layout's default button text in place.
        if (!TextUtils.isEmpty(downloadText)) {
            tv_download.setText(downloadText);
        }
        if (number != null) {
            tv_number.setText("" + number);
        }


        // A breathing animation draws attention to the download button for as long as the popup is
        // open.
        ln_download.startAnimation(AnimationUtils.breath(getContext()));
        ln_download.setOnClickListener(view -> {
            EventUtils.logEvent(getContext(), "app_download");
            // An already downloaded apk is stored under the md5 of its url
            String fileName = Md5.md5Decode(url) + ".apk";
            File file = new File(AppState.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
            // If the file exists, the apk was fetched earlier, so the system installer is opened
            // instead of downloading again.
            if (file.exists()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri apkUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", file);
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                } else {
                    Uri uri = Uri.fromFile(file);
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                }
                getContext().startActivity(intent);
                dismiss();
            } else {
                // The cast needs the popup to be built with an Activity context. The popup closes
                // right after the download is requested, without waiting for it to finish.
                ToastUtils.showShort((Activity) getContext(), "正在下载中..");
                DownloadManager.downloadApk(getContext(), url, appName + ".apk", true);
                dismiss();
            }
        });
        // Logged each time onCreate builds the popup's content, not on every download tap.
        EventUtils.logEvent(getContext(), "app_download_dialog_show");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_reward_install_app;
    }
}

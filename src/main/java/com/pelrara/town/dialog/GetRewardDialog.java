/*
 * Shows a non-cancelable reward dialog. If its title has three hyphen-separated parts, they fill a
 * number label and a type label. Its optional left and right buttons come from a ButtonConfig set
 * before the view is built. On start, the window is sized and a countdown handler keeps the close
 * icon unclickable for about a second. Dismissing either closes at once or, with
 * setDismissAfterProgress(true), first runs a background thread that feeds 150 floating-icon steps
 * through a handler. Each closeDialog call then opens a second instance of this class as a thanks
 * dialog.
 */
package com.pelrara.town.dialog;

import org.greenrobot.eventbus.EventBus;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelrara.town.R;
import com.pelrara.town.event.IconEvent;
import com.pelrara.town.widget.icon.LoveLayout;

import java.lang.reflect.Field;

public class GetRewardDialog extends DialogFragment {
    /**
     * Holds the text and listener for each of the two buttons; onViewCreated hides a button whose
     * listener is null, and that button's text is then never applied.
     */
    public static class ButtonConfig {
        private String leftText;
        private OnClickListener leftClickListener;

        private String rightText;
        private OnClickListener rightClickListener;

        public ButtonConfig(String leftText, OnClickListener leftClickListener,
                            String rightText, OnClickListener rightClickListener) {
            this.leftText = leftText;
            this.leftClickListener = leftClickListener;
            this.rightText = rightText;
            this.rightClickListener = rightClickListener;
        }
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.dialog_ad)
    FrameLayout dialogAd;
    @BindView(R.id.icon_layout)
    LoveLayout iconLayout;
    @BindView(R.id.iv_light)
    ImageView ivLight;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_type)
    TextView tvType;
    private ButtonConfig buttons;

    private DialogFragment currentDialog;
    /**
     * When true, dismiss() starts the floating-icon progress instead of closing right away; the
     * thanks dialog sets it to false.
     */
    private boolean dismissAfterProgress = false;

    public void setDismissAfterProgress(boolean dismissAfterProgress) {
        this.dismissAfterProgress = dismissAfterProgress;
    }

    public static GetRewardDialog newInstance(String title) {
        GetRewardDialog frag = new GetRewardDialog();
        Bundle args = new Bundle();
        args.putString("TITLE", title);
        frag.setArguments(args);
        return frag;
    }

    public void setButtons(ButtonConfig buttons) {
        this.buttons = buttons;
    }

    /**
     * Returned by ButterKnife.bind and released in onDestroyView, which sets every bound view
     * field back to null.
     */
    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_get_reward, container, false);
        // Binding must come before any use of the annotated view fields below.
        unbinder = ButterKnife.bind(this, view);

        // getDialog() supplies the window here, so the fragment has to be shown as a dialog rather
        // than embedded in a layout.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.alpha = 0.9f;
        wlp.windowAnimations = R.style.BottomDialogAnimation;
        window.setAttributes(wlp);

        setCancelable(false);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Splitting "a-20-gold" gives three parts, so 20 and gold go to the number and type views
        // and the first part is not shown; any other count, such as a title with no hyphen, hides
        // both views and shows the whole title instead.
        String[] text = getArguments().getString("TITLE").split("-");

        if(text.length == 3) {
            tvNumber.setText(text[1]);
            tvType.setText(text[2]);
        }else {
            tvNumber.setVisibility(View.GONE);
            tvType.setVisibility(View.GONE);
            tvTitle.setText(getArguments().getString("TITLE"));
        }

        currentDialog = this;

        Animation ani = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_light);
        LinearInterpolator interpolator = new LinearInterpolator();

        ani.setInterpolator(interpolator);
        // The linear interpolator keeps the light's rotation at a constant speed.
        ivLight.startAnimation(ani);

        // With no left listener the button is hidden, yet it still gets a listener that dismisses
        // through the base dismiss and posts an IconEvent.
        if (buttons.leftClickListener == null) {
            tvLeft.setVisibility(View.GONE);
            tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissSelf();
                    EventBus.getDefault().post(new IconEvent());
                }
            });
        } else {
            tvLeft.setVisibility(View.VISIBLE);
            tvLeft.setText(buttons.leftText);
            tvLeft.setOnClickListener(buttons.leftClickListener);
        }

        if (buttons.rightClickListener == null) {
            tvRight.setVisibility(View.GONE);
        } else {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(buttons.rightText);
            tvRight.setOnClickListener(buttons.rightClickListener);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Width becomes 85% of the display width and height the full display height; on a
            // 1080-pixel-wide screen the width is (int)(1080 * 0.85f) = 918.
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager()
                    .getDefaultDisplay().getMetrics(dm);

            //dm.heightPixels,dm.widthPixels获取到的是手机的物理像素(不同手机标准是不一样的)
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.85f),
                    dm.heightPixels);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }

        // Starts the close-icon countdown; because countdown starts at 1, the first message shows
        // cancel_1 and the next one, a second later, makes the icon clickable.
        countdownHandler.sendEmptyMessage(0);
    }

    @OnClick({R.id.iv_close})
    public void close(View view) {
        EventBus.getDefault().post(new IconEvent());
        dismissSelf();
    }

    /**
     * When dismissAfterProgress is set, the dialog stays open until the last progress step;
     * otherwise it closes only if it is showing, and closing also opens the thanks dialog.
     */
    @Override
    public void dismiss() {
        if (dismissAfterProgress) {
            startProgress();
        } else {
            if (getDialog() != null && getDialog().isShowing()) {
                closeDialog();
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            Class clazz = Class.forName("android.support.v4.app.DialogFragment");

            Field dismissed = clazz.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);

            Field shownByMe = clazz.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        countdownHandler.removeMessages(0);
        unbinder.unbind();
    }

    int progress = 0;
    /**
     * Bound to the looper of the thread that constructs the fragment. Each message with what 291
     * adds one floating icon. Only the icon for position 150, the last one startProgress sends,
     * closes the dialog when its animation ends, after a toast showing 150.
     */
    Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Steps that arrive after the view was destroyed (unbind nulls iconLayout) are dropped.
            if (iconLayout == null) {
                return;
            }
            if (msg.what == 291) {
                Bundle bundle = msg.getData();
                final int position = bundle.getInt("POSITION");
                iconLayout.addFloatingIcon(new LoveLayout.AnimationEndListener() {
                    @Override
                    public void onEnd() {
                        if (position == 150) {
                            es.dmoral.toasty.Toasty.normal(getContext(), position + "");
                            closeDialog();
                        }
                    }
                });
            } else {
                closeDialog();
            }
        }
    };

    /**
     * Resets progress, then posts positions 1 to 150 from a new thread, about 10 ms apart, so the
     * icons start over roughly 1.5 seconds.
     */
    public void startProgress() {
        progress = 0;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (progress < 150) {
                        progress++;

                        Thread.sleep(10);

                        Message m = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putInt("POSITION", progress);
                        m.setData(bundle);

                        m.what = 291;
                        progressHandler.sendMessage(m);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * dismissAllowingStateLoss bypasses the dismiss() override, so progress does not restart; the
     * thanks dialog is then shown through this fragment's FragmentManager.
     */
    public void closeDialog(){
        dismissAllowingStateLoss();
        showThanksDialog();
    }

    /**
     * When true, the dialog closes, and the thanks dialog opens, as soon as the fragment resumes.
     */
    boolean dismissOnResume = false;
    @Override
    public void onResume() {
        super.onResume();
        if(dismissOnResume){
            closeDialog();
        }
    }

    /**
     * Calls the base dismiss directly, skipping both the progress run and the thanks dialog.
     */
    public void dismissSelf() {
        super.dismiss();
    }

    public void showThanksDialog() {
        // This title has no hyphen, so the whole text is shown. setButtons can follow show because
        // the committed transaction is applied later, before onViewCreated reads buttons.
        final GetRewardDialog dialog = GetRewardDialog.newInstance("恭喜你，继续努力哦");
        dialog.setDismissAfterProgress(false);
        dialog.show(getFragmentManager(), "SETTING");
        dialog.setButtons(new GetRewardDialog.ButtonConfig("", null, "知道啦", new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismissSelf();
                EventBus.getDefault().post(new IconEvent());
            }
        }));
    }

    /**
     * Steps countdown 3, 2, 1, 0 one second apart, showing cancel_3, cancel_2 and cancel_1 with
     * the icon unclickable. On the next message it enables the icon with the close image and
     * resets countdown to 3.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (countdown == 3) {
                countdown = 2;
                ivClose.setBackgroundResource(R.drawable.cancel_3);
                countdownHandler.sendEmptyMessageDelayed(0, 1000);
                ivClose.setClickable(false);
            } else if (countdown == 2) {
                ivClose.setClickable(false);
                countdown = 1;
                ivClose.setBackgroundResource(R.drawable.cancel_2);
                countdownHandler.sendEmptyMessageDelayed(0, 1000);
            } else if (countdown == 1) {
                ivClose.setClickable(false);
                countdown = 0;
                ivClose.setBackgroundResource(R.drawable.cancel_1);
                countdownHandler.sendEmptyMessageDelayed(0, 1000);
            } else {
                countdown = 3;
                ivClose.setClickable(true);
                ivClose.setBackgroundResource(R.mipmap.ic_close);
            }
        }
    };

    /**
     * Starting at 1 means only the cancel_1 step runs before the icon becomes clickable.
     */
    private int countdown = 1;
}

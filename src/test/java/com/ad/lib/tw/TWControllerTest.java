package com.ad.lib.tw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;
import android.widget.VideoView;

import com.ad.lib.AdInfo;
import com.ad.lib.AdManager;
import com.ad.lib.IAdCallback;
import com.ad.lib.RequestInfo;
import com.lib.tosdk.R;
import com.sdk.PrefsHelper;
import com.to.tosdk.activity.view.ToCoinVideoAdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TWControllerTest {

    @Test
    public void coinVideoOpensCountsDownAndReportsCoinsAndClose() {
        // the app's context and TMSDK are set up by TownApplication
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> events = new ArrayList<>();
        RequestInfo info = new RequestInfo();
        info.setType(7);
        info.setDownloadIcon(188);
        info.setRewardIcon(30);
        AdManager.getInstance().getAdController(host, 3).loadRewardVideo(info, new IAdCallback() {
            @Override
            public void onADLoaded(AdInfo adInfo) {
                events.add("loaded");
            }

            @Override
            public void onADError() {
                events.add("error");
            }

            @Override
            public void onShow() {
                events.add("show");
            }

            @Override
            public void onClicked() {
                events.add("clicked");
            }

            @Override
            public void onVideoPlayFinish() {
                events.add("finish");
            }

            @Override
            public void onVideoClose() {
                events.add("close");
            }

            @Override
            public void onRewardVerify() {
                events.add("reward");
            }

            @Override
            public void onCoinReward(int type, int amount) {
                events.add("coins " + type + " " + amount);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        ToCoinVideoAdActivity screen = Robolectric.buildActivity(ToCoinVideoAdActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("[show]", events.toString());

        // The player plays the video; its countdown runs 18 seconds.
        ShadowVideoView video = shadowOf((VideoView) screen.findViewById(R.id.video_view));
        video.getOnPreparedListener().onPrepared(new MediaPlayer());
        TextView countdown = screen.findViewById(R.id.tv_countdown);
        assertEquals("18s", countdown.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(18));
        assertEquals("[show, reward]", events.toString());

        // At the end the center card pays the download coins, counted as a TW download.
        video.getOnCompletionListener().onCompletion(new MediaPlayer());
        screen.findViewById(R.id.center_view).performClick();
        assertEquals("[show, reward, clicked, coins 0 188, finish]", events.toString());
        assertEquals(1, PrefsHelper.getTWDownload(RuntimeEnvironment.getApplication()));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(R.id.iv_close).performClick();
        assertEquals("[show, reward, clicked, coins 0 188, finish, close]", events.toString());
        assertTrue(screen.isFinishing());
    }
}

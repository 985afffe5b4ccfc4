package com.to.tosdk.activity.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import com.lib.tosdk.R;
import com.to.tosdk.ToSdk;
import com.to.tosdk.ad.ToAdListener;
import com.to.tosdk.ad.video.ToRewardVideoAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import tosdk.internal.core.config.ConfigManager;
import tosdk.internal.core.dialog.RetainDialog;

/**
 * The coin video screen's rules, with the screen opened as ToSdk opens it for a coin video of
 * 188 coins. TWControllerTest runs the whole job from the app's side.
 */
@RunWith(RobolectricTestRunner.class)
public class ToCoinVideoAdActivityTest {
    private final List<String> events = new ArrayList<>();
    private ToCoinVideoAdActivity activity;
    private ShadowVideoView video;

    @Before
    public void showCoinVideo() {
        // TMSDK is started by TownApplication
        final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ToSdk.loadRewardVideoAd(new ToAdListener<ToRewardVideoAd>() {
            @Override
            public void onAdLoaded(ToRewardVideoAd ad) {
                ad.showCoinVideoAd(host, new Recorder(), new int[] {188, 30});
            }

            @Override
            public void onError(String errorMessage) {
                fail(errorMessage);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(host).getNextStartedActivity();
        activity = Robolectric.buildActivity(ToCoinVideoAdActivity.class, intent).setup().get();
        video = shadowOf((VideoView) activity.findViewById(R.id.video_view));
    }

    @After
    public void resetConfig() {
        ConfigManager.config = new ConfigManager.Config();
    }

    private void idleFor(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private void watchToTheEnd() {
        video.getOnPreparedListener().onPrepared(new MediaPlayer());
        idleFor(18);
        video.getOnCompletionListener().onCompletion(new MediaPlayer());
    }

    private void pressOnRetainDialog(int button) {
        RetainDialog dialog = (RetainDialog) activity.getSupportFragmentManager().findFragmentByTag("to_retain_dialog");
        assertNotNull(dialog);
        ((AlertDialog) dialog.getDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void closingBeforeTheRewardPausesTheCountdownUntilTheViewerStays() {
        video.getOnPreparedListener().onPrepared(new MediaPlayer());
        idleFor(5);
        activity.findViewById(R.id.iv_close).performClick();
        idleFor(30);
        assertFalse(events.contains("reward"));

        pressOnRetainDialog(DialogInterface.BUTTON_POSITIVE);
        idleFor(13);
        assertTrue(events.contains("reward"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void leavingFromTheRetainDialogClosesWithoutReward() {
        video.getOnPreparedListener().onPrepared(new MediaPlayer());
        activity.findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pressOnRetainDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("[shown, close]", events.toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void coinsArePaidOnceAScreenThenTheLimitIsShown() {
        watchToTheEnd();
        View center = activity.findViewById(R.id.center_view);
        center.performClick();
        assertEquals("成功领取188现金豆", ShadowToast.getTextOfLatestToast());
        idleFor(1);
        center.performClick();
        assertEquals("今天现金豆已领取完，请明天再来", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.ad_guide_view).getVisibility());
        assertEquals("[shown, reward, clicked, activated, coins 0 188, clicked, activated, excess]", events.toString());
    }

    @Test
    public void withCloseClicksOnTheFirstCloseTapIsAnAdClick() {
        ConfigManager.config.closeClickEnabled = true;
        watchToTheEnd();
        View close = activity.findViewById(R.id.iv_close);
        close.performClick();
        assertFalse(activity.isFinishing());
        idleFor(1);
        close.performClick();
        assertEquals("[shown, reward, clicked, activated, coins 0 188, close]", events.toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mutingIsUndoneWhenTheScreenCloses() {
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        activity.findViewById(R.id.iv_sound).performClick();
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        watchToTheEnd();
        activity.findViewById(R.id.iv_close).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    private class Recorder implements ToRewardVideoAd.CoinVideoAdInteractionListener {
        @Override
        public void onAdShown(ToRewardVideoAd ad) {
            events.add("shown");
        }

        @Override
        public void onAdClicked(ToRewardVideoAd ad) {
            events.add("clicked");
        }

        @Override
        public void onVideoReward(ToRewardVideoAd ad) {
            events.add("reward");
        }

        @Override
        public void onAdClose(ToRewardVideoAd ad) {
            events.add("close");
        }

        @Override
        public void onCoinExcess(ToRewardVideoAd ad) {
            events.add("excess");
        }

        @Override
        public void onDownloadFinished(ToRewardVideoAd ad, String path) {
        }

        @Override
        public void onInstalled(ToRewardVideoAd ad) {
        }

        @Override
        public void onAdActivated(ToRewardVideoAd ad) {
            events.add("activated");
        }

        @Override
        public void onAdDownloadStarted(ToRewardVideoAd ad) {
        }

        @Override
        public void onCoinReward(ToRewardVideoAd ad, int taskType, int coin) {
            events.add("coins " + taskType + " " + coin);
        }
    }
}

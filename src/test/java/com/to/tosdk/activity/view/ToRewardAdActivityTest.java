package com.to.tosdk.activity.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lib.tosdk.R;
import com.to.tosdk.ToSdk;
import com.to.tosdk.ad.ToAdListener;
import com.to.tosdk.ad.video.ToRewardVideoAd;

import org.junit.Before;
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
public class ToRewardAdActivityTest {
    private final List<String> events = new ArrayList<>();
    private ToRewardAdActivity activity;
    private ShadowVideoView video;

    @Before
    public void showRewardVideo() {
        // TMSDK is started by TownApplication
        final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ToSdk.loadRewardVideoAd(new ToAdListener<ToRewardVideoAd>() {
            @Override
            public void onAdLoaded(ToRewardVideoAd ad) {
                ad.showRewardVideoAd(host, new ToRewardVideoAd.RewardAdInteractionListener() {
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
                });
            }

            @Override
            public void onError(String errorMessage) {
                fail(errorMessage);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(host).getNextStartedActivity();
        activity = Robolectric.buildActivity(ToRewardAdActivity.class, intent).setup().get();
        video = shadowOf((android.widget.VideoView) activity.findViewById(R.id.video_view));
    }

    private void idleFor(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void countsDownThenReportsRewardAndClose() {
        assertEquals("[shown]", events.toString());
        View close = activity.findViewById(R.id.top_close_iv);
        TextView countDown = activity.findViewById(R.id.top_count_down_tv);

        video.getOnPreparedListener().onPrepared(new MediaPlayer());
        assertEquals("18s", countDown.getText().toString());
        assertEquals(View.GONE, close.getVisibility());
        idleFor(17);
        assertEquals("1s", countDown.getText().toString());
        assertEquals("[shown]", events.toString());

        idleFor(1);
        assertEquals("[shown, reward]", events.toString());
        assertEquals(View.GONE, countDown.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.center_view).getVisibility());
        close.performClick();
        assertEquals("[shown, reward, close]", events.toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoThatDoesNotStartGetsItsCloseIconAfterFiveSeconds() {
        View close = activity.findViewById(R.id.top_close_iv);
        idleFor(4);
        assertEquals(View.GONE, close.getVisibility());
        idleFor(1);
        assertEquals(View.VISIBLE, close.getVisibility());

        close.performClick();
        assertEquals("[shown, close]", events.toString());
    }

    @Test
    public void videoErrorShowsTheCloseIconAtOnceWithoutReward() {
        video.getOnPreparedListener().onPrepared(new MediaPlayer());
        assertTrue(video.getOnErrorListener().onError(new MediaPlayer(), MediaPlayer.MEDIA_ERROR_UNKNOWN, 0));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.top_close_iv).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.top_count_down_tv).getVisibility());
        assertFalse(events.contains("reward"));
    }

    @Test
    public void checkButtonOpensTheLandingPage() {
        activity.findViewById(R.id.bottom_check_tv).performClick();
        assertEquals("[shown, clicked]", events.toString());
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("about:blank", page.getStringExtra("url"));
    }
}

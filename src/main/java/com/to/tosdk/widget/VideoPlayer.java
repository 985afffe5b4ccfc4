/*
 * Wraps an inflated VideoView with a countdown label, a sound toggle and a replay button. After
 * inflation it binds the child views, passes itself to the prepared and completion listener
 * objects, and handles clicks on the two buttons. pause and resume work as a pair: pause stores
 * the playback position and pauses the timer, and resume seeks back to that position unless the
 * paused flag asks it to hold the video. Muting saves the music stream volume in savedVolume,
 * which restoreVolume and stop put back.
 */
package com.to.tosdk.widget;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import support.base.app.player.CountdownTimer;
import support.base.app.player.VideoCompletionListener;
import support.base.app.player.VideoCountdownTimer;
import support.base.app.player.VideoPreparedListener;

import com.lib.tosdk.R;

public class VideoPlayer extends RelativeLayout implements View.OnClickListener {
    /**
     * Music stream level saved when muting; 0 means there is nothing to restore.
     */
    public int savedVolume;
    public VideoView videoView;
    public TextView countdownView;
    public ImageView soundView;
    public ImageView playView;
    public CountdownTimer timer;
    public VideoListener listener;
    public View topShadow;
    /**
     * Milliseconds saved by pause; resume seeks back to it and then sets it to 0.
     */
    public int position;
    /**
     * Only set through setPrepared; no method in this class sets it itself.
     */
    public boolean prepared;
    /**
     * Set through setPaused and cleared by the play button; when true, resume holds the video
     * instead of continuing.
     */
    public boolean paused;

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Accessors used by the player's listener and timer classes.
    public static CountdownTimer getTimer(VideoPlayer player) {
        return player.timer;
    }

    public static boolean setPrepared(VideoPlayer player, boolean prepared) {
        player.prepared = prepared;
        return prepared;
    }

    public static TextView getCountdownView(VideoPlayer player) {
        return player.countdownView;
    }

    public static ImageView getSoundView(VideoPlayer player) {
        return player.soundView;
    }

    public static VideoListener getVideoListener(VideoPlayer player) {
        return player.listener;
    }

    public static ImageView getPlayView(VideoPlayer player) {
        return player.playView;
    }

    public static VideoView getVideoView(VideoPlayer player) {
        return player.videoView;
    }

    public static boolean isPlayerPrepared(VideoPlayer player) {
        return player.prepared;
    }

    public static boolean setPaused(VideoPlayer player, boolean paused) {
        player.paused = paused;
        return paused;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        videoView = findViewById(R.id.video_view);
        countdownView = findViewById(R.id.tv_countdown);
        soundView = findViewById(R.id.iv_sound);
        playView = findViewById(R.id.iv_play);
        topShadow = findViewById(R.id.view_top_shadow);
        // Both listeners get this view so they can reach its fields through the static accessors.
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
        soundView.setOnClickListener(this);
        playView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_sound) {
            // The selected state of the sound button tracks mute: selected means muted.
            soundView.setSelected(!soundView.isSelected());
            if (soundView.isSelected()) {
                AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                // Saving before zeroing lets restoreVolume bring back the earlier level; if the
                // stream was already at 0, the saved 0 means restoreVolume does nothing.
                savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 4);
            } else {
                restoreVolume();
            }
        } else if (v.getId() == R.id.iv_play) {
            // Replay always starts from the beginning, and clearing paused lets a later resume
            // continue playback normally.
            videoView.seekTo(0);
            videoView.start();
            playView.setVisibility(GONE);
            paused = false;
        }
    }

    public final void restoreVolume() {
        // A saved level of 0 means nothing is muted by this view now (never muted, already
        // restored, or the stream was already silent), so the device volume is left untouched.
        if (savedVolume > 0) {
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 4);
            savedVolume = 0;
        }
    }

    public void setVideoListener(VideoListener listener) {
        this.listener = listener;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void setVideoPath(String mVideoUrl) {
        videoView.setVideoURI(Uri.parse(mVideoUrl));
        videoView.start();
    }

    public void pause() {
        if (timer != null) {
            timer.pause();
        }
        if (videoView != null) {
            // The position is read before pausing so resume can seek back to it; a saved position
            // of 0 makes resume skip the restart.
            position = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    public void resume() {
        if (timer != null) {
            timer.resume();
        }
        // The paused check runs first, so a held video is sought to 50 ms and left paused while
        // any saved position stays kept.
        if (paused) {
            videoView.seekTo(50);
            videoView.pause();
        } else if (position > 0 && videoView != null) {
            videoView.start();
            // Resetting position to 0 means a second resume without a pause in between does
            // nothing.
            videoView.seekTo(position);
            position = 0;
        }
    }

    public void stop() {
        if (videoView != null) {
            // The volume is restored before stopping, so a mute done through this view does not
            // outlast playback.
            restoreVolume();
            videoView.stopPlayback();
        }
    }

    public static void startCountdown(VideoPlayer player) {
        // Cancelling the old timer keeps one countdown driving the label; calling this twice
        // restarts it.
        if (player.timer != null) {
            player.timer.cancel();
        }
        player.countdownView.setVisibility(VISIBLE);
        player.timer = new VideoCountdownTimer(player, 18000L, 1000L);
        player.timer.start();
    }

    public void alignShadowToVideo(int width, int height) {
        // Only sizes taller than wide, e.g. 720 by 1280, align the shadow to the video's top; for
        // 1280 by 720 nothing changes, and no rule is ever removed.
        if (height > width) {
            ((LayoutParams) topShadow.getLayoutParams()).addRule(RelativeLayout.ALIGN_TOP, videoView.getId());
        }
    }

    public interface VideoListener {
        void onPrepared();

        void onCountdownFinished();

        void onCompletion();
    }
}

package support.base.app.player;

import android.media.MediaPlayer;

import com.to.tosdk.widget.VideoPlayer;

/**
 * The player's video is ready: the shadow follows a portrait video, the countdown starts (once;
 * a video prepared again keeps its countdown) and the player's listener hears it.
 */
public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    private final VideoPlayer player;

    public VideoPreparedListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        VideoPlayer.setPrepared(player, true);
        player.alignShadowToVideo(mp.getVideoWidth(), mp.getVideoHeight());
        if (VideoPlayer.getTimer(player) == null) {
            VideoPlayer.startCountdown(player);
        }
        VideoPlayer.getVideoListener(player).onPrepared();
    }
}

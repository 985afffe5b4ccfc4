package support.base.app.player;

import android.media.MediaPlayer;
import android.view.View;

import com.to.tosdk.widget.VideoPlayer;

/**
 * The player's video has ended: the replay button shows, the player counts as paused at the end,
 * and the player's listener hears it.
 */
public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    private final VideoPlayer player;

    public VideoCompletionListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        VideoPlayer.setPaused(player, true);
        VideoPlayer.getPlayView(player).setVisibility(View.VISIBLE);
        VideoPlayer.getVideoListener(player).onCompletion();
    }
}

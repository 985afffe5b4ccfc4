package support.base.app.player;

import android.view.View;

import com.to.tosdk.widget.VideoPlayer;

/**
 * The player's countdown: the seconds left on the video; at zero the text goes and the player's
 * listener hears it.
 */
public class VideoCountdownTimer extends CountdownTimer {
    private final VideoPlayer player;

    public VideoCountdownTimer(VideoPlayer player, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.player = player;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        VideoPlayer.getCountdownView(player).setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        VideoPlayer.getCountdownView(player).setVisibility(View.GONE);
        VideoPlayer.getVideoListener(player).onCountdownFinished();
    }
}

// Stand-in for the player library's CountdownTimer (not served): the same pausable countdown as
// ToSdk's.
package support.base.app.player;

import tosdk.internal.core.timer.PausableCountDownTimer;

public abstract class CountdownTimer extends PausableCountDownTimer {
    public CountdownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}

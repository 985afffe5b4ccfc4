// Stand-in for a ToSdk internal (not served): a countdown on the main thread that can be paused
// and resumed. onTick gets the time left at the start and after each step; onFinish at zero.
// Steps keep to their planned times, so a late step does not delay the ones after it.
package tosdk.internal.core.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public abstract class PausableCountDownTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long interval;
    private long remaining;
    private boolean running;
    private boolean paused;
    private long nextStepTime;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            remaining -= interval;
            if (remaining > 0) {
                onTick(remaining);
                nextStepTime += interval;
                handler.postAtTime(this, nextStepTime);
            } else {
                running = false;
                onFinish();
            }
        }
    };

    public PausableCountDownTimer(long millisInFuture, long countDownInterval) {
        remaining = millisInFuture;
        interval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public void start() {
        running = true;
        paused = false;
        onTick(remaining);
        scheduleStep();
    }

    private void scheduleStep() {
        nextStepTime = SystemClock.uptimeMillis() + interval;
        handler.postAtTime(step, nextStepTime);
    }

    public void cancel() {
        running = false;
        handler.removeCallbacks(step);
    }

    public void pause() {
        if (running && !paused) {
            paused = true;
            handler.removeCallbacks(step);
        }
    }

    public void resume() {
        if (running && paused) {
            paused = false;
            scheduleStep();
        }
    }
}

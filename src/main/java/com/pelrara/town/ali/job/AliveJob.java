package com.pelrara.town.ali.job;

import android.support.annotation.NonNull;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;
import com.pelrara.town.ali.MonitorService;
import com.sdk.AppState;

import java.util.concurrent.TimeUnit;

/**
 * Each run restarts MonitorService and asks to run again, so the job keeps coming back.
 */
public class AliveJob extends Job {

    public static final String TAG = "show_notification_job";

    @NonNull
    @Override
    protected Result onRunJob(@NonNull Params params) {
        MonitorService.startMonitor(AppState.getContext());
        // RESCHEDULE makes the job library run this job again after a failure-style backoff, on
        // top of the periodic schedule.
        return Result.RESCHEDULE;
    }

    @Override
    protected void onReschedule(int newJobId) {
    }

    /**
     * Periodic every 15 minutes with a 5-minute flex window, so a run lands in the last 5 minutes
     * of each 15-minute interval.
     */
    public static void scheduleJob() {
        // Any scheduling failure is swallowed; the caller gets no signal that nothing was
        // scheduled.
        try {
            new JobRequest.Builder(TAG)
                    .setPeriodic(TimeUnit.MINUTES.toMillis(15), TimeUnit.MINUTES.toMillis(5))
                    .build()
                    .schedule();
        } catch (Exception e) {
        }
    }

}

package com.pelrara.town.ali.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.pelrara.town.ali.MonitorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AliveJobTest {

    @Test
    public void theKeepAliveJobIsScheduledEveryFifteenMinutesAndEachRunStartsTheMonitor() {
        Application app = RuntimeEnvironment.getApplication();
        JobManager.create(app).addJobCreator(new JobCreater());

        // the app's start has scheduled it already; each call adds one more
        int before = JobManager.instance().getAllJobRequestsForTag(AliveJob.TAG).size();
        AliveJob.scheduleJob();

        Set<JobRequest> requests = JobManager.instance().getAllJobRequestsForTag(AliveJob.TAG);
        assertEquals(before + 1, requests.size());
        JobRequest request = requests.iterator().next();
        assertTrue(request.isPeriodic());
        assertEquals(TimeUnit.MINUTES.toMillis(15), request.getIntervalMs());

        shadowOf(app).clearStartedServices();
        Job job = new JobCreater().create(request.getTag());
        assertEquals(Job.Result.RESCHEDULE, ((AliveJob) job).onRunJob(null));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MonitorService.class.getName(), started.getComponent().getClassName());
    }
}

package com.pelrara.town.ali.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

/**
 * Every tag, known or not, produces an AliveJob, so any request created through this creator runs
 * AliveJob.
 */
public class JobCreater implements JobCreator {

    @Nullable
    @Override
    public Job create(@NonNull String tag) {
        return new AliveJob();
    }
}

/*
 * Logs each start and does no work: returning false from onStartJob tells the system the job is
 * already finished, and false from onStopJob asks for no reschedule.
 */
package com.evnolia.mobile;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;

@TargetApi(21)
public class VizJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        Logger.debug("VizJobService.onStartJob");
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}

// Stand-in for Google DataTransport (com.google.android.datatransport:transport-runtime): JobInfoSchedulerService, only the members the tree names (under the names it uses); no service behind them.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;

public class JobInfoSchedulerService {
    public static void a(JobInfoSchedulerService service, JobParameters params) {
    }
}

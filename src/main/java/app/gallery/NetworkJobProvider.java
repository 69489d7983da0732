package app.gallery;

import android.content.Context;

import jobs.Job;
import jobs.NetworkConfig;

import tasks.TaskExecutor;
import tasks.TaskJob;

public class NetworkJobProvider implements Job.JobProvider {
    public final Context context;
    public final TaskExecutor executor;

    public NetworkJobProvider(Context context, TaskExecutor executor) {
        this.context = context;
        this.executor = executor;
    }

    @Override
    public Job createJob() {
        NetworkConfig networkConfig =
                new NetworkConfig.NetworkConfigBuilder(context).build();
        return new TaskJob(executor, networkConfig, 3);
    }
}

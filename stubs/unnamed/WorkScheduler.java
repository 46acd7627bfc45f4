// Stands in for androidx.work's WorkManager (WorkManagerImpl): unique periodic work, run on the main looper when due.
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WorkScheduler {
    static final long BACKOFF_MILLIS = 30000L;
    static final long CONSTRAINT_RECHECK_MILLIS = 60000L;
    private static WorkScheduler instance;

    private final Context context;
    private final Handler handler;
    private final Runnable tick = this::runDueWork;
    private final Map<String, WorkSpecification> uniqueWorks = new LinkedHashMap<>();

    private WorkScheduler(Context context) {
        this.context = context;
        this.handler = new Handler(context.getMainLooper());
    }

    /** Made on first use; a new application (as each Robolectric test has) gets a new one. */
    public static synchronized WorkScheduler getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new WorkScheduler(application);
        }
        return instance;
    }

    /** The periodic works held, by unique name. */
    public Map<String, WorkSpecification> uniqueWorks() {
        return Collections.unmodifiableMap(uniqueWorks);
    }

    void enqueueUnique(String name, int existingWorkPolicy, List requests) {
        if (existingWorkPolicy == WorkChain.POLICY_KEEP && uniqueWorks.containsKey(name)) {
            return;
        }
        // Other policies replace the held work. With the flex as long as the interval, the first run is due at once.
        WorkSpecification spec = ((PeriodicRequest) requests.get(0)).spec;
        spec.nextRunTime = SystemClock.uptimeMillis();
        uniqueWorks.put(name, spec);
        scheduleTick();
    }

    /** Runs every due work whose constraints hold, on the calling thread. */
    private void runDueWork() {
        for (WorkSpecification spec : new ArrayList<>(uniqueWorks.values())) {
            long now = SystemClock.uptimeMillis();
            if (spec.nextRunTime > now) {
                continue;
            }
            if (!constraintsMet(spec.constraints)) {
                // Here an unmet network constraint is polled every 60 s, whereas WorkManager
                // starts the work when the constraint becomes met.
                spec.nextRunTime = now + CONSTRAINT_RECHECK_MILLIS;
                continue;
            }
            boolean retry = false;
            try {
                ListenableWorker worker = (ListenableWorker) Class.forName(spec.workerClassName)
                        .getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(context, new WorkerParameters());
                retry = worker.startWork() instanceof ListenableWorker.Result.Retry;
            } catch (Exception e) {
                // A failed run ends this period, as WorkManager does with a failed periodic work.
                Log.w("WorkScheduler", "work " + spec.workerClassName + " failed", e);
            }
            // A retry waits a fixed 30 s each time, whereas WorkManager's default exponential
            // backoff starts at 30 s and doubles: 30, 60, 120 s.
            spec.nextRunTime = SystemClock.uptimeMillis() + (retry ? BACKOFF_MILLIS : spec.intervalDuration);
        }
        scheduleTick();
    }

    private boolean constraintsMet(WorkConstraints constraints) {
        if (constraints.requiredNetworkType == WorkConstraints.NETWORK_NOT_REQUIRED) {
            return true;
        }
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    private void scheduleTick() {
        handler.removeCallbacks(tick);
        long next = Long.MAX_VALUE;
        for (WorkSpecification spec : uniqueWorks.values()) {
            next = Math.min(next, spec.nextRunTime);
        }
        if (next != Long.MAX_VALUE) {
            handler.postAtTime(tick, next);
        }
    }
}

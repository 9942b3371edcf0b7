/*
 * Stand-in for Google Play services' GCM (play-services-gcm is not served): keeps the tasks that
 * the app schedules, by service and tag, until they are cancelled. The device's part reads them
 * with getPendingTasks.
 */
package com.google.android.gms.gcm;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GcmNetworkManager {
    private static GcmNetworkManager instance;
    private final Context context;
    private final Map<String, OneoffTask> pending = new LinkedHashMap<>();

    private GcmNetworkManager(Context context) {
        this.context = context;
    }

    public static synchronized GcmNetworkManager getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application)
            instance = new GcmNetworkManager(application);
        return instance;
    }

    /** A task with update-current replaces the pending task of its tag; one without keeps it. */
    public synchronized void schedule(OneoffTask task) {
        String key = task.getServiceName() + '/' + task.getTag();
        if (task.isUpdateCurrent() || !pending.containsKey(key))
            pending.put(key, task);
    }

    public synchronized void cancelTask(String tag, Class<? extends GcmTaskService> service) {
        pending.remove(service.getName() + '/' + tag);
    }

    public synchronized List<OneoffTask> getPendingTasks() {
        return new ArrayList<>(pending.values());
    }
}

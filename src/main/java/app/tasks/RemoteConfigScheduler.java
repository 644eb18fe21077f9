package app.tasks;

import java.util.concurrent.Executor;

/** Where remote-config task listeners run. */
public interface RemoteConfigScheduler extends Executor {
}

package app.tasks;

import java.util.concurrent.Executor;

/** Added (not in the first commit): where remote-config task listeners run. */
public interface RemoteConfigScheduler extends Executor {
}

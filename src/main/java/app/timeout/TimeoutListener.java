package app.timeout;

/** Told by a TimeoutWatchdog when its wait ran out (or was interrupted) before being cancelled. */
public interface TimeoutListener {

    void onTimeout();
}

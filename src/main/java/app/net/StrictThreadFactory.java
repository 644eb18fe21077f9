package app.net;

/**
 * The factory a TaskThread of kind 0 keeps as its payload. TaskThread
 * reads only strictMode: when set, network access from the thread kills the process.
 */
public final class StrictThreadFactory {
   public final boolean strictMode;

   public StrictThreadFactory(boolean strictMode) {
      this.strictMode = strictMode;
   }
}

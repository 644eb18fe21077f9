/*
 * Static holders for the session timer: a single registry instance, the SessionStore that
 * SessionTimer notifies on finish, and a mutable timer slot.
 */
package app.session;

import android.os.CountDownTimer;

import app.events.SessionStore;
import app.security.prefs.TimerListener;

public final class TimerRegistry implements TimerListener {
    public static final TimerRegistry instance = new TimerRegistry();
    public static final SessionStore sessionStore = new SessionStore();
    /**
     * Not final and starts as null; it holds whichever timer was last assigned.
     */
    public static CountDownTimer timer;

}

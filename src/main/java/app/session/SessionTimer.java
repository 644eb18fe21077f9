/*
 * A countdown of the given length in milliseconds with one-second ticks that do nothing. On
 * finish, it reports expiry to the shared session store in TimerRegistry.
 */
package app.session;

import android.os.CountDownTimer;

import kotlin.Unit;

public final class SessionTimer extends CountDownTimer {
    public SessionTimer(long value) {
        super(value, 1000);
    }

    @Override
    public final void onTick(long value) {    }

    @Override
    public final void onFinish() {
        // Unit.INSTANCE carries no data; the call only signals that the countdown finished.
        TimerRegistry.sessionStore.onExpired(Unit.INSTANCE);
    }
}

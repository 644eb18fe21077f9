package com.ralremex.passenger.jobs.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;
import com.ralremex.passenger.start.SignedInUser;

import com.ralremex.passenger.jobs.OtherDevice;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * J12: a signed-in user signs out from More: after confirming, the session is deleted on the
 * backend and forgotten on the device, and the onboarding graph opens; a later start of the app
 * goes to the introduction, not to the PIN.
 */
@RunWith(AppTestRunner.class)
public class LogoutJobTest {
    @Test
    public void signOutFromMoreOpensOnboarding() throws Exception {
        SignedInUser user = SignedInUser.signUp("0812345993");
        backend.BackendState.acceptAgreements("0812345993");
        AppStart app = user.reopen().waitForDestination(R.id.mainFragment);
        app.click(R.id.more_nav_graph).waitFor(() -> app.find(R.id.otvvMoreOptionsSignOut) != null);
        app.click(R.id.otvvMoreOptionsSignOut).waitForText("Yes");
        app.clickText("Yes").waitForDestination(R.id.introductionFragment);
        assertEquals(0, backend.BackendState.sessionsOf("0812345993"));
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("app_secret_shared_prefs", 0)
                .getString("PREF_SESSION_ID", null));
        app.close();
        assertEquals(R.id.introductionFragment, AppStart.launchApp().destinationId());
    }

    /**
     * The session's end: when the session timer (started with the engine's tokens, for their
     * lifetime) runs out, the token-expiry stream UserViewModel listens to tells it, and the
     * verified user is read again (UserViewModel.refreshUser: the user's addresses).
     */
    @Test
    public void sessionTimerEndReadsTheUserAgain() throws Exception {
        SignedInUser user = SignedInUser.signUp("0863000012");
        backend.BackendState.acceptAgreements("0863000012");
        OtherDevice.of("0863000012").verifiedWithAddress();
        AtomicInteger addressReads = new AtomicInteger();
        Logger log = Logger.getLogger("backend");
        Level level = log.getLevel();
        Handler counter = new Handler() {
            @Override
            public void publish(LogRecord record) {
                if (String.valueOf(record.getMessage()).startsWith("GET /profiling/addresses ")) {
                    addressReads.incrementAndGet();
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        log.setLevel(Level.FINE);
        log.addHandler(counter);
        try {
            AppStart app = user.reopen().waitForDestination(R.id.mainFragment);
            app.idle(2000);
            int before = addressReads.get();
            ShadowLooper.idleMainLooper(61, TimeUnit.MINUTES);
            app.waitFor(() -> addressReads.get() > before);
        } finally {
            log.removeHandler(counter);
            log.setLevel(level);
        }
    }
}

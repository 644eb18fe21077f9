/*
 * Registers a dialer activity that accepts tel: dial intents with Robolectric's package manager.
 * It then opens the app on the more tab, goes to the help screen, taps its phone icon and checks
 * the intent the activity started.
 */
package com.ralremex.passenger.jobs.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.ralremex.passenger.R;
import com.ralremex.passenger.jobs.shell.MainShell;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The Dee-care help screen (BrinoZa), opened from the more menu, shows the office and dials the help line. */
@RunWith(AppTestRunner.class)
public class BrinoZaJobTest {
    @Test
    public void helpScreenDialsTheHelpLine() throws Exception {
        // the device has a dialer
        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity");
        // The default category and the tel scheme let an implicit ACTION_DIAL intent with a tel:
        // URI resolve to this dialer.
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        // The activity has to be known to the package manager before a filter can be added for it,
        // so this call must come first.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(dialer);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(dialer, dial);

        AppStart app = MainShell.open("0861000033");
        MainShell.tab(app, R.id.more_nav_graph);
        app.clickText("Help and contact").waitForDestination(R.id.brinoZaFragment);
        assertTrue(app.hasText("Head office"));

        app.click(R.id.ivBrinoZaPhone);

        // This returns the oldest started intent not yet read, here the one the phone tap started;
        // if none was started it is null and the next line throws.
        Intent opened = shadowOf(app.activity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, opened.getAction());
        // The number must match exactly, spaces included.
        assertEquals("tel:+66 0 0000 0000", opened.getDataString());
    }
}

package com.ralremex.passenger.jobs.more;

import static org.junit.Assert.assertTrue;

import com.ralremex.passenger.R;
import com.ralremex.passenger.jobs.shell.MainShell;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J60: the archived transactions (the earlier system's transfers) are listed with their recipients. */
@RunWith(AppTestRunner.class)
public class ArchivedTransactionsJobTest {
    @Test
    public void archivedTransfersAreListed() throws Exception {
        AppStart app = MainShell.open("0861000060");
        MainShell.tab(app, R.id.more_nav_graph);
        app.clickText("Archived transactions").waitForDestination(R.id.archivedTransactionFragment);
        app.waitForText("JUAN DELA CRUZ");
        assertTrue(app.hasText("AUNG KO"));
        assertTrue(app.hasText("NGUYEN VAN AN"));
    }
}

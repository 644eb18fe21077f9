package com.ralremex.passenger.jobs.sendmoney;

import static org.junit.Assert.assertEquals;

import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ralremex.passenger.R;
import com.ralremex.passenger.jobs.recipient.Recipients;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Source of funds and profile review: the user picks the source of the money, the profile
 * review asks for the occupation (the backend's occupation segments), keeps the one picked on the
 * backend profile, and Continue goes on to the pay-in options. Picking the QR pay-in updates
 * the quotation with it, and the sheet's Continue goes on to the transfer summary.
 */
@RunWith(AppTestRunner.class)
public class SourceAndReviewJobTest {
    @Test
    public void sourceAndOccupationLeadToThePayInOptions() throws Exception {
        String mobile = "0812361037";
        AppStart app = SendMoneyScreens.source(mobile);
        app.waitForText("Salary").clickText("Salary");
        app.waitForDestination(R.id.profileReviewInformationFragment);

        AutoCompleteTextView occupation = ((android.view.View) app.require(R.id.aactilReviewInformationFormOccupation))
                .findViewById(R.id.actvAppAutocompleteTextView);
        app.waitFor(() -> occupation.getAdapter() != null && occupation.getAdapter().getCount() > 0);
        // The user picks "Office worker", the first entry of the drop-down.
        ListView dropDown = new ListView(app.activity());
        dropDown.setAdapter((ListAdapter) occupation.getAdapter());
        occupation.getOnItemClickListener().onItemClick(dropDown, null, 0, 0);
        app.waitFor(() -> app.require(R.id.btContinueTransfer).isEnabled());
        app.waitFor(() -> "101".equals(riskSegmentOf(mobile)));
        assertEquals("101", riskSegmentOf(mobile));

        app.click(R.id.btContinueTransfer);
        app.waitForDestination(R.id.paymentOptionFragment);

        app.waitForText("QR payment").clickText("QR payment");
        // The sheet's Continue is handed its listener once the backend took the pay-in method.
        app.waitFor(() -> {
            app.click(R.id.btPaymentOptionContinue);
            return app.destinationId() == R.id.sendMoneyFragment;
        });
    }

    private static String riskSegmentOf(String mobile) {
        try {
            synchronized (Recipients.lock()) {
                Object profile = Recipients.profile(mobile);
                Field f = profile.getClass().getDeclaredField("riskSegmentId");
                f.setAccessible(true);
                return (String) f.get(profile);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}

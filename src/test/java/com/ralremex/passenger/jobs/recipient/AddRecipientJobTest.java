package com.ralremex.passenger.jobs.recipient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;
import com.ralremex.passenger.start.SignedInUser;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * J44, add recipient, as far as it goes: the recipients tab's '+' runs the payout-method choice as
 * ADD_RECIPIENT, and the Philippine bank account opens the recipient form built from the
 * destination's requirements (its account number input, the banks of its collection) with the
 * relationship and address types of the constants; a nickname with a digit is marked invalid and
 * the incomplete recipient is not created.
 */
@RunWith(AppTestRunner.class)
public class AddRecipientJobTest {
    @Test
    public void formOffersTheDestinationsFieldsAndKeepsAnIncompleteRecipient() throws Exception {
        String mobile = "0812345944";
        SignedInUser user = SignedInUser.signUp(mobile);
        AppStart app = RecipientScreens.recipientsTab(user);
        app.waitFor(() -> app.find(R.id.ivRecipientListAddMore) != null);
        app.click(R.id.ivRecipientListAddMore);
        app.waitForText("Philippines").clickText("Philippines");
        app.waitForText("Bank account (PHP)").clickText("Bank account (PHP)");
        app.waitForDestination(R.id.addRecipientFragment);

        app.waitFor(() -> payoutHints(app).contains("Account number"));
        app.waitFor(() -> options(app, R.id.aactilRecipientPaymentMethodBank) > 0);
        app.waitFor(() -> options(app, R.id.aactilRecipientInfoRelation) > 0);
        app.waitFor(() -> options(app, R.id.aactilRecipientAddressType) > 0);

        app.type(R.id.aetil_recipient_info_individual_first_name, "Maria");
        app.type(R.id.aetilRecipientInfoIndividualNickname, "M4ry");
        AppEditTextInputLayout nickname = app.require(R.id.aetilRecipientInfoIndividualNickname);
        app.waitFor(() -> Boolean.FALSE.equals(nickname.isValid()));

        app.click(R.id.pbAddRecipientSave);
        app.idle(1500);
        assertEquals(R.id.addRecipientFragment, app.destinationId());
        assertTrue(Recipients.of(mobile).isEmpty());
    }

    /** The hints of the payout inputs the form added from the destination's requirements. */
    private static List<String> payoutHints(AppStart app) {
        List<String> hints = new ArrayList<>();
        ViewGroup payout = app.find(R.id.llRecipientPaymentMethod);
        if (payout != null) {
            for (int i = 0; i < payout.getChildCount(); i++) {
                View child = payout.getChildAt(i);
                if (child instanceof AppEditTextInputLayout) {
                    hints.add(String.valueOf(((AppEditTextInputLayout) child).getInputLayout().getHint()));
                }
            }
        }
        return hints;
    }

    /** How many options the drop-down with this id offers. */
    private static int options(AppStart app, int id) {
        AppAutoCompleteTextInputLayout field = app.find(id);
        AutoCompleteTextView view = field == null ? null : field.getActvAppAutocompleteTextView();
        return view == null || view.getAdapter() == null ? 0 : view.getAdapter().getCount();
    }
}

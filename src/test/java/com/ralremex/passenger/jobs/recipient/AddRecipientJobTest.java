package com.ralremex.passenger.jobs.recipient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;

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
 * Add recipient, as far as it goes: the recipients tab's '+' runs the payout-method choice as
 * ADD_RECIPIENT, and the Philippine bank account opens the recipient form built from the
 * destination's requirements (its account number input, the banks of its collection) with the
 * relationship and address types of the constants; a nickname with a digit is marked invalid and
 * the incomplete recipient is not created. A user fills the whole form: the nationality and the
 * address country offer the countries of /geography/countries and, once picked, the province its
 * subdivisions; the address type is one of the constants'. Save creates the recipient with what was
 * filled (the picked country and the typed account number) and the form closes.
 */
@RunWith(AppTestRunner.class)
public class AddRecipientJobTest {
    @Test
    public void formOffersTheDestinationsFieldsAndKeepsAnIncompleteRecipient() throws Exception {
        String mobile = "0812345944";
        SignedInUser user = SignedInUser.signUp(mobile);
        AppStart app = openForm(user);

        app.type(R.id.aetil_recipient_info_individual_first_name, "Maria");
        app.type(R.id.aetilRecipientInfoIndividualNickname, "M4ry");
        AppEditTextInputLayout nickname = app.require(R.id.aetilRecipientInfoIndividualNickname);
        app.waitFor(() -> Boolean.FALSE.equals(nickname.isValid()));

        app.click(R.id.pbAddRecipientSave);
        app.idle(1500);
        assertEquals(R.id.addRecipientFragment, app.destinationId());
        assertTrue(Recipients.of(mobile).isEmpty());
    }

    @Test
    public void filledFormIsSavedAsTheRecipient() throws Exception {
        String mobile = "0812347944";
        SignedInUser user = SignedInUser.signUp(mobile);
        AppStart app = openForm(user);

        app.type(R.id.aetil_recipient_info_individual_first_name, "Maria");
        app.type(R.id.aetilRecipientInfoIndividualLastName, "Santos");
        app.type(R.id.aetilRecipientInfoIndividualNickname, "Mary");
        pick(app, R.id.aactilRecipientInfoRelation, null);
        app.waitFor(() -> options(app, R.id.aactilRecipientInfoCountry) > 0);
        pick(app, R.id.aactilRecipientInfoCountry, "Philippines");
        app.waitFor(() -> options(app, R.id.aactilRecipientAddressCountry) > 0);
        pick(app, R.id.aactilRecipientAddressCountry, "Philippines");
        app.waitFor(() -> options(app, R.id.aactilRecipientAddressProvince) > 0);
        pick(app, R.id.aactilRecipientAddressProvince, "Metro Manila");
        pick(app, R.id.aactilRecipientAddressType, null);
        app.type(R.id.aetilRecipientAddressHouseNumber, "12");
        app.type(R.id.aetilRecipientAddressRoad, "Rizal Street");
        app.type(R.id.aetilRecipientAddressSubDistrict, "Poblacion");
        app.type(R.id.aetilRecipientAddressDistrict, "Makati");
        app.type(R.id.aetilRecipientAddressZipCode, "1200");
        pick(app, R.id.aactilRecipientPaymentMethodBank, null);
        typeInto(payoutInput(app, "Account number"), "1234567890");

        // the whole form is filled as the user picked it (the province among the picked country's)
        List<String> shown = app.texts();
        for (String value : new String[]{"Maria", "Santos", "Mary", "Philippines", "Metro Manila", "Residential", "1200", "1234567890"}) {
            assertTrue(value, shown.contains(value));
        }

        app.idle(300);
        app.click(R.id.pbAddRecipientSave);
        app.waitForDestination(R.id.selectPayoutMethodFragment);
        app.waitFor(() -> saved(mobile) == 1);
        String saved = String.valueOf(Recipients.of(mobile).values().iterator().next());
        for (String value : new String[]{"first_name=Maria", "last_name=Santos", "identifier=Mary", "country=PH",
                "country_sub_division=Metro Manila", "bank.code=BDO", "bank.account=1234567890"}) {
            assertTrue(value + " in " + saved, saved.contains(value));
        }
    }

    /** How many recipients the backend keeps for the mobile. */
    private static int saved(String mobile) {
        try {
            return Recipients.of(mobile).size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The recipients tab's '+', the Philippines and its bank account: the add form with the destination's inputs. */
    private static AppStart openForm(SignedInUser user) throws Exception {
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
        return app;
    }

    /** Opens the drop-down and picks the entry showing the text (the first entry for null). */
    private static void pick(AppStart app, int id, String text) throws Exception {
        AutoCompleteTextView input = ((AppAutoCompleteTextInputLayout) app.require(id)).getActvAppAutocompleteTextView();
        input.performClick();
        app.idle(2);
        ListAdapter items = input.getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (text == null || text.equals(String.valueOf(items.getItem(i)))) {
                input.setListSelection(i);
                input.performCompletion();
                app.idle(2);
                return;
            }
        }
        throw new AssertionError("the drop-down offers no '" + text + "'");
    }

    /** The payout input with this hint. */
    private static AppEditTextInputLayout payoutInput(AppStart app, String hint) {
        ViewGroup payout = app.require(R.id.llRecipientPaymentMethod);
        for (int i = 0; i < payout.getChildCount(); i++) {
            View child = payout.getChildAt(i);
            if (child instanceof AppEditTextInputLayout
                    && hint.equals(String.valueOf(((AppEditTextInputLayout) child).getInputLayout().getHint()))) {
                return (AppEditTextInputLayout) child;
            }
        }
        throw new AssertionError("no payout input '" + hint + "'");
    }

    /** Types the text key by key into the input. */
    private static void typeInto(AppEditTextInputLayout input, String text) {
        EditText field = input.getEtEditTextInput();
        field.requestFocus();
        field.setText("");
        for (int i = 0; i < text.length(); i++) {
            field.getText().append(text.charAt(i));
        }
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

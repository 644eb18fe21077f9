package com.ralremex.passenger.jobs.recipient;

import static org.junit.Assert.assertEquals;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;
import com.ralremex.passenger.start.SignedInUser;

import app.validation.Validatable;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Edit recipient: from a recipient's profile the user opens the edit form, which loads the
 * recipient (countries, constants, the recipient and its destination's requirements) and shows its
 * names, changes the nickname and saves; the backend keeps the new nickname (and the recipient's
 * relationship, nationality and address type) and the app goes back to the profile. A
 * required field left blank is marked invalid and nothing is saved.
 */
@RunWith(AppTestRunner.class)
public class EditRecipientJobTest {
    @Test
    public void changedNicknameIsSaved() throws Exception {
        String mobile = "0812345945";
        String id = openEditForm(mobile);
        AppStart app = current;
        // the loaded recipient's names fill the form
        assertEquals("Maria", input(app, R.id.aetil_recipient_info_individual_first_name));
        assertEquals("Santos", input(app, R.id.aetilRecipientInfoIndividualLastName));
        assertEquals("Mary", input(app, R.id.aetilRecipientInfoIndividualNickname));

        app.type(R.id.aetilRecipientInfoIndividualNickname, "Mimi");
        app.click(R.id.pbAddRecipientSave);
        app.waitForDestination(R.id.obbeRexFragment);
        app.waitFor(() -> "Mimi".equals(stored(mobile, id).get("identifier")));
        assertEquals("Santos", person(mobile, id).get("last_name"));
        // the loaded relationship, nationality (its ISO code) and address type are saved as they were
        assertEquals("friend", stored(mobile, id).get("relationship"));
        assertEquals("PH", ((Map<?, ?>) person(mobile, id).get("nationality")).get("iso_code"));
        assertEquals("residential", ((Map<?, ?>) stored(mobile, id).get("address")).get("type"));
    }

    @Test
    public void blankLastNameIsMarkedAndNotSaved() throws Exception {
        String mobile = "0812346945";
        String id = openEditForm(mobile);
        AppStart app = current;

        app.type(R.id.aetilRecipientInfoIndividualLastName, "");
        app.click(R.id.pbAddRecipientSave);
        app.idle(1500);
        assertEquals(Boolean.FALSE, ((Validatable) app.require(R.id.aetilRecipientInfoIndividualLastName)).isValid());
        assertEquals(R.id.editRecipientFragment, app.destinationId());
        assertEquals("Santos", person(mobile, id).get("last_name"));
        assertEquals("Mary", stored(mobile, id).get("identifier"));
    }

    private AppStart current;

    /** A user with one recipient opens its profile from the recipients tab and taps edit; the form has loaded the recipient. */
    private String openEditForm(String mobile) throws Exception {
        SignedInUser user = SignedInUser.signUp(mobile);
        String id = Recipients.addWithAddress(mobile, "Maria", "Santos", "Mary");
        AppStart app = RecipientScreens.recipientsTab(user);
        app.waitForText("Maria Santos").clickText("Maria Santos");
        app.waitForDestination(R.id.obbeRexFragment);
        app.waitFor(() -> app.find(R.id.ivObbeRexEditButton) != null);
        app.click(R.id.ivObbeRexEditButton);
        app.waitForDestination(R.id.editRecipientFragment);
        // the loaded recipient fills the address (and the bank of its payout)
        app.waitFor(() -> app.texts().contains("Rizal Street"));
        current = app;
        return id;
    }

    private static String input(AppStart app, int id) {
        return ((android.widget.TextView) app.require(id).findViewById(R.id.etEditTextInput)).getText().toString();
    }

    private static Map<String, Object> stored(String mobile, String id) {
        try {
            return Recipients.of(mobile).get(id);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> person(String mobile, String id) {
        return (Map<String, Object>) stored(mobile, id).get("person");
    }
}

package com.ralremex.passenger.jobs.kyc;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A user who left the eKYC part-way signs in again with the PIN; the PIN screen takes the draft profile to
 * the main screen and on to the document hub, which works out the step from what the backend holds: the
 * onboarding while the profile has no person yet (after the consent, at the onboarding or the nationality), the
 * registration form again while no address is saved (a Myanmar national, the default eKYC flow), the permanent
 * address after the current one, the workplace address after the permanent one (a Thai national, the Thai flow).
 */
@RunWith(AppTestRunner.class)
public class KycResumeJobTest {

    @Test
    public void aUserWhoLeftAtTheNationalityResumesAtTheOnboarding() throws Exception {
        KycScreens s = KycScreens.toNationality().reopen();
        s.app.waitForDestination(R.id.eKycOnboardingFragment);
        s.app.click(R.id.btEKycOnboardingStart).waitForDestination(R.id.nationalitySelectionFragment);
        s.choose("Thai");
    }

    @Test
    public void aUserWithoutAnAddressResumesAtTheRegistrationForm() throws Exception {
        KycScreens s = KycScreens.toNationality().choose("Myanmar");
        s.fillForm("Myanmar");
        s.app.clickText("0.00 - 15,000.00").click(R.id.btRegistrationFormNext).waitForDestination(R.id.addressFragment);

        s = s.reopen();
        s.app.waitForDestination(R.id.registrationFormFragment);
        TextView firstName = s.view(R.id.aetilRegistrationFormFirstName).findViewById(R.id.etEditTextInput);
        assertEquals("Aung", firstName.getText().toString());
        // the resumed form works as the first one did: its options can be picked and, filled in, Next turns on
        s.fillForm("Myanmar");
        s.app.clickText("0.00 - 15,000.00");
        android.view.View next = s.view(R.id.btRegistrationFormNext);
        s.app.waitFor(next::isEnabled);
        // submitted, the stored person and its e-mail contact are updated and the address step comes next
        s.app.click(R.id.btRegistrationFormNext).waitForDestination(R.id.addressFragment);
    }

    @Test
    public void aUserResumesAtThePermanentAndThenTheWorkplaceAddress() throws Exception {
        KycScreens s = KycScreens.toNationality().choose("Thai");
        s.fillForm("Thailand");
        s.app.clickText("0.00 - 15,000.00").click(R.id.btRegistrationFormNext).waitForDestination(R.id.addressFragment);
        s.enterCurrentAddress();

        s = s.reopen();
        s.app.waitForDestination(R.id.permanentAddressFragment);
        s.sameAsCurrent(R.id.workPlaceAddressFragment);

        s = s.reopen();
        s.app.waitForDestination(R.id.workPlaceAddressFragment);
        s.sameAsCurrent(R.id.attachSelfieFragment);
    }
}

package app.util2;

import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

import com.ralremex.passenger.R;
import com.ralremex.passenger.data.model.parcelable.BranoDexIndicator;

import app.foreigner.BranoDexToOtherInstructionAction;
import app.navigation.actions.NavigationHelper;
import app.navigation3.OtherDocumentInstructionAction;
import app.onboarding.navigation.OnboardingNavigator;
import myanmar.ActionMyanmarDocumentTypeSelectionFragmentToOtherDocumentInstructionFragment;

/**
 * The static navigation helper the document type selection
 * screens call with their onboarding navigator (written from those callers).
 */
public final class DocumentNavigator {
    private DocumentNavigator() {
    }

    /**
     * The chosen document type: on to the other-document instruction with that type, by the
     * action of the selection screen that is showing (Myanmar, tertiary, or the foreign document
     * type selection).
     */
    public static void navigateToDocument(OnboardingNavigator navigator, BranoDexIndicator type) {
        NavDestination currentDestination = navigator.getNavController().getCurrentDestination();
        int currentId = currentDestination != null ? currentDestination.getId() : -1;
        NavDirections directions;
        if (currentId == R.id.myanmarDocumentTypeSelectionFragment) {
            directions = new ActionMyanmarDocumentTypeSelectionFragmentToOtherDocumentInstructionFragment(type, null);
        } else if (currentId == R.id.tertiaryDocumentTypeSelectionFragment) {
            directions = new OtherDocumentInstructionAction(type, null);
        } else {
            directions = new BranoDexToOtherInstructionAction(type, null);
        }
        NavigationHelper.navigate(navigator, directions, Integer.valueOf(currentId));
    }

    /**
     * The photographed document (its file path) goes on to its confirmation, by the instruction
     * screen that is showing: the passport or the CI certificate confirmation. The confirmation
     * shows its form for its own resume destination (PASSPORT_CONFIRMATION or
     * CI_CERTIFICATE_CONFIRMATION), which a null destination stands for (the callers pass the
     * Kotlin default mask 1).
     */
    public static void openDocument(OnboardingNavigator navigator,
            com.ralremex.passenger.data.model.parcelable.ResumeDestination destination, String path, int mask) {
        NavDestination currentDestination = navigator.getNavController().getCurrentDestination();
        int currentId = currentDestination != null ? currentDestination.getId() : -1;
        NavDirections directions;
        if (currentId == R.id.certificateInstructionFragment) {
            directions = new app.certificate.instruction.CertificateInformationNavAction(destination != null ? destination
                    : com.ralremex.passenger.data.model.parcelable.ResumeDestination.CI_CERTIFICATE_CONFIRMATION, path);
        } else {
            directions = new app.ui.passport.ActionPassportInstructionToConfirmation(destination != null ? destination
                    : com.ralremex.passenger.data.model.parcelable.ResumeDestination.PASSPORT_CONFIRMATION, path);
        }
        NavigationHelper.navigate(navigator, directions, Integer.valueOf(currentId));
    }
}

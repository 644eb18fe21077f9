/*
 * RxJava consumer for NationalitySelectionFragment, with behaviour set by kind. Kind 0 ignores the
 * emitted value and navigates onward with ResumeDestination.ONBOARDING, but only while the current
 * destination is the nationality selection screen. Any other kind treats the value as a Throwable.
 * NFC disabled by the user shows a permission dialog unless one is already visible, unsupported
 * NFC hardware navigates to nationality selection with EKycIndicator.NORMAL, and any other error
 * shows a toast.
 */
package app.signup.nationality;

import android.app.Dialog;
import android.content.Context;

import com.ralremex.passenger.R;
import com.ralremex.passenger.data.error.nfc.NfcError;
import com.ralremex.passenger.data.model.parcelable.EKycIndicator;
import com.ralremex.passenger.data.model.parcelable.ResumeDestination;
import com.ralremex.passenger.ui.signup.ekyc.nationality.NationalitySelectionFragment;

import alertdialog.AlertDialogs;
import app.navigation.actions.NavigationHelper;
import app.onboarding.navigation.OnboardingNavigator;
import app.ui.input.ViewFragmentUtilsKt;

public final class NationalitySelectionObserver implements io.reactivex.rxjava3.functions.Consumer {
    // 0: continue to the next step, otherwise: handle an NFC error
    public final int kind;
    public final NationalitySelectionFragment fragment;

    public NationalitySelectionObserver(NationalitySelectionFragment nationalitySelectionFragment, int i) {
        this.kind = i;
        this.fragment = nationalitySelectionFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Onward navigation always uses ONBOARDING, not the resumeDestination in the
                // fragment's arguments. The hardware-unsupported branch below does use those
                // arguments.
                ResumeDestination resumeDestination = ResumeDestination.ONBOARDING;
                OnboardingNavigator onboardingNavigator = this.fragment.getDocumentNavigator();
                // num stays null when the controller has no current destination, which counts as
                // not being on this screen.
                Integer num = null;
                androidx.navigation.NavDestination currentDestination = onboardingNavigator.getNavController().getCurrentDestination();
                if (currentDestination != null) {
                    num = currentDestination.getId();
                }
                // directions are only passed while this screen is the current destination
                NavigationHelper.navigate(onboardingNavigator,
                        num == null || num.intValue() != R.id.nationalitySelectionFragment ? null
                        : new ActionSelectNationalityFragmentToAlroLioInstructionFragment(resumeDestination), null, null, 6);
                return;
            default:
                NationalitySelectionFragment nationalitySelectionFragment = this.fragment;
                // Instances with a non-zero kind must only receive Throwables; any other value
                // fails this cast.
                Throwable th = (Throwable) obj;
                if (th instanceof NfcError.NotEnabledByUserNfcError) {
                    Dialog dialog = nationalitySelectionFragment.getAlertDialog();
                    // z is true only if a dialog exists and is showing. A null dialog counts as
                    // not showing, so repeated NotEnabledByUser errors do not stack dialogs.
                    boolean z = false;
                    if (dialog != null && dialog.isShowing()) {
                        z = true;
                    }
                    if (!z) {
                        Context requireContext = nationalitySelectionFragment.requireContext();
                        String string = nationalitySelectionFragment.getString(R.string.permission_generic_title);
                        String string2 = nationalitySelectionFragment.getString(R.string.permission_generic_positive_action);
                        String string3 = nationalitySelectionFragment.getString(R.string.nfc_permission_negative_action);
                        String string4 = nationalitySelectionFragment.getString(R.string.nfc_permission_subtitle);
                        // Arguments are title, subtitle, positive label, negative label, then two
                        // NationalitySelectionAction callbacks with kinds 2 and 3. The dialog is
                        // stored on the fragment so the showing check above sees it the next time.
                        nationalitySelectionFragment.setAlertDialog(AlertDialogs.showAlertDialogWithDefaults(requireContext, string, string4, string2, string3, new NationalitySelectionAction(nationalitySelectionFragment, 2), new NationalitySelectionAction(nationalitySelectionFragment, 3), false, 128));
                        return;
                    }
                    return;
                } else if (th instanceof NfcError.HardwareNotSupportedNfcError) {
                    // Resumes with the destination from this fragment's own arguments, together
                    // with EKycIndicator.NORMAL.
                    nationalitySelectionFragment.getDocumentNavigator().navigateToNationalitySelection(nationalitySelectionFragment.getArgs().resumeDestination, EKycIndicator.NORMAL);
                    return;
                } else {
                    Context requireContext2 = nationalitySelectionFragment.requireContext();
                    // Covers every error not matched above, including any other NfcError subtype.
                    ViewFragmentUtilsKt.showToast(nationalitySelectionFragment, com.bumptech.glide.e_2.p(requireContext2, th));
                    return;
                }
        }
    }
}

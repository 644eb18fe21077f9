/*
 * Routes events from the consent screen to the fragment, with the id given at construction
 * choosing one behaviour per instance. Id 0 renders the terms consent and the localised labels,
 * while id 1 and the default start the consent submission with a loader. Ids 2 and 3 navigate to
 * the data-privacy screen, id 4 toggles the progress bar and id 5 hands errors to the fragment.
 * Each branch casts the emitted object to the type it expects, so feeding an instance a stream of
 * another type throws ClassCastException.
 */
package app.consent;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.camera.core.c_2;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.model.uimodel.CyvoTraModel;
import com.ralremex.passenger.common.service.request.profile.enum_.ConsentType;
import com.ralremex.passenger.data.model.parcelable.ResumeDestination;
import com.ralremex.passenger.ui.consent.ConsentFlowIndicator;
import com.ralremex.passenger.ui.consent.ConsentFragment;

import app.binding.ConsentBinding;
import app.navigation.actions.NavigationHelper;
import app.onboarding.navigation.OnboardingNavigator;
import app.ui.callbacks.ConsentAdapter;
import app.ui2.ViewUtilsKt;
import app.util2.ObservableExtensions;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ConsentFragmentObserver implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Fixed at construction; values above 5 fall through to the default branch.
     */
    public final int id;
    public final ConsentFragment fragment;

    public ConsentFragmentObserver(ConsentFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        ConsentFragment fragment = this.fragment;
        switch (this.id) {
            case 0: {
                // An empty list leaves every view as it was; only a non-empty list re-renders the
                // screen.
                List consents = (List) obj;
                int i = ConsentFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!consents.isEmpty()) {
                    ArrayList termsConsents = new ArrayList<>();
                    // Keeps only consents whose identifier equals the terms-and-conditions consent
                    // name, so the adapter below receives no other consent.
                    for (Object item : consents) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((CyvoTraModel) item).identifier,
                                ConsentType.READ_TERMS_AND_CONDITIONS.getConsentName())) {
                            termsConsents.add(item);
                        }
                    }
                    boolean accepted = false;
                    // Acceptance comes from the first matching consent and counts only when
                    // isAccepted() is exactly Boolean.TRUE; a null or false answer, or no match,
                    // leaves it false. Example: [privacy accepted, terms unanswered] gives one
                    // match with a null answer, so accepted is false.
                    if (!termsConsents.isEmpty()) {
                        accepted = kotlin.jvm.internal.Intrinsics.areEqual(((CyvoTraModel) CollectionsKt.first(termsConsents)).isAccepted(), Boolean.TRUE);
                    }
                    String str = fragment.getConsentViewModel().selectedLanguage;
                    ConsentAdapter adapter = (ConsentAdapter) fragment.consentAdapter$delegate.getValue();
                    ArrayList adapterConsents = new ArrayList(termsConsents);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "locale");
                    // The locale is assigned before setConsents, so the adapter already holds the
                    // selected language when it receives the list.
                    adapter.locale = str;
                    adapter.setConsents(adapterConsents);
                    ConsentBinding consentBinding = (ConsentBinding) fragment.getBinding();
                    consentBinding.languageSelector.setActiveButton(str);
                    CheckBox cbPrivateData = consentBinding.cbPrivateData;
                    // Both checkboxes are checked and enabled from the same accepted flag: an
                    // accepted terms consent shows both ticked and editable, and otherwise both
                    // are unchecked and disabled.
                    cbPrivateData.setChecked(accepted);
                    ViewUtilsKt.setViewEnabled(cbPrivateData, accepted);
                    Context requireContext = fragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // Every label on the screen is fetched through c_2.c with the selected
                    // language and a string resource, then set on its view.
                    String title = c_2.c(requireContext, str, R.string.consent_title);
                    consentBinding.tvTitle.setText(title);
                    Context requireContext2 = fragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    cbPrivateData.setText(c_2.c(requireContext2, str, R.string.consent_private_data));
                    CheckBox cbTermsAndConditions = consentBinding.cbTermsAndConditions;
                    cbTermsAndConditions.setChecked(accepted);
                    ViewUtilsKt.setViewEnabled(cbTermsAndConditions, accepted);
                    Context requireContext3 = fragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                    cbTermsAndConditions.setText(c_2.c(requireContext3, str, R.string.consent_terms_and_conditions));
                    Context requireContext4 = fragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                    String acceptText = c_2.c(requireContext4, str, R.string.action_accept);
                    consentBinding.btAccept.setText(acceptText);
                    Context requireContext5 = fragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext()");
                    String exitText = c_2.c(requireContext5, str, R.string.action_exit);
                    consentBinding.btExit.setText(exitText);
                }
                return;
            }
            case 1: {
                Unit unit = (Unit) obj;
                int i = ConsentFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Subscribes to the user view model's consent submission with
                // ConsentNavigationAction id 4, whereas the default branch passes id 3 to the same
                // call.
                ObservableExtensions.subscribeWithLoader(fragment.getUserViewModel().consentSubmission, false,
                        new ConsentNavigationAction(fragment, 4), 1);
                return;
            }
            case 2: {
                Unit unit = (Unit) obj;
                int i = ConsentFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Resumes the data-privacy screen with ONBOARDING as destination, without reading
                // the navigation arguments.
                fragment.getDocumentNavigator().navigateToDataPrivacy(ResumeDestination.ONBOARDING);
                return;
            }
            case 3: {
                Unit unit = (Unit) obj;
                int i = ConsentFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                OnboardingNavigator navigator = fragment.getDocumentNavigator();
                // The flow indicator is taken from this fragment's navigation arguments and
                // forwarded to the consent-to-data-privacy action, navigated from
                // R.id.consentFragment.
                ConsentFlowIndicator consentFlowIndicator =
                        ((ConsentFragmentArgs) fragment.navArgs.getValue()).consentFlowIndicator;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consentFlowIndicator, "consentFlowIndicator");
                NavigationHelper.navigate(navigator, new ActionConsentToDataPrivacy(consentFlowIndicator),
                        R.id.consentFragment, null, 4);
                return;
            }
            case 4: {
                // Unboxing throws NullPointerException for a null emission; true shows pbConsent
                // and false hides it.
                boolean isLoading = (Boolean) obj;
                ProgressBar progressBar = ((ConsentBinding) fragment.getBinding()).pbConsent;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "binding.pbConsent");
                ViewUtilsKt.setViewVisible(progressBar, isLoading);
                return;
            }
            case 5:
                // The emitted Throwable is passed unchanged to the fragment's error handling.
                fragment.handleError((Throwable) obj);
                return;
            default: {
                Unit unit = (Unit) obj;
                int i = ConsentFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                ObservableExtensions.subscribeWithLoader(fragment.getUserViewModel().consentSubmission, false,
                        new ConsentNavigationAction(fragment, 3), 1);
                return;
            }
        }
    }
}

/*
 * Routes events from the data-privacy screen to its fragment, with the constructor id picking one
 * behaviour per instance. Id 0 builds the consent list, id 1 enables or disables the submit
 * button, and id 2 and the default submit consents with a loader. Id 3 reopens the data-privacy
 * screen, id 4 toggles the progress bar and id 5 forwards errors. List building drops the terms
 * consent, prepends a locally made data-privacy-management entry, and enables submitting only when
 * the remaining consents are all answered.
 */
package app.consent;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.core.c_2;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.model.uimodel.ClauseUiModel;
import com.ralremex.passenger.common.data.model.uimodel.CyvoTraModel;
import com.ralremex.passenger.common.service.request.profile.enum_.ConsentType;
import com.ralremex.passenger.data.model.parcelable.ResumeDestination;
import com.ralremex.passenger.ui.consent.DataPrivacyFragment;

import java.util.ArrayList;
import java.util.List;

import app.binding.DataPrivacyBinding;
import app.ui.callbacks.ConsentAdapter;
import app.ui2.ViewUtilsKt;
import app.util2.CollectionUtils;
import app.util2.ObservableExtensions;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class DataPrivacyFragmentObserver implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Any value other than 0 to 5 selects the default branch.
     */
    public final int id;
    public final DataPrivacyFragment fragment;

    public DataPrivacyFragmentObserver(DataPrivacyFragment dataPrivacyFragment, int id) {
        this.id = id;
        this.fragment = dataPrivacyFragment;
    }

    @Override
    public final void accept(Object obj) {
        DataPrivacyFragment fragment = this.fragment;
        switch (this.id) {
            case 0: {
                List consents = (List) obj;
                int i = DataPrivacyFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Nothing is re-rendered for an empty list, so the previous list and button state
                // stay.
                if (!consents.isEmpty()) {
                    ArrayList filteredConsents = new ArrayList<>();
                    // The terms-and-conditions consent is excluded here because this screen shows
                    // every other consent.
                    for (Object item : consents) {
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(((CyvoTraModel) item).identifier,
                                ConsentType.READ_TERMS_AND_CONDITIONS.getConsentName())) {
                            filteredConsents.add(item);
                        }
                    }
                    String str = fragment.getConsentViewModel().selectedLanguage;
                    ArrayList list = new ArrayList(filteredConsents);
                    Context requireContext = fragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    String clauseTitle = c_2.c(requireContext, str, R.string.consent_data_privacy_management_title);
                    Context requireContext2 = fragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    String clauseContent = c_2.c(requireContext2, str, R.string.consent_data_privacy_management_content);
                    ConsentType type = ConsentType.DATA_PRIVACY_MANAGEMENT;
                    String consentName = type.getConsentName();
                    // The management entry carries one clause whose title and content are
                    // localised from string resources, identified by the DATA_PRIVACY_MANAGEMENT
                    // consent name.
                    List clauses = CollectionUtils.singletonList(new ClauseUiModel(clauseTitle, clauseContent, consentName, false));
                    String identifier = type.getConsentName();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(identifier, "identifier");
                    // Inserted at index 0 so the management entry heads the list; it is built here
                    // and never comes from the incoming emission.
                    list.add(0, new CyvoTraModel(0, false, clauses, identifier, false, null));
                    ConsentAdapter adapter = (ConsentAdapter) fragment.consentAdapter.getValue();
                    adapter.locale = str;
                    adapter.setConsents(list);
                    DataPrivacyBinding dataPrivacyBinding = (DataPrivacyBinding) fragment.getBinding();
                    dataPrivacyBinding.languageSelector.setActiveButton(str);
                    // Scrolls back to the first row, where the management entry sits, after every
                    // refresh.
                    dataPrivacyBinding.rvConsents.scrollToPosition(0);
                    TextView btSubmitConsent = dataPrivacyBinding.btSubmitConsent;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btSubmitConsent, "btSubmitConsent");
                    ArrayList answerableConsents = new ArrayList<>();
                    // Matching by identifier also drops any incoming consent named
                    // DATA_PRIVACY_MANAGEMENT, not only the one inserted above.
                    for (Object item : list) {
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(((CyvoTraModel) item).identifier,
                                ConsentType.DATA_PRIVACY_MANAGEMENT.getConsentName())) {
                            answerableConsents.add(item);
                        }
                    }
                    // Submitting is possible once every consent other than the management one has an answer
                    boolean allAnswered = true;
                    // Example: incoming [terms, X with a null answer, Y accepted] leaves [X, Y] to
                    // check, X's null answer stops the loop, and the button stays disabled. With
                    // no consents left to check, the loop never runs and the button is enabled.
                    for (Object item : answerableConsents) {
                        if (((CyvoTraModel) item).isAccepted() == null) {
                            allAnswered = false;
                            break;
                        }
                    }
                    ViewUtilsKt.setViewEnabled(btSubmitConsent, allAnswered);
                    Context requireContext3 = fragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                    String title = c_2.c(requireContext3, str, R.string.data_privacy_title);
                    dataPrivacyBinding.tvTitle.setText(title);
                    Context requireContext4 = fragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                    // The submit label comes from the action_submit_your_documents resource in the
                    // selected language.
                    btSubmitConsent.setText(c_2.c(requireContext4, str, R.string.action_submit_your_documents));
                }
                return;
            }
            case 1: {
                Boolean isEnabled = (Boolean) obj;
                int i = DataPrivacyFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Lets another stream set the enablement computed in id 0; a null emission fails
                // the not-null check.
                AppCompatButton appCompatButton = ((DataPrivacyBinding) fragment.getBinding()).btSubmitConsent;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.btSubmitConsent");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isEnabled, "it");
                ViewUtilsKt.setViewEnabled(appCompatButton, isEnabled);
                return;
            }
            case 2: {
                Unit unit = (Unit) obj;
                int i = DataPrivacyFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Starts the consent submission with DataPrivacyActions id 4, whereas the default
                // branch passes id 3 to the same call.
                ObservableExtensions.subscribeWithLoader(fragment.getUserViewModel().consentSubmission, false,
                        new DataPrivacyActions(fragment, 4), 1);
                return;
            }
            case 3: {
                Unit unit = (Unit) obj;
                int i = DataPrivacyFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Resumes the data-privacy flow with ONBOARDING as destination.
                fragment.getDocumentNavigator().navigateToDataPrivacy(ResumeDestination.ONBOARDING);
                return;
            }
            case 4: {
                // A null Boolean throws on unboxing; otherwise pbDataPrivacy is shown for true and
                // hidden for false.
                boolean isLoading = (Boolean) obj;
                ProgressBar progressBar = ((DataPrivacyBinding) fragment.getBinding()).pbDataPrivacy;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "binding.pbDataPrivacy");
                ViewUtilsKt.setViewVisible(progressBar, isLoading);
                return;
            }
            case 5:
                // The Throwable is handed unchanged to the fragment's error handling.
                fragment.handleError((Throwable) obj);
                return;
            default: {
                Unit unit = (Unit) obj;
                int i = DataPrivacyFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                ObservableExtensions.subscribeWithLoader(fragment.getUserViewModel().consentSubmission, false,
                        new DataPrivacyActions(fragment, 3), 1);
                return;
            }
        }
    }
}

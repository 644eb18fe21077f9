/*
 * Shows the data-privacy consent screen. It inflates and checks the layout into a
 * DataPrivacyBinding, picks a display language, fills a RecyclerView with the consent adapter, and
 * wires the language stripe, back press and throttled submit button to handlers. Six consent
 * view-model outputs are subscribed on the I/O scheduler, observed on the main thread and kept in
 * the shared disposables set; finishUpdateProfileConsent instead lives in its own field from
 * onStart to onStop. handleError routes failures by type to a dialog, a retried consent
 * submission, navigation, an NFC prompt or a toast.
 */
package com.ralremex.passenger.ui.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.error.consent.ConsentError;
import com.ralremex.passenger.common.ui.custom.DividerItemDecoration;
import com.ralremex.passenger.common.ui.custom.LanguageStripeView;
import com.ralremex.passenger.data.error.auth.AuthenticationError;
import com.ralremex.passenger.data.error.nfc.NfcError;
import com.ralremex.passenger.data.model.parcelable.ResumeDestination;

import app.ui.input.ViewFragmentUtilsKt;

import app.consent.DataPrivacyActions;
import app.consent.DataPrivacyFragmentObserver;
import app.consent.DataPrivacyLocaleAction;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import app.ui.callbacks.ConsentAdapter;

import java.util.Locale;

import lazy.Lazy2;

import app.onboarding.navigation.OnboardingNavigator;

import androidx.viewbinding.ViewBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.compat.CompatUtils;

import app.binding.DataPrivacyBinding;

import io.reactivex.rxjava3.disposables.Disposable;

import strings.StringUtils;

import alertdialog.AlertDialogs;

import threading.SchedulersProvider;

import app.providers.ServiceProvider;

import app.util2.ObservableExtensions;

public final class DataPrivacyFragment extends Hilt_DataPrivacyFragment<DataPrivacyBinding> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Built by DataPrivacyActions(this, 1) on the first getValue call, which happens in
     * setupViews; the result must be a ConsentAdapter or the cast there fails.
     */
    public final Lazy2 adapter = new Lazy2(new DataPrivacyActions(this, 1));
    /** The same adapter under the name DataPrivacyFragmentObserver reads it by. */
    public final Lazy2 consentAdapter = adapter;

    /**
     * Assigned on every onStart and disposed on every onStop; onStop throws if it runs before any
     * onStart has assigned it.
     */
    public Disposable finishUpdateProfileConsentDisposable;
    /**
     * Remembers the last NFC confirmation dialog so handleError can tell whether one is still on
     * screen before it builds another.
     */
    public AlertDialog nfcDialog;
    /**
     * Set by Hilt_DataPrivacyFragment.inject when the fragment attaches; read through
     * getDocumentNavigator, which throws while it is still null.
     */
    public OnboardingNavigator documentNavigator;

    /** The binding of the view, between onCreateView and onDestroyView. */
    public final ViewBinding getViewBinding() {
        return getBinding();
    }

    @Override
    public final DataPrivacyBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup group) {
        // Inflated with attachToRoot false, so the fragment machinery adds the root to its
        // container.
        View rootView = layoutInflater.inflate(R.layout.fragment_data_privacy, group, false);
        // missingId always holds the id currently being checked, and each step moves it forward
        // only after a lookup succeeds. A failed lookup therefore falls out of the nesting with
        // that id still set: if the toolbar is absent, missingId is R.id.toolbar when control
        // reaches the throw.
        int missingId = R.id.btSubmitConsent;
        AppCompatButton submitButton = (AppCompatButton) ViewFragmentUtilsKt.findChildViewById(R.id.btSubmitConsent, rootView);
        if (submitButton != null) {
            // clTermAndCondition, ivConsnetToolbarLeftButton, ivDataPrivacyHeaderBg, layoutButton
            // and toolbar are only required to exist; they are not handed to the binding.
            missingId = R.id.clTermAndCondition;
            if (ViewFragmentUtilsKt.findChildViewById(R.id.clTermAndCondition, rootView) != null) {
                missingId = R.id.ivConsnetToolbarLeftButton;
                if (ViewFragmentUtilsKt.findChildViewById(R.id.ivConsnetToolbarLeftButton, rootView) != null) {
                    missingId = R.id.ivDataPrivacyHeaderBg;
                    if (ViewFragmentUtilsKt.findChildViewById(R.id.ivDataPrivacyHeaderBg, rootView) != null) {
                        missingId = R.id.layoutButton;
                        if (ViewFragmentUtilsKt.findChildViewById(R.id.layoutButton, rootView) != null) {
                            missingId = R.id.lsvLanguage;
                            LanguageStripeView languageStripeView =
                                    (LanguageStripeView) ViewFragmentUtilsKt.findChildViewById(R.id.lsvLanguage, rootView);
                            if (languageStripeView != null) {
                                missingId = R.id.pbDataPrivacy;
                                ProgressBar progressBar =
                                        (ProgressBar) ViewFragmentUtilsKt.findChildViewById(R.id.pbDataPrivacy, rootView);
                                if (progressBar != null) {
                                    missingId = R.id.rvDataPrivacy;
                                    RecyclerView recyclerView =
                                            (RecyclerView) ViewFragmentUtilsKt.findChildViewById(R.id.rvDataPrivacy, rootView);
                                    if (recyclerView != null) {
                                        missingId = R.id.toolbar;
                                        if (ViewFragmentUtilsKt.findChildViewById(R.id.toolbar, rootView) != null) {
                                            missingId = R.id.tvDataPrivacyHeader;
                                            AppCompatTextView headerView = (AppCompatTextView) ViewFragmentUtilsKt
                                                    .findChildViewById(R.id.tvDataPrivacyHeader, rootView);
                                            if (headerView != null) {
                                                // The root is cast to ConstraintLayout, so the
                                                // layout's root element has to be one.
                                                return new DataPrivacyBinding((ConstraintLayout) rootView, submitButton,
                                                        languageStripeView, progressBar, recyclerView, headerView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form, which lets the message
        // identify the missing view.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        // The language is chosen in order: the view model's selectedLanguage if it is not blank,
        // then the device locale's language, then "en".
        String translation = getConsentViewModel().selectedLanguage;

        // A blank selection counts as none; for example "  " becomes null and falls through to the
        // device locale.
        if (StringUtils.isBlank(translation)) {
            translation = null;
        }

        // Falls back to the device language, then to English.
        if (translation == null) {
            // Every link is null-checked because getContext returns null while detached. Any
            // missing link (no context, no resources, no configuration or no locale) ends in "en".
            final Context context = getContext();
            Resources resources = context != null ? context.getResources() : null;
            Configuration configuration = resources != null ? resources.getConfiguration() : null;
            Locale locale = configuration != null ? configuration.locale : null;
            String systemLang = locale != null ? locale.getLanguage() : null;
            String currentLanguage = systemLang == null ? "en" : systemLang;
            translation = currentLanguage;
        }
        getConsentViewModel().changeLanguage(translation, false);

        final DataPrivacyBinding binding = (DataPrivacyBinding) getViewBinding();
        // This is the first read of the lazy adapter, so it is constructed here.
        final ConsentAdapter consentAdapter = (ConsentAdapter) adapter.getValue();
        binding.rvDataPrivacy.setAdapter(consentAdapter);
        // requireContext throws when the fragment is detached, unlike the null-tolerant getContext
        // path used above.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext());
        binding.rvDataPrivacy.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public final void setupObservers() {

        // Every output follows the same chain: SchedulersProvider.io(), then AndroidSchedulers.mainThread(), then
        // its own DataPrivacyFragmentObserver index (0 to 5 here, 6 in onStart).
        Observable cyvoTraModels = getConsentViewModel().outputs.cyvoTraModels;
        getSchedulersProvider();
        // subscribeOn moves the upstream subscription work onto the I/O scheduler; only delivery
        // comes back to the main thread.
        Observable consentObservable = cyvoTraModels.subscribeOn(getSchedulersProvider().io());
        getSchedulersProvider();
        Disposable consentDisposable = consentObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new DataPrivacyFragmentObserver(this, 0));

        // These disposables go into the shared set and are not tied to onStart/onStop, unlike the
        // finishUpdateProfileConsent subscription.
        disposables.add(consentDisposable);

        Observable enableSubmitButton = getConsentViewModel().outputs.enableSubmitButton;
        getSchedulersProvider();
        Observable enableSubmitObservable = enableSubmitButton.subscribeOn(getSchedulersProvider().io());
        getSchedulersProvider();
        disposables.add(enableSubmitObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new DataPrivacyFragmentObserver(this, 1))
        );

        Observable logOutSuccess = getConsentViewModel().outputs.logOutSuccess;
        getSchedulersProvider();
        Observable logOutObservable = logOutSuccess.subscribeOn(getSchedulersProvider().io());
        getSchedulersProvider();
        disposables.add(logOutObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new DataPrivacyFragmentObserver(this, 2))
        );

        Observable enabledNfc = getConsentViewModel().outputs.enabledNfc;
        getSchedulersProvider();
        Observable enabledNfcObservable = enabledNfc.subscribeOn(getSchedulersProvider().io());
        getSchedulersProvider();
        disposables.add(enabledNfcObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new DataPrivacyFragmentObserver(this, 3))
        );

        Observable isLoading = getConsentViewModel().outputs.isLoading;
        getSchedulersProvider();
        Observable loadingObservable = isLoading.subscribeOn(getSchedulersProvider().io());
        getSchedulersProvider();
        disposables.add(loadingObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new DataPrivacyFragmentObserver(this, 4))
        );

        Observable error = getConsentViewModel().outputs.error;
        getSchedulersProvider();
        Observable errorObservable = error.subscribeOn(getSchedulersProvider().io());
        getSchedulersProvider();
        disposables.add(errorObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new DataPrivacyFragmentObserver(this, 5))
        );
    }

    @Override
    public final void setupClickListeners() {
        final DataPrivacyBinding binding = (DataPrivacyBinding) getViewBinding();

        // Language picks from the stripe are handled by DataPrivacyLocaleAction with index 0.
        binding.lsvLanguage.setOnLanguageChanged(
                new DataPrivacyLocaleAction(this, 0));

        ViewFragmentUtilsKt.setOnBackPressed(this, ServiceProvider.ServiceSix);

        // Submit taps pass through CompatUtils.throttleClicks before DataPrivacyActions(this, 0)
        // runs, and the returned Disposable is registered with addDisposable.
        addDisposable(
                CompatUtils.throttleClicks(binding.btSubmitConsent,
                        new DataPrivacyActions(this, 0)));
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Because this subscription is made here and disposed in onStop, finish events reach the
        // fragment only while it is started; each start replaces the field with a new
        // subscription.
        Observable finishUpdateProfileConsent = getConsentViewModel().outputs.finishUpdateProfileConsent;
        getSchedulersProvider();
        Observable finishObservable = finishUpdateProfileConsent.subscribeOn(getSchedulersProvider().io());
        getSchedulersProvider();
        finishUpdateProfileConsentDisposable =
                finishObservable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new DataPrivacyFragmentObserver(this, 6));

    }

    @Override
    public final void onStop() {
        super.onStop();

        final Disposable disposable = finishUpdateProfileConsentDisposable;
        // A null field means onStart never assigned it. The Kotlin intrinsic then throws
        // UninitializedPropertyAccessException naming the field, so the return after it is never
        // reached.
        if (disposable == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("finishUpdateProfileConsentDisposable");
            return;
        }
        disposable.dispose();
    }

    public final OnboardingNavigator getDocumentNavigator() {
        // Same guard as onStop: reading the navigator before inject has set it throws, naming
        // documentNavigator.
        final OnboardingNavigator navigator = documentNavigator;
        if (navigator == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("documentNavigator");
            return null;
        }
        return navigator;
    }

    public final void handleError(Throwable error) {
        // A failed consent update shows the generic error text with a single OK button.
        if (error instanceof ConsentError.UpdateConsentError) {
            Context context = requireContext();
            AlertDialogs.showMessageDialog(context, null, getString(R.string.error_generic),
                    getString(R.string.action_ok), null, null, null, false, 242);
        } else if (
                error instanceof AuthenticationError.RefreshTokenExpiredAuthenticationError ||
                        error instanceof AuthenticationError.SessionInvalidAuthenticationError) {
            // An expired refresh token or an invalid session subscribes to the user view model's
            // consentSubmission through subscribeWithLoader and passes the outcome to
            // DataPrivacyActions(this, 2).
            ObservableExtensions.subscribeWithLoader(getUserViewModel().consentSubmission, false,
                    new DataPrivacyActions(this, 2), 1);
        } else if (error instanceof NfcError.HardwareNotSupportedNfcError) {
            // A device without NFC hardware is sent to navigateToDataPrivacy with
            // ResumeDestination.ONBOARDING.
            getDocumentNavigator().navigateToDataPrivacy(ResumeDestination.ONBOARDING);
        } else if (error instanceof NfcError.NotEnabledByUserNfcError) {
            // When NFC is switched off and a prompt is already showing, the method returns early
            // so repeated errors do not stack dialogs. Otherwise it builds a new confirmation
            // dialog, stores it in nfcDialog and wires its two callbacks to DataPrivacyActions
            // indexes 5 and 6.
            AlertDialog currentDialog = nfcDialog;
            final boolean showing =
                    (currentDialog != null && currentDialog.isShowing()) ? true : false;
            if (showing) {
                return;
            }
            nfcDialog = AlertDialogs.showConfirmationDialog(requireContext(),
                    getString(R.string.permission_generic_title),
                    getString(R.string.nfc_permission_subtitle),
                    getString(R.string.permission_generic_positive_action),
                    getString(R.string.nfc_permission_negative_action),
                    new DataPrivacyActions(this, 5),
                    new DataPrivacyActions(this, 6),
                    false, 128);
        } else {
            // Any other error is turned into text by e_2.p using the context, and that text is
            // shown as a toast.
            String errorString = com.bumptech.glide.e_2.p(requireContext(), error);
            ViewFragmentUtilsKt.showToast(this, errorString);
        }
    }


    /** The arguments, under the name DataPrivacyActions reads them by. */
    public final app.consent.ConsentFragmentArgs getArgs() {
        return getArgsLazy().getValue();
    }
}

/*
 * Builds the consent screen and drives it from the consent view model. createViewBinding inflates
 * the layout and binds its views, setupClickListeners wires the controls to callback objects, and
 * setupObservers subscribes to the view model's streams. Each stream is subscribed on the
 * background scheduler and delivered on the Android main thread; the setupObservers subscriptions
 * go into the shared disposables bag, while the finish-update subscription lives only from onStart
 * to onStop. setupViews picks a language and asks the view model to load the consents in it.
 * handleError turns each error type into a dialog, a session call, a navigation or a toast.
 */
package com.ralremex.passenger.ui.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v_2;

import app.ui.callbacks.ConsentAdapter;
import alertdialog.AlertDialogs;
import app.compat.CompatUtils;
import app.consent.ConsentCheckListener;
import app.consent.ConsentFragmentObserver;
import app.consent.ConsentNavigationAction;
import app.consent.ConsentStateHandler;
import app.binding.ConsentBinding;
import disposables.DisposableBag;
import lang.Lazy2;
import listeners.FragmentClickListener;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.onboarding.navigation.OnboardingNavigator;
import io.reactivex.rxjava3.disposables.Disposable;
import app.providers.ServiceProvider;
import app.util2.ObservableExtensions;
import scheduling.SchedulersProvider;
import text.StringUtils;
import app.ui.input.ViewFragmentUtilsKt;
import widgets.CheckBoxes;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.error.consent.ConsentError;
import com.ralremex.passenger.common.ui.custom.LanguageStripeView;
import com.ralremex.passenger.common.ui.custom.ListDividerDecoration;
import com.ralremex.passenger.data.error.auth.AuthenticationError;
import com.ralremex.passenger.data.error.nfc.NfcError;
import com.ralremex.passenger.data.model.parcelable.ResumeDestination;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.Locale;

import javax.inject.Inject;

@AndroidEntryPoint
public final class ConsentFragment extends Hilt_ConsentFragment<ConsentBinding> {
  public static final int DEFAULT_VALUE = 0;

  /**
   * Holds the ConsentAdapter that setupViews reads with getValue() and attaches to the consent
   * list.
   */
  public final Lazy2 consentAdapter$delegate = new Lazy2(ServiceProvider.ServiceEight);

  /** The screen's navigation arguments, read as navArgs() reads them (ConsentFragmentObserver kind 3). */
  public final androidx.navigation.NavArgsLazy navArgs = new androidx.navigation.NavArgsLazy(
      kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.consent.ConsentFragmentArgs.class), () -> {
        // Runs when navArgs is first read, so a fragment created without arguments fails there
        // with this message instead of yielding empty arguments.
        android.os.Bundle arguments = getArguments();
        if (arguments == null) {
          throw new IllegalStateException("Fragment " + this + " has null arguments");
        }
        return arguments;
      });


  /**
   * Filled in by Hilt injection; getDocumentNavigator throws if it is read before that has
   * happened.
   */
  @Inject
  public OnboardingNavigator documentNavigator;

  /**
   * Kept outside the disposables bag because it must end at every onStop and be recreated at every
   * onStart.
   */
  public Disposable finishUpdateProfileConsentDisposable;

  /**
   * The last NFC dialog opened by handleError, kept so a second one is not stacked while this one
   * is still showing.
   */
  public AlertDialog nfcPermissionDialog;

  /** The consent view model under the name the consent callbacks use (it also handles the language). */
  public final ConsentViewModel getSharedViewModel() {
    return getConsentViewModel();
  }

  /**
   * Each required view is looked up in turn, and the nested checks stop at the first one missing.
   * container$iv still holds that view's id, so the exception below names it; if rvConsent were
   * absent, the message would end with the resource name of R.id.rvConsent. Six of the views must
   * exist but are not passed to ConsentBinding.
   */
  @Override
  public final ConsentBinding createViewBinding( LayoutInflater layoutInflater,
       ViewGroup container) {
    // A null inflater throws here; container may be null because the view is inflated without
    // being attached.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
    android.view.View root = layoutInflater.inflate(R.layout.fragment_consent, container, false);
    int container$iv = R.id.btConsentAccept;
    AppCompatButton btConsentAccept = (AppCompatButton)ViewFragmentUtilsKt.findViewByIdRecursive(container$iv, root);
    if (btConsentAccept != null) {
      container$iv = R.id.cbConsentAgree;
      CheckBox cbConsentAgree = (CheckBox)ViewFragmentUtilsKt.findViewByIdRecursive(container$iv, root);
      if (cbConsentAgree != null) {
        container$iv = R.id.cbConsentMarketing;
        CheckBox cbConsentMarketing = (CheckBox)ViewFragmentUtilsKt.findViewByIdRecursive(container$iv, root);
        if (cbConsentMarketing != null) {
          container$iv = R.id.clTermAndCondition;
          ConstraintLayout clTermAndCondition = (ConstraintLayout)ViewFragmentUtilsKt.findViewByIdRecursive(container$iv, root);
          if (clTermAndCondition != null) {
            container$iv = R.id.consentDivider;
            View consentDivider = (View)ViewFragmentUtilsKt.findViewByIdRecursive(container$iv, root);
            if (consentDivider != null) {
              container$iv = R.id.ivConsentHeaderBg;
              AppCompatImageView ivConsentHeaderBg = (AppCompatImageView)ViewFragmentUtilsKt.findViewByIdRecursive(container$iv, root);
              if (ivConsentHeaderBg != null) {
                container$iv = R.id.ivConsnetToolbarLeftButton;
                AppCompatImageView ivConsnetToolbarLeftButton = (AppCompatImageView)ViewFragmentUtilsKt.findViewByIdRecursive(container$iv, root);
                if (ivConsnetToolbarLeftButton != null) {
                  container$iv = R.id.layoutButton;
                  ConstraintLayout layoutButton = (ConstraintLayout)ViewFragmentUtilsKt.findViewByIdRecursive(container$iv, root);
                  if (layoutButton != null) {
                    container$iv = R.id.lsvLanguage;
                    LanguageStripeView lsvLanguage = (LanguageStripeView)ViewFragmentUtilsKt.findViewByIdRecursive(container$iv, root);
                    if (lsvLanguage != null) {
                      container$iv = R.id.pbConsent;
                      ProgressBar pbConsent = (ProgressBar)ViewFragmentUtilsKt.findViewByIdRecursive(container$iv, root);
                      if (pbConsent != null) {
                        container$iv = R.id.rvConsent;
                        RecyclerView rvConsent = (RecyclerView)ViewFragmentUtilsKt.findViewByIdRecursive(container$iv, root);
                        if (rvConsent != null) {
                          container$iv = R.id.toolbar;
                          ConstraintLayout toolbar = (ConstraintLayout)ViewFragmentUtilsKt.findViewByIdRecursive(container$iv, root);
                          if (toolbar != null) {
                            container$iv = R.id.tvConsentExit;
                            AppCompatTextView tvConsentExit = (AppCompatTextView)ViewFragmentUtilsKt.findViewByIdRecursive(container$iv, root);
                            if (tvConsentExit != null) {
                              container$iv = R.id.tvTermAndConditionHeader;
                              AppCompatTextView tvTermAndConditionHeader = (AppCompatTextView)ViewFragmentUtilsKt.findViewByIdRecursive(container$iv, root);
                              if (tvTermAndConditionHeader != null) {
                                // The layout's root must be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                return new ConsentBinding((ConstraintLayout)root, btConsentAccept, cbConsentAgree, cbConsentMarketing, lsvLanguage, pbConsent, rvConsent, tvConsentExit, tvTermAndConditionHeader);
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
          }
        }
      }
    }
    // Reached only when a lookup returned null, so container$iv is the id of the missing view.
    String missingId$iv = root.getResources().getResourceName(container$iv);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId$iv));
  }

  /**
   * _finishUpdateProfileConsent is a BehaviorSubject, so each new subscription made here receives
   * its latest value right away. Every return to the started state therefore delivers the last
   * finish event to the kind 6 observer again.
   */
  @Override
  public final void onStart() {
    super.onStart();
    Observable finishUpdateProfileConsent = getConsentViewModel().viewModel._finishUpdateProfileConsent;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(finishUpdateProfileConsent, "_finishUpdateProfileConsent");
    getSchedulersProvider();
    finishUpdateProfileConsent = finishUpdateProfileConsent.subscribeOn(getSchedulersProvider().background());
    getSchedulersProvider();
    // Overwrites the previous disposable, which onStop has already disposed.
    this.finishUpdateProfileConsentDisposable = finishUpdateProfileConsent.observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsentFragmentObserver(this, 6));
  }

  /**
   * onStop requires onStart to have run first. If the field was never set, the Kotlin
   * uninitialized-property exception is thrown. A disposed handle stays in the field until the
   * next onStart replaces it.
   */
  @Override
  public final void onStop() {
    super.onStop();
    Disposable disposable = this.finishUpdateProfileConsentDisposable;
    if (disposable != null) {
      disposable.dispose();
    } else {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("finishUpdateProfileConsentDisposable");
      throw null;
    }
  }

  @Override
  public final void setupClickListeners() {
    ConsentBinding binding = (ConsentBinding)getBinding();
    binding.lsvLanguage.setOnLanguageChanged(new ConsentStateHandler(this, 0));
    AppCompatButton btConsentAccept = binding.btConsentAccept;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btConsentAccept, "btConsentAccept");
    // The returned disposable goes into the fragment's bag, so the click subscription ends
    // together with the other bag entries.
    addDisposable(CompatUtils.throttleClicks(btConsentAccept, new ConsentNavigationAction(this, 0)));
    binding.tvConsentExit.setOnClickListener(new FragmentClickListener(this, 2));
    // Back presses go to a ConsentNavigationAction of kind 1 instead of the default back handling.
    ViewFragmentUtilsKt.setOnBackPressed(this, new ConsentNavigationAction(this, 1));
    // The touch listener receives the whole binding, not only the list.
    binding.rvConsent.addOnItemTouchListener(new v_2(binding, 2));
    ConsentBinding binding$iv = (ConsentBinding)getBinding();
    CheckBox cbConsentAgree$iv = binding$iv.cbConsentAgree;
    // Both checkboxes share the binding and the fragment, and they differ only in kind: 0 for
    // agree, 1 for marketing.
    cbConsentAgree$iv.setOnCheckedChangeListener(new ConsentCheckListener(binding$iv, this, 0));
    CheckBox cbConsentMarketing$iv = binding$iv.cbConsentMarketing;
    cbConsentMarketing$iv.setOnCheckedChangeListener(new ConsentCheckListener(binding$iv, this, 1));
  }

  /**
   * All six streams follow the same pattern of background subscription, main-thread delivery and a
   * disposable added to the bag. _cyvoTraModels and _navigateToPDPA are BehaviorSubjects, so they
   * hand a late subscriber their latest value. The other four are PublishSubjects, so anything
   * they emit before these subscriptions exist is lost.
   */
  @Override
  public final void setupObservers() {
    Observable cyvoTraModels$iv = getConsentViewModel().viewModel._cyvoTraModels;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cyvoTraModels$iv, "_cyvoTraModels");
    getSchedulersProvider();
    cyvoTraModels$iv = cyvoTraModels$iv.subscribeOn(getSchedulersProvider().background());
    getSchedulersProvider();
    Disposable consentDisposable = cyvoTraModels$iv.observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsentFragmentObserver(this, 0));
    this.disposables.add(consentDisposable);
    Observable logOutSuccess$iv = getConsentViewModel().viewModel._logOutSuccess;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(logOutSuccess$iv, "_logOutSuccess");
    getSchedulersProvider();
    logOutSuccess$iv = logOutSuccess$iv.subscribeOn(getSchedulersProvider().background());
    getSchedulersProvider();
    consentDisposable = logOutSuccess$iv.observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsentFragmentObserver(this, 1));
    this.disposables.add(consentDisposable);
    Observable enabledNfc$iv = getConsentViewModel().viewModel._enabledNfc;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(enabledNfc$iv, "_enabledNfc");
    getSchedulersProvider();
    enabledNfc$iv = enabledNfc$iv.subscribeOn(getSchedulersProvider().background());
    getSchedulersProvider();
    consentDisposable = enabledNfc$iv.observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsentFragmentObserver(this, 2));
    this.disposables.add(consentDisposable);
    Observable navigateToPDPA$iv = getConsentViewModel().viewModel._navigateToPDPA;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(navigateToPDPA$iv, "_navigateToPDPA");
    getSchedulersProvider();
    navigateToPDPA$iv = navigateToPDPA$iv.subscribeOn(getSchedulersProvider().background());
    getSchedulersProvider();
    consentDisposable = navigateToPDPA$iv.observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsentFragmentObserver(this, 3));
    this.disposables.add(consentDisposable);
    Observable isLoading$iv = getConsentViewModel().viewModel._isLoading;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isLoading$iv, "_isLoading");
    getSchedulersProvider();
    isLoading$iv = isLoading$iv.subscribeOn(getSchedulersProvider().background());
    getSchedulersProvider();
    consentDisposable = isLoading$iv.observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsentFragmentObserver(this, 4));
    this.disposables.add(consentDisposable);
    Observable error$iv = getConsentViewModel().viewModel._error;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(error$iv, "_error");
    getSchedulersProvider();
    error$iv = error$iv.subscribeOn(getSchedulersProvider().background());
    getSchedulersProvider();
    // Errors from _error reach the kind 5 observer on the main thread, where handleError can
    // safely show dialogs and toasts.
    consentDisposable = error$iv.observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsentFragmentObserver(this, 5));
    this.disposables.add(consentDisposable);
  }

  /**
   * The language is chosen in order: the view model's saved selection, then the device locale's
   * language, then "en". With an empty selection and a device locale of fr_FR, the consents load
   * in "fr".
   */
  @Override
  public final void setupViews() {
    String str1 = getConsentViewModel().selectedLanguage;
    // A blank value counts as missing. The view model's selectedLanguage starts as "", so the
    // first display falls through to the device language.
    boolean hasLanguage = !StringUtils.isBlank(str1);
    String deviceLanguage = null;
    if (!hasLanguage) {
      str1 = null;
    }
    if (str1 == null) {
      // Fall back to the device language, then to English
      Context context = getContext();
      if (context != null) {
        Resources resources = context.getResources();
        if (resources != null) {
          Configuration configuration = resources.getConfiguration();
          if (configuration != null) {
            Locale locale = configuration.locale;
            if (locale != null) {
              deviceLanguage = locale.getLanguage();
            }
          }
        }
      }
      // "en" is used only when the context, resources, configuration or locale along the chain was
      // null.
      if (deviceLanguage == null) {
        str1 = "en";
      } else {
        str1 = deviceLanguage;
      }
    }
    // This stores the chosen language in the view model and starts the consent request, with the
    // second argument set to true for this first load.
    getConsentViewModel().changeLanguage(str1, true);
    ConsentBinding mbinding = (ConsentBinding)getBinding();
    CheckBox cbConsentMarketing = mbinding.cbConsentMarketing;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cbConsentMarketing, "cbConsentMarketing");
    // Both checkboxes get the same CheckBoxes setup before their listeners fire.
    CheckBoxes.setUp(cbConsentMarketing);
    CheckBox cbConsentAgree = mbinding.cbConsentAgree;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cbConsentAgree, "cbConsentAgree");
    CheckBoxes.setUp(cbConsentAgree);
    ConsentAdapter consentAdapter = (ConsentAdapter)this.consentAdapter$delegate.getValue();
    RecyclerView rvConsent = mbinding.rvConsent;
    rvConsent.setAdapter(consentAdapter);
    Object companion = ListDividerDecoration.Companion;
    Context requireContext = requireContext();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
    // A divider decoration is added every time setupViews runs, on top of any the list already
    // has.
    rvConsent.addItemDecoration(new ListDividerDecoration(requireContext));
  }

  /**
   * Throws the Kotlin uninitialized-property exception when injection has not filled
   * documentNavigator yet.
   */
  public final OnboardingNavigator getDocumentNavigator() {
    OnboardingNavigator onboardingNavigator = this.documentNavigator;
    if (onboardingNavigator != null) {
      return onboardingNavigator;
    }
    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("documentNavigator");
    throw null;
  }

  /**
   * The checks run in order and the first matching type wins. An update-consent failure shows a
   * generic message, not the error's own text.
   */
  public final void handleError( Throwable error) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
    if (error instanceof ConsentError.UpdateConsentError) {
      Context context = requireContext();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      String string = getString(R.string.error_generic);
      String string$iv = getString(R.string.action_ok);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string$iv, "getString(R.string.action_ok)");
      AlertDialogs.showAlertDialog(context, null, string, string$iv, null, null, null, false, 242);
    } else {
      boolean refreshTokenExpiredAuthenticationError = error instanceof AuthenticationError.RefreshTokenExpiredAuthenticationError;
      // Both session errors, an expired refresh token or an invalid session, take the same path.
      // They subscribe to the user view model's consentSubmission with a loader and continue
      // through ConsentNavigationAction kind 2.
      if (refreshTokenExpiredAuthenticationError || error instanceof AuthenticationError.SessionInvalidAuthenticationError) {
        ObservableExtensions.subscribeWithLoader(getUserViewModel().consentSubmission, false, new ConsentNavigationAction(this, 2), 1);
      } else if (error instanceof NfcError.NotEnabledByUserNfcError) {
        AlertDialog nfcPermissionDialog = this.nfcPermissionDialog;
        // A dialog that exists but was dismissed counts as closed, so a new NFC error opens a
        // fresh one.
        boolean open = nfcPermissionDialog != null && nfcPermissionDialog.isShowing();
        if (!open) {
          Context context = requireContext();
          String string = getString(R.string.permission_generic_title);
          String string_2 = getString(R.string.permission_generic_positive_action);
          String string2 = getString(R.string.nfc_permission_negative_action);
          String string3 = getString(R.string.nfc_permission_subtitle);
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.nfc_permission_subtitle)");
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string_2, "getString(R.string.permi\u2026_generic_positive_action)");
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.nfc_permission_negative_action)");
          // The new dialog replaces the stored one, and its two actions go to
          // ConsentNavigationAction kinds 5 and 6.
          this.nfcPermissionDialog = AlertDialogs.showAlertDialogWithDefaults(context, string, string3, string_2, string2, new ConsentNavigationAction(this, 5), new ConsentNavigationAction(this, 6), false, 128);
        }
      } else if (error instanceof NfcError.HardwareNotSupportedNfcError) {
        // On hardware without NFC, no dialog is shown; the screen moves straight to data privacy
        // with ONBOARDING as the resume destination.
        getDocumentNavigator().navigateToDataPrivacy(ResumeDestination.ONBOARDING);
      } else {
        Context context3 = requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context3, "requireContext()");
        // Any other error becomes a toast whose text is built from the context and the error.
        ViewFragmentUtilsKt.showToast(this, com.bumptech.glide.e_2.p(context3, error));
      }
    }
  }

  /** The NFC permission dialog on screen, under the name ConsentNavigationAction clears it by. */
  public final AlertDialog getActiveDialog() {
    return nfcPermissionDialog;
  }

  /**
   * Callbacks use this to replace or clear the stored dialog. Setting it to null lets the next NFC
   * error open a dialog without checking the old one.
   */
  public final void setActiveDialog(AlertDialog dialog) {
    nfcPermissionDialog = dialog;
  }
}

/*
 * Country screen reached from the home check-rate flow. When payout methods are shown for a picked
 * country, it hands them back to the previous navigation entry and saves the chosen corridor
 * through the view model's repository. onViewCreated sets up the base views, the back and toolbar
 * handlers and the view model observers. Only then does it subscribe to the view model's
 * finish-saving stream and react on the main thread. showPayoutMethods is the base-class callback
 * that starts this whole path.
 */
package com.ralremex.passenger.ui.checkrate.select.payout;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;

import com.bumptech.glide.d_2;
import androidx.navigation.Navigation;
import com.ralremex.passenger.R;
import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.PayoutMethodUiModel;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import app.onboarding.navigation.MainNavigator;

import kotlin.collections.CollectionsKt;

import app.util2.ObservableUtils;

import databinding.FragmentSelectCountryBinding;

import payout.HomeCheckRateFragmentAction;
import app.ui.payout.SelectCountryCompletionAction;
import app.ui.payout.ErrorHandlerRef;

import app.dispatch5.ActionConsumer;

import app.ui.input.ViewFragmentUtilsKt;

import androidx.navigation.NavBackStackEntry;

import schedulers.SchedulersProvider;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Completable;

import io.reactivex.rxjava3.subjects.PublishSubject;

import app.settings.Input;

public final class HomeCheckRateSelectCountryFragment extends Hilt_HomeCheckRateSelectCountryFragment {

    public static final int DEFAULT_REQUEST_CODE = 0;

    /**
     * Injected by the Hilt base class in injectFragment, so it is not set before onAttach.
     */
    public MainNavigator navigationHelper;

    @Override // com.ralremex.passenger.ui.checkrate.select.payout.BaseSelectCountryFragment
    public final void showPayoutMethods(List payoutMethodUiModels) {
        Intrinsics.checkNotNullParameter(payoutMethodUiModels, "payoutMethodUiModels");
        // Only the first model decides the saved corridor. An empty list throws here, before
        // anything is stored or saved.
        PayoutMethodUiModel payoutMethodUiModel = (PayoutMethodUiModel) CollectionsKt.first(payoutMethodUiModels);
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Looks up the host activity's main navigation container. The entry below this screen is
        // the one that receives the result.
        NavBackStackEntry backStackEntry = Navigation.findNavController(activity, R.id.fcvMain).getPreviousBackStackEntry();
        if (backStackEntry != null) {
            SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                // The whole list is handed back under this key, not just the first model. With no
                // previous entry nothing is stored, but the save below still runs.
                savedStateHandle.set("PAYOUT_METHOD_UI_MODEL", payoutMethodUiModels);
            }
        }
        SelectCountryViewModel viewModel = getViewModel().self;
        String countryCode = payoutMethodUiModel.country.countryCode;
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        String currency = payoutMethodUiModel.currency;
        Intrinsics.checkNotNullParameter(currency, "currency");

        String payoutMethod = payoutMethodUiModel.payoutMethod;
        Intrinsics.checkNotNullParameter(payoutMethod, "termination");

        // The corridor consists of the first model's country code, currency and payout method.
        Input input = new Input(countryCode, currency, payoutMethod);
        Completable completable = viewModel.repository.saveCorridor(input);
        SelectCountryCompletionAction selectCountryCompletionAction = new SelectCountryCompletionAction(viewModel, 2);
        Completable disposableHolder = completable.doFinally(selectCountryCompletionAction);
        PublishSubject errorObserver = viewModel.errorSubject;
        Intrinsics.checkNotNullExpressionValue(errorObserver, "_error");
        // Errors go to the view model's error stream, and success needs no extra step. The
        // subscription is held by the view model rather than by this fragment's disposables.
        viewModel.addDisposable(ObservableUtils.subscribeCompletable(disposableHolder, new ErrorHandlerRef(errorObserver, 2), Functions.EMPTY_ACTION));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        super.initViews();
        ViewFragmentUtilsKt.setOnBackPressed(this, new HomeCheckRateFragmentAction(this, 0));
        getBinding().toolbar.setLeftButtonListener(new HomeCheckRateFragmentAction(this, 1));
        super.observeViewModel();
        // Subscribed after observeViewModel. Because this stream is a publish subject, a finish
        // emitted before this point is not replayed to the screen.
        PublishSubject errorObserver = getViewModel().owner.finishSavingSubject;
        Intrinsics.checkNotNullExpressionValue(errorObserver, "_finishSavingCorridor");
        getSchedulers();
        Observable observable = errorObserver.subscribeOn(getSchedulers().io());
        getSchedulers();
        // Subscribed on the io scheduler and delivered on the main one, so the handler can touch
        // views.
        Disposable disposable = observable.observeOn(getSchedulers().main()).subscribe(new ActionConsumer(this, 7));
        // Kept with the fragment's other view subscriptions.
        disposables.add(disposable);
    }
}

package com.ralremex.passenger.wallet.ui.payout;

import d1.DispatchLambda;

import app.enterphone.navigation.ViewModelActionRunnable;

import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.util2.ObservableUtils;

import app.base.BaseViewModel;

import app.consumers.UiEventConsumer;

import app.nav.visa.OnboardingCallback;

import app.data.remote.RemoteDataSource;

/**
 * Loads wallet countries once, at construction, so every new instance issues the request again.
 * The subscription is registered through addDisposable.
 */
public final class SelectBillerCountryViewModel extends BaseViewModel {
    public final SelectBillerCountryViewModel selfRef = this;
    public final SelectBillerCountryViewModel selfOwner = this;

    public final BehaviorSubject countriesSubject = BehaviorSubject.create();
    public final BehaviorSubject selectionSubject = BehaviorSubject.create();
    public final PublishSubject clickEvents = PublishSubject.create();
    /**
     * Unlike the other subjects, search has an initial empty-string value, so subscribers receive
     * a value right away.
     */
    public final BehaviorSubject searchSubject = BehaviorSubject.createDefault("");
    // The loading flag (searchSubject) under the name the shared subscribe consumer raises.
    public final BehaviorSubject _loading = searchSubject;
    // The loaded countries with their payout methods (countriesSubject) under the name the load's
    // success handler (d1.DispatchLambda kind 20) publishes them on.
    public final BehaviorSubject countryItems = countriesSubject;

    public SelectBillerCountryViewModel(RemoteDataSource data) {
        Single countries = data.execute(Unit.INSTANCE);
        UiEventConsumer consumer = new UiEventConsumer(this, 12);
        Single mappedCountries = countries.doOnSubscribe(consumer);
        ViewModelActionRunnable viewModelActionRunnable = new ViewModelActionRunnable(this, 25);

        addDisposable(ObservableUtils.subscribeBy(mappedCountries.doFinally(viewModelActionRunnable), new OnboardingCallback(this, 14), new DispatchLambda(this, 20, null)));
    }

    // The screen's view of this model (state): the loaded countries, the search text, the
    // loading flag (searchSubject, which the load raises and clears) and the load errors
    // (clickEvents, which the load's error callback feeds). select/filter are its inputs.
    public final BehaviorSubject<String> queryRelay = BehaviorSubject.createDefault("");

    public final SelectBillerCountryViewModel getState() {
        return this;
    }

    /** The loaded countries, each with its payout methods (d1.DispatchLambda kind 20 builds the pairs). */
    @SuppressWarnings("unchecked")
    public final io.reactivex.rxjava3.core.Observable<java.util.List<kotlin.Pair<com.ralremex.passenger.common.data.model.uimodel.CountryUiModel, java.util.List<com.ralremex.passenger.wallet.ui.payout.uimodel.QuaviDexMethodUiModel>>>> getCountries() {
        return countriesSubject.hide();
    }

    public final io.reactivex.rxjava3.core.Observable<String> getSearchQuery() {
        return queryRelay.hide();
    }

    @SuppressWarnings("unchecked")
    public final io.reactivex.rxjava3.core.Observable<Boolean> getIsLoading() {
        return searchSubject.hide().ofType(Boolean.class);
    }

    @SuppressWarnings("unchecked")
    public final io.reactivex.rxjava3.core.Observable<Throwable> getError() {
        return clickEvents.hide().ofType(Throwable.class);
    }

    public final void filterCountry(String query) {
        queryRelay.onNext(query);
    }

    /**
     * The picked payout method (a row with one method hands it on). The row's continue action
     * (isContinueAction, tapping the list's last row) carries no method: the pick was handed on already.
     */
    public final void pickCountry(Object country, boolean isContinueAction) {
        if (!isContinueAction) {
            selectionSubject.onNext(country);
        }
    }
}

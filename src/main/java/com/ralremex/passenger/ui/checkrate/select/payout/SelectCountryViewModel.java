package com.ralremex.passenger.ui.checkrate.select.payout;

import io.reactivex.rxjava3.core.Single;
import androidx.lifecycle.SavedStateHandle;

import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel;
import com.ralremex.passenger.common.service.response.destination.DestinationResponse;
import com.ralremex.passenger.common.service.response.destination.DestinationTransformerKt;
import com.ralremex.passenger.ui.checkrate.advanced.uimodel.AdvancedCheckRateUiModel;
import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.PayoutMethodUiModel;
import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.SortedMap;

import kotlin.Pair;
import kotlin.Unit;
import comparators.CountryComparator;

import kotlin.collections.CollectionsKt;

import app.settings.SettingsCompletableUseCase;

import app.world.WorldWrapper;

import worldwrappers.WorldWrapperImpl;

import app.util2.ObservableUtils;

import app.ui.payout.SelectCountryLoadingObserver;
import app.ui.payout.SelectCountryCompletionAction;
import app.ui.payout.ErrorHandlerRef;

import app.base.BaseViewModel;

import app.data.remote.RemoteDataSource;

import d1.DispatchLambda;

import app.ui3.UiUtils;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * View model for choosing a payout country. It loads destinations on creation, saves the chosen
 * corridor and builds the grouped country list.
 */
public final class SelectCountryViewModel extends BaseViewModel {
    public final SettingsCompletableUseCase repository;
    public final RemoteDataSource ratesRepository;
    public final WorldWrapper formatter;
    public final SelectCountryViewModel self;
    public final SelectCountryViewModel owner;
    public final BehaviorSubject stateSubject;
    public final PublishSubject errorSubject;
    public final BehaviorSubject payoutSubject;
    public final BehaviorSubject saveSubject;
    public final PublishSubject finishSavingSubject;
    public final PublishSubject selectionSubject;
    public final PublishSubject refreshSubject;
    public final BehaviorSubject searchQuerySubject;
    /** The search query subject under the name SelectCountryFragmentObserver pushes the typed filter to. */
    public final BehaviorSubject filterSubject;
    public final BehaviorSubject selectedPayoutSubject;

    /**
     * repository2 is used only for the destination load and is not kept. ratesRepository holds the
     * separate remoteDataSource argument.
     */
    public SelectCountryViewModel(SettingsCompletableUseCase repository, RemoteDataSource repository2, RemoteDataSource remoteDataSource, WorldWrapperImpl worldWrapper, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        this.ratesRepository = remoteDataSource;
        this.formatter = worldWrapper;
        // self and owner both point to this instance, so callers reach the same subjects through
        // either one.
        this.self = this;
        this.owner = this;

        this.stateSubject = BehaviorSubject.create();
        this.errorSubject = PublishSubject.create();
        this.payoutSubject = BehaviorSubject.create();
        this.saveSubject = BehaviorSubject.create();
        this.finishSavingSubject = PublishSubject.create();
        this.selectionSubject = PublishSubject.create();
        this.refreshSubject = PublishSubject.create();
        this.searchQuerySubject = BehaviorSubject.createDefault("");
        this.filterSubject = this.searchQuerySubject;
        this.selectedPayoutSubject = BehaviorSubject.create();

        // Load the destinations once, when the view model is created.
        AdvancedCheckRateUiModel advancedCheckRateUiModel = (AdvancedCheckRateUiModel) savedStateHandle.get("advancedCheckRateUiModel");
        // The promo code is null when no advancedCheckRateUiModel was put in the saved state. It
        // is handed to the result handler together with the destinations.
        String promoCode = advancedCheckRateUiModel != null ? advancedCheckRateUiModel.promoCode : null;
        Single destinations = repository2.getDestinations(Unit.INSTANCE);
        SelectCountryLoadingObserver selectCountryLoadingObserver = new SelectCountryLoadingObserver(this, 0);
        Single observable = destinations.doOnSubscribe(selectCountryLoadingObserver);
        SelectCountryCompletionAction selectCountryCompletionAction = new SelectCountryCompletionAction(this, 0);
        Single completable = observable.doFinally(selectCountryCompletionAction);
        PublishSubject errorObserver = this.errorSubject;
        // Failures of the destination load are sent to errorSubject. The subscription is kept
        // through addDisposable.
        addDisposable(ObservableUtils.subscribeSingle(completable, new ErrorHandlerRef(errorObserver, 0), new DispatchLambda(this, 3, promoCode)));
    }

    /**
     * Builds the country list for a search query. Without a selected payout method the groups are
     * sorted with CountryComparator(2). With one, they are sorted with CountryComparator(1), and
     * that country is expanded and that method is checked.
     */
    public final List buildCountryGroups(String query, List list) {
        List payoutCountries;
        SortedMap<String, List<DestinationResponse>> map = DestinationTransformerKt.toSortedMapOfCountryAndPayout(list);
        PayoutMethodUiModel payoutMethodUiModel = (PayoutMethodUiModel) this.selectedPayoutSubject.getValue();
        if (payoutMethodUiModel != null) {
            List sortedGroups = CollectionsKt.sortedWith(UiUtils.buildCountryList(map, this.formatter, null, query, 10), new CountryComparator(1));
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedGroups, 10));
            payoutCountries = arrayList;
            // A country is matched by country code and a payout method by destinationId. Both
            // flags are set on the existing objects rather than on copies.
            for (Pair addressListEvent : (Iterable<Pair>) sortedGroups) {
                CountryUiModel country = (CountryUiModel) addressListEvent.getFirst();
                List payoutMethods = (List) addressListEvent.getSecond();
                if (Intrinsics.areEqual(country.countryCode, payoutMethodUiModel.country.countryCode)) {
                    // Flags are only ever set to true here and never cleared, so an item marked
                    // earlier stays marked.
                    country.hasPayoutMethodsExpanded = true;
                }
                // Each group gets a new list, but the list holds the same PayoutMethodUiModel
                // instances.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(payoutMethods, 10));
                Iterator it = payoutMethods.iterator();
                while (it.hasNext()) {
                    PayoutMethodUiModel payoutMethodUiModel2 = (PayoutMethodUiModel) it.next();
                    if (Intrinsics.areEqual(payoutMethodUiModel2.destinationId, payoutMethodUiModel.destinationId)) {
                        payoutMethodUiModel2.isChecked = true;
                    }
                    arrayList2.add(payoutMethodUiModel2);
                }
                arrayList.add(new Pair(country, arrayList2));
            }
        } else {
            payoutCountries = CollectionsKt.sortedWith(UiUtils.buildCountryList(map, this.formatter, null, query, 10), new CountryComparator(2));
        }
        return payoutCountries;
    }

    /** The country groups built when the destinations arrive (d1.DispatchLambda kind 3 publishes them). */
    public final BehaviorSubject<List> countryItems = BehaviorSubject.create();

    /** The country names (the WorldWrapper in formatter), as d1.DispatchLambda kind 3 reads them. */
    public final WorldWrapper getCountryNames() {
        return formatter;
    }

    /** The self-references under the names the country screens read them by: state (outputs) and inputs. */
    public final SelectCountryViewModel getState() {
        return self;
    }

    public final SelectCountryViewModel getInputs() {
        return owner;
    }

    /** This view model under the name app.ui.payout.SelectCountryFragmentObserver reads it by (its search text goes to filterSubject). */
    public final SelectCountryViewModel countryViewModel = this;

    /** The error stream (_error), as the country screens observe it. */
    public final PublishSubject<Throwable> getError() {
        return (PublishSubject<Throwable>) errorSubject;
    }

    /** Whether the destinations are loading (stateSubject, set around the load in the constructor). */
    public final BehaviorSubject<Boolean> getLoading() {
        return (BehaviorSubject<Boolean>) stateSubject;
    }

    /** The loaded destinations (payoutSubject). */
    public final BehaviorSubject<List<DestinationResponse>> getDestinations() {
        return (BehaviorSubject<List<DestinationResponse>>) payoutSubject;
    }

    /** The search query typed on the screen. */
    public final void searchCountry(String query) {
        searchQuerySubject.onNext(query);
    }

    /** The country groups of the destinations that match the query (SelectViewModelCombiner type 0). */
    public final io.reactivex.rxjava3.core.Observable<List> filteredCountries() {
        return io.reactivex.rxjava3.core.Observable.combineLatest(getDestinations(), (BehaviorSubject<String>) searchQuerySubject, new app.ui.payout.SelectViewModelCombiner(this, 0));
    }
    /*
     * The selection members the select-country screens call. The country list's adapter reports a
     * payout method (CountryAdapter.onSelect: the first method of a country, or the one picked in
     * its list): it becomes the selected payout method (selectedPayoutSubject, which
     * buildCountryGroups marks), and the screen is shown that country's methods in its currency
     * (pickedPayoutSubject, a pick taken once: a screen that comes back does not see it again); a
     * single method the screen takes directly is published on selectionSubject.
     */
    public final PublishSubject<PayoutMethodUiModel> pickedPayoutSubject = PublishSubject.create();

    public final void selectCountry(Object payoutMethodUiModel) {
        selectedPayoutSubject.onNext(payoutMethodUiModel);
        pickedPayoutSubject.onNext((PayoutMethodUiModel) payoutMethodUiModel);
    }

    public final io.reactivex.rxjava3.core.Observable<List<PayoutMethodUiModel>> getPayoutMethodUiModels() {
        return pickedPayoutSubject.map(this::payoutMethodsOf);
    }

    /** The loaded destinations' payout methods of the picked method's country and currency, in the country list's order. */
    private List<PayoutMethodUiModel> payoutMethodsOf(PayoutMethodUiModel picked) {
        List<PayoutMethodUiModel> methods = new ArrayList<>();
        SortedMap<String, List<DestinationResponse>> map = DestinationTransformerKt.toSortedMapOfCountryAndPayout(getDestinations().getValue());
        for (Pair group : (List<Pair>) UiUtils.buildCountryList(map, this.formatter, null, "", 10)) {
            if (Intrinsics.areEqual(((CountryUiModel) group.getFirst()).countryCode, picked.country.countryCode)) {
                for (PayoutMethodUiModel method : (List<PayoutMethodUiModel>) group.getSecond()) {
                    if (Intrinsics.areEqual(method.currency, picked.currency)) {
                        methods.add(method);
                    }
                }
            }
        }
        return methods;
    }

    public final void handleSinglePayoutMethodInput(PayoutMethodUiModel payoutMethodUiModel) {
        selectionSubject.onNext(payoutMethodUiModel);
    }

    public final PublishSubject<PayoutMethodUiModel> getPayoutMethodUiModel() {
        return (PublishSubject<PayoutMethodUiModel>) selectionSubject;
    }

    /** The same stream (selectionSubject) under the name d1.DispatchLambda kind 4 publishes the payout method with its destination requirements on. */
    public final PublishSubject<PayoutMethodUiModel> getPayoutMethod() {
        return (PublishSubject<PayoutMethodUiModel>) selectionSubject;
    }
}

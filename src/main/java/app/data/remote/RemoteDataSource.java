/*
 * Builds RxJava Singles for remote lookups, choosing the request by the integer kind given at
 * construction; the kind also picks the source object passed to the SingleAction superclass.
 * createSingle dispatches on kind, sometimes through fetchByText for text input or
 * fetchWithoutInput for Unit input. It calls the primary or secondary service of the ConfigPair.
 * Every branch subscribes on schedulers.io() and observes on the Android main thread. fetch,
 * bankLists and sendingCountries hand their argument to the inherited execute, while
 * getDestinationDetails and getByDestination send a destination request directly.
 */
package app.data.remote;

import androidx.camera.core.g0;

import com.ralremex.passenger.common.service.request.destination.DestinationRequest;
import com.ralremex.passenger.common.service.response.contract.RawContractResponse;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import kotlin.Unit;

import app.auth.ConfigPair;
import app.auth.ProfileMapper;
import app.payout3.DestinationSingleSource;
import app.payout3.DestinationSource;
import app.rx.errors.SingleAction;
import app.data.mapper.ResponseMapper;

import contract.ContractIdentifierRequest;
import contract.ContractRemoteSource;
import contract.ContractSource;
import country.CountryCodeMapper;
import country.CountryCodeRequest;
import country.CountryRemoteSource;
import payment.option.PaymentOptionErrorFactory;
import scheduling.SchedulersProvider;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class RemoteDataSource
extends SingleAction implements remote.BaseRepository, lookup.FinLookupUseCase {
    // selects both the base configuration and the request that is made
    public final int kind;
    public final ConfigPair repository;
    public final SchedulersProvider schedulers;

    public RemoteDataSource(ConfigPair configPair, SchedulersProvider schedulersProvider, int kind) {
        // Kinds 1 to 7 each map to their own source object. Kind 0, and any value below 0 or above
        // 7, falls through to DestinationRequestSource.
        super(kind == 1 ? LoadAllSource.INSTANCE
                : (kind == 2 ? DestinationSource.INSTANCE
                : (kind == 3 ? DestinationSingleSource.INSTANCE
                : (kind == 4 ? PaymentOptionErrorFactory.INSTANCE
                : (kind == 5 ? CountryRemoteSource.INSTANCE
                : (kind == 6 ? ContractSource.INSTANCE
                : (kind == 7 ? ContractRemoteSource.INSTANCE
                : DestinationRequestSource.INSTANCE)))))));
        this.kind = kind;
        this.repository = configPair;
        this.schedulers = schedulersProvider;
    }

    @Override
    public Single createSingle(Object object) {
        int currentKind = this.kind;
        ConfigPair configPair = this.repository;
        switch (currentKind) {
            case 0: {
                return this.fetchByText((String)object);
            }
            case 1: {
                return this.fetchWithoutInput((Unit)object);
            }
            case 2: {
                return this.fetchByText((String)object);
            }
            case 3: {
                kotlin.Pair input = (kotlin.Pair)object;
                Intrinsics.checkNotNullParameter(input, "input");
                String finId = (String)input.getFirst();
                // The second element may be any Number and is narrowed with intValue; for example,
                // a Long 12 becomes 12.
                int number = ((Number)input.getSecond()).intValue();
                Intrinsics.checkNotNullParameter(finId, "finId");
                Single single = androidx.camera.core.impl.utils.executor.f_2.l(configPair.primary.getDestinationByFinId(finId, number));
                // Subscription uses SchedulersProvider.io() and results are observed on the main
                // thread, as in the other branches.
                Single scheduled = single.subscribeOn(schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // This mapper is applied after observeOn, so ResponseMapper(9) runs on the main
                // thread.
                ResponseMapper responseMapper = new ResponseMapper(9);
                return scheduled.map(responseMapper);
            }
            case 4: {
                return this.fetchWithoutInput((Unit)object);
            }
            case 5: {
                CountryCodeRequest request = (CountryCodeRequest)object;
                Intrinsics.checkNotNullParameter(request, "input");
                String countryCode = request.countryCode;
                Intrinsics.checkNotNullParameter(countryCode, "countryCode");
                Single single = androidx.camera.core.impl.utils.executor.f_2.l(configPair.primary.getByCountryCode(countryCode));
                Single scheduled = single.subscribeOn(schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // CountryCodeMapper is given this data source itself.
                CountryCodeMapper countryCodeMapper = new CountryCodeMapper(this);
                return scheduled.map(countryCodeMapper);
            }
            case 6: {
                return this.fetchWithoutInput((Unit)object);
            }
            // Covers kind 7 and every kind not listed above, including negative values.
            default: {
                ContractIdentifierRequest request = (ContractIdentifierRequest)object;
                Intrinsics.checkNotNullParameter(request, "input");
                String identifier = request.identifier;
                Intrinsics.checkNotNullParameter(identifier, "identifier");
                Single<List<RawContractResponse>> contracts = configPair.primary.getContracts();
                // The contract list is mapped with ProfileMapper, bound to the identifier, and
                // then with ResponseMapper(26).
                ProfileMapper profileMapper = new ProfileMapper(identifier, 0);
                Single matched = androidx.camera.core.impl.utils.executor.f_2.l(contracts.map(profileMapper));
                ResponseMapper responseMapper = new ResponseMapper(26);
                Single mapped = matched.map(responseMapper);
                // The schedulers are applied only after both maps, so the two mappers run on the
                // io scheduler's thread. In the other mapped branches the mapping comes after
                // observeOn and runs on the main thread.
                return mapped.subscribeOn(schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        }
    }

    /**
     * Kind 0 sends a DestinationRequest to the secondary service with no mapping. Every other kind
     * searches the primary service and maps the result with ResponseMapper(8). From createSingle,
     * only kinds 0 and 2 arrive here.
     */
    public final Single fetchByText(String text) {
        int currentKind = this.kind;
        ConfigPair configPair = this.repository;
        switch (currentKind) {
            default: {
                Intrinsics.checkNotNullParameter(text, "input");
                Single single = androidx.camera.core.impl.utils.executor.f_2.l(configPair.primary.searchDestinations(text));
                Single scheduled = single.subscribeOn(schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                ResponseMapper responseMapper = new ResponseMapper(8);
                return scheduled.map(responseMapper);
            }
            // Case 0 is empty, so it falls out of the switch to the request below, while the
            // default branch has already returned.
            case 0: 
        }
        Intrinsics.checkNotNullParameter(text, "input");
        DestinationRequest destinationRequest = new DestinationRequest(text);
        Single single = androidx.camera.core.impl.utils.executor.f_2.l(configPair.secondary.requestDestination(destinationRequest));
        return single.subscribeOn(schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Kind 1 loads everything from the secondary service, and kind 4 gets payment options from it.
     * Any other kind, which from createSingle means 6, maps the primary contract list with g0(13).
     */
    public final Single fetchWithoutInput(Unit input) {
        int currentKind = this.kind;
        ConfigPair configPair = this.repository;
        switch (currentKind) {
            default: {
                Intrinsics.checkNotNullParameter(input, "input");
                Single<List<RawContractResponse>> contracts = configPair.primary.getContracts();
                g0 mapper = new g0(13);
                Single single = androidx.camera.core.impl.utils.executor.f_2.l(contracts.map(mapper));
                return single.subscribeOn(schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
            case 4: {
                Intrinsics.checkNotNullParameter(input, "input");
                Single single = androidx.camera.core.impl.utils.executor.f_2.l(configPair.secondary.getPaymentOptions());
                return single.subscribeOn(schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
            // Case 1 is empty, so it leaves the switch and runs the loadAll request below.
            case 1: 
        }
        Intrinsics.checkNotNullParameter(input, "input");
        Single single = androidx.camera.core.impl.utils.executor.f_2.l(configPair.secondary.loadAll());
        return single.subscribeOn(schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // The name the destinations caller (kind 1) uses.
    public final Single getDestinations(Unit input) {
        // Hands the Unit to the inherited executeSingle unchanged.
        return executeSingle(input);
    }

    // The requirement of one payout destination, under the name the payout-method screen
    // calls (LoadDestinationDetailsContinuation); it sends kind 0's request whatever the kind.
    public final Single getDestinationDetails(String destinationId) {
        Intrinsics.checkNotNullParameter(destinationId, "destinationId");
        // Builds the same request as fetchByText does for kind 0, but goes through neither execute
        // nor createSingle.
        DestinationRequest destinationRequest = new DestinationRequest(destinationId);
        Single single = androidx.camera.core.impl.utils.executor.f_2.l(this.repository.secondary.requestDestination(destinationRequest));
        return single.subscribeOn(schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // The same requirement under the name the recipient's payout check calls
    // (AppActionTask variant 2, whose mapper reads a DestinationRequirementResponse).
    public final Single getByDestination(String destinationId) {
        return getDestinationDetails(destinationId);
    }

    // The names the recipient forms call: kind 2 takes the fin collection id, kind 3 the
    // (fin collection id, bank id) pair, kind 0 a destination id.
    @Override
    public Single fetch(Object input) {
        // fetch, bankLists and sendingCountries differ only in name and parameter type; each one
        // hands its argument unchanged to the inherited execute.
        return execute(input);
    }

    @Override
    public Single bankLists(String finCollectionId) {
        return execute(finCollectionId);
    }

    @Override
    public Single sendingCountries(String destinationId) {
        return execute(destinationId);
    }
}

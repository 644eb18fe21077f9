package app.asset.errors;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import androidx.fragment.app.o1_2;

import app.auth.AuthRepositories;
import app.mapping.ResultMapper;
import app.schedulers.SchedulersProvider;
import app.rx.errors.SingleAction;

import io.reactivex.rxjava3.core.Single;

import kotlin.Unit;

/**
 * Loads the country list from the remote service. The input is only passed to the check below and
 * never shapes the request. Errors go through AssetErrorCreator, which is handed to the base
 * class.
 */
public final class ProvinceFetcher extends SingleAction implements lookup.GetPersonUseCase {
    public final AuthRepositories api;
    public final SchedulersProvider scheduler;

    public ProvinceFetcher(AuthRepositories api, SchedulersProvider scheduler) {
        super(DefaultAssetErrorCreator.INSTANCE);

        this.api = api;
        this.scheduler = scheduler;
    }

    @Override
    public final Single createSingle(Object input) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Unit) input, "input");

        // This fetcher passes handler index 0, DistrictFetcher passes 1 and SubdistrictFetcher
        // passes 2.
        return o1_2.e(
            scheduler,
            androidx.camera.core.c_2.f(
                androidx.camera.core.impl.utils.executor.f_2.l(api.service.fetchProvinces()).map(new ResultMapper(24)),
                new FetcherHandler(this, 0)
            )
        ).observeOn(AndroidSchedulers.mainThread());
    }

    /** The same fetch under the use-case type the registration form takes. */
    @Override
    public Single execute(Unit input) {
        return execute((Object) input);
    }
}

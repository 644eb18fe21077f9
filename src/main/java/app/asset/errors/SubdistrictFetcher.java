/*
 * Fetches subdistricts from the remote service with no request argument, maps the response with
 * ResultMapper(27), attaches a FetcherHandler of kind 2 and delivers on the Android main thread.
 * Errors are shaped by DefaultAssetErrorBuilder. The Unit input serves only the null check.
 */
package app.asset.errors;



import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import androidx.fragment.app.o1_2;

import app.auth.AuthRepositories;
import app.mapping.ResultMapper;
import app.schedulers.SchedulersProvider;
import app.rx.errors.SingleAction;

import io.reactivex.rxjava3.core.Single;

import kotlin.Unit;

public final class SubdistrictFetcher extends SingleAction implements usecase.GetPayoutFormUseCase,
        lookup.GetIncomeUseCase {
    public final AuthRepositories api;
    public final SchedulersProvider scheduler;

    public SubdistrictFetcher(AuthRepositories api, SchedulersProvider scheduler) {
        super(DefaultAssetErrorBuilder.INSTANCE);

        this.api = api;
        this.scheduler = scheduler;
    }

    @Override
    public final Single createSingle(Object input) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Unit) input, "input");

        return o1_2.e(
            scheduler,
            androidx.camera.core.c_2.f(
                androidx.camera.core.impl.utils.executor.f_2.l(api.service.fetchSubdistricts()).map(new ResultMapper(27)),
                new FetcherHandler(this, 2)
            )
        ).observeOn(AndroidSchedulers.mainThread());
    }

    /** The same fetch under the use-case types the recipient and registration form view models take. */
    @Override
    public Single execute(Unit input) {
        // The cast to Object selects the base class's execute; without it, this call would resolve
        // to this same method and recurse until the stack overflows.
        return execute((Object) input);
    }
}

/*
 * Turns a district lookup string into a Single: the string goes to the remote fetchDistricts call,
 * the response is mapped with ResultMapper(26), a FetcherHandler built with kind 1 is attached,
 * and results arrive on the Android main thread. Failures are shaped by DefaultAssetErrorWrapper,
 * which is passed to the base class.
 */
package app.asset.errors;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import androidx.fragment.app.o1_2;

import app.auth.AuthRepositories;
import app.mapping.ResultMapper;
import app.schedulers.SchedulersProvider;
import app.rx.errors.SingleAction;

import io.reactivex.rxjava3.core.Single;

public final class DistrictFetcher extends SingleAction {
    public final AuthRepositories api;
    public final SchedulersProvider scheduler;

    public DistrictFetcher(AuthRepositories api, SchedulersProvider scheduler) {
        super(DefaultAssetErrorWrapper.INSTANCE);

        this.api = api;
        this.scheduler = scheduler;
    }

    @Override
    public final Single createSingle(Object obj) {
        // The input must be a String; any other type fails at this cast, while a null passes the
        // cast and is rejected by the check below.
        String input = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");

        return o1_2.e(
            scheduler,
            androidx.camera.core.c_2.f(
                androidx.camera.core.impl.utils.executor.f_2.l(api.service.fetchDistricts(input)).map(new ResultMapper(26)),
                new FetcherHandler(this, 1)
            )
        ).observeOn(AndroidSchedulers.mainThread());
    }

    /** The subdivisions for the code the address form resolved (the request above). */
    public final Single fetchSubdivisions(String code) {
        return execute(code);
    }
}

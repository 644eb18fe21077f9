/*
 * Fetches the address through the repository's addressRepository for a Unit input. It subscribes
 * on the RxJava io scheduler and observes on the Android main thread. The kind given at
 * construction picks the error factory handed to SingleAction, and also whether the response
 * passes through ResponseMapper(17). createSingle sends every kind to load.
 */
package app.transactions.usecase;

import androidx.camera.core.impl.utils.executor.f_2;

import app.auth.AuthRepositories;
import app.data.mapper.ResponseMapper;
import app.rx.errors.SingleAction;
import app.errors2.AddressErrorFactory;

import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;

import schedulers.SchedulersProvider;

import wallet.error.DefaultConstantErrorFactory;

public final class RepositoryBackedUseCase extends SingleAction {
    public final int kind;
    public final AuthRepositories repository;
    public final SchedulersProvider scheduler;

    public RepositoryBackedUseCase(AuthRepositories authRepositories, SchedulersProvider schedulersProvider, int kind) {
        // Kind 1 gets DefaultConstantErrorFactory and every other kind gets AddressErrorFactory.
        // So kind 0 gives AddressErrorFactory with a mapped response, kind 1 gives
        // DefaultConstantErrorFactory with the raw response, and kind 2 gives AddressErrorFactory
        // with the raw response.
        super(kind != 1 ? AddressErrorFactory.INSTANCE : DefaultConstantErrorFactory.INSTANCE);
        this.kind = kind;
        this.repository = authRepositories;
        this.scheduler = schedulersProvider;
    }

    @Override
    public final Single createSingle(Object input) {
        switch (kind) {
            case 0:
                return load((Unit) input);
            default:
                return load((Unit) input);
        }
    }

    // kind 0 maps the repository response, any other kind passes it through unchanged
    public final Single load(Unit unit) {
        int k = this.kind;
        AuthRepositories repository = this.repository;
        switch (k) {
            case 0:
                {
                    // A null input is rejected here, before the repository is called.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "input");
                    Single source = f_2.l(repository.addressRepository.getAddress());
                    ResponseMapper mapper = new ResponseMapper(17);
                    Single single = source.map(mapper);
                    // Threading is fixed to Schedulers.io and the main thread in both branches;
                    // the SchedulersProvider field does not take part in it.
                    return single.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                }
            default:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "input");
                    Single single = f_2.l(repository.addressRepository.getAddress());
                    return single.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                }
        }
    }
}

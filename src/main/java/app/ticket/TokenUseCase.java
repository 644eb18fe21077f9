/*
 * Single-shot use case that asks the primary API for a token, passing the auth token held by
 * DeviceHelper. Failures are handed to TokenResponseMapper. The result then goes through the
 * injected schedulers and is observed on the Android main thread.
 */
package app.ticket;

import androidx.fragment.app.o1_2;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

import app.auth.ConfigPair;

import v4.Repository;

import app.device.helpers.DeviceHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.rx.SchedulersProvider;
import app.rx.errors.SingleAction;

public final class TokenUseCase extends SingleAction {

    public final ConfigPair api;

    public final Repository tokenStore;

    public final SchedulersProvider schedulers;

    public TokenUseCase(
            SchedulersProvider schedulersProvider,
            ConfigPair api) {
        super(TokenUseCaseKey.INSTANCE);
        // The token store is always the shared DeviceHelper instance; it is not a constructor
        // parameter.
        DeviceHelper instance = DeviceHelper.instanceFile;
        this.api = api;
        this.tokenStore = instance;
        this.schedulers = schedulersProvider;
    }

    @Override
    public final Single createSingle(
            Object input) {

        // input must be non-null, but its value is otherwise unused. The request depends only on
        // DeviceHelper.authToken, which is read each time createSingle runs.
        Intrinsics.checkNotNullParameter(
                input,
                "input");
        ((DeviceHelper) this.tokenStore).getClass();
        String authToken = DeviceHelper.authToken;

        ConfigPair repository = this.api;
        repository.getClass();
        io.reactivex.rxjava3.core.Single tokenSingle =
                (androidx.camera.core.impl.utils.executor.f_2.l(repository.primary.getToken(authToken))).onErrorResumeNext(new TokenResponseMapper(this));
        SchedulersProvider schedulersProvider = this.schedulers;
        io.reactivex.rxjava3.core.Single subscribed =
                o1_2.e(schedulersProvider, tokenSingle);
        return subscribed.observeOn(AndroidSchedulers.mainThread());
    }
}

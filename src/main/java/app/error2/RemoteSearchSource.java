/*
 * Runs the primary service's search with the current auth token and a string input, repeating and
 * filtering it until an emission is kept, then maps that emission and delivers it on the Android
 * main thread. fetchById only forwards its id to the inherited execute.
 */
package app.error2;

import androidx.camera.core.g0;
import androidx.fragment.app.o1_2;

import app.auth.ConfigPair;
import app.rx.errors.SingleAction;

import kotlin.jvm.internal.Intrinsics;
import v4.Repository;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.TimeUnit;

import rx.SchedulersProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.device.helpers.DeviceHelper;

public final class RemoteSearchSource extends SingleAction {

    public final ConfigPair service;
    public final Repository preferences;

    public final SchedulersProvider owner;

    public RemoteSearchSource(SchedulersProvider owner, ConfigPair service) {
        super(DefaultTicketErrorMapper.INSTANCE);
        this.service = service;
        preferences = DeviceHelper.INSTANCE;
        this.owner = owner;
    }

    @Override
    public final Single createSingle(Object o) {
        String input = (String) o;
        Intrinsics.checkNotNullParameter(input, "input");

        String authToken = DeviceHelper.authToken;
        // repeatWhen resubscribes to the search whenever its handler's stream signals, and
        // skipWhile drops emissions until its predicate first fails. timeout errors if 30 seconds
        // pass without a new item, so a search that never yields a kept item fails instead of
        // waiting forever. firstOrError then takes the first kept item.
        Single source = androidx.camera.core.impl.utils.executor.f_2.l(
                service.primary.search(authToken, input)
                        .repeatWhen((io.reactivex.rxjava3.functions.Function) new g0(20))
                        .skipWhile(new g0(21))
                        .timeout(30, TimeUnit.SECONDS)
                        .firstOrError());
        // ErrorMapper is built with mode 0 here, where the local source uses mode 1.
        source = androidx.camera.core.c_2.f(
                source.map(new g0(28)),
                new ErrorMapper(this, 0));
        return o1_2.e(owner, source).observeOn(AndroidSchedulers.mainThread());
    }

    /** The ticket lookup by id under the name the payment-options view model calls. */
    public final Single fetchById(String ticketId) {
        return execute(ticketId);
    }

}

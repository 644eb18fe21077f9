/*
 * Runs service.primary.search with the auth token and a string input and delivers the result on
 * the Android main thread. createSingle reads the token from DeviceHelper on each call, so a
 * changed token applies to the next search. fetchTransfer only forwards its id to the inherited
 * execute.
 */
package app.error2;

import androidx.fragment.app.o1_2;

import app.auth.ConfigPair;
import app.rx.errors.SingleAction;

import kotlin.jvm.internal.Intrinsics;
import v4.Repository;

import io.reactivex.rxjava3.core.Single;

import rx.SchedulersProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.device.helpers.DeviceHelper;

public final class LocalSearchSource extends SingleAction {

    public final ConfigPair service;
    public final Repository preferences;

    public final SchedulersProvider owner;

    public LocalSearchSource(SchedulersProvider owner, ConfigPair service) {
        super(DefaultTicketErrorFactory.INSTANCE);
        this.service = service;
        preferences = DeviceHelper.INSTANCE;
        this.owner = owner;
    }

    @Override
    public final Single createSingle(Object o) {
        String input = (String) o;
        Intrinsics.checkNotNullParameter(input, "input");
        String authToken = DeviceHelper.authToken;
        // firstOrError keeps only the first emission and fails if the search completes without
        // one. ErrorMapper is built here with mode 1, where the remote source uses mode 0.
        Single source = androidx.camera.core.c_2.f(
                androidx.camera.core.impl.utils.executor.f_2.l(service.primary.search(authToken, input).firstOrError()),
                new ErrorMapper(this, 1));
        return o1_2.e(owner, source).observeOn(AndroidSchedulers.mainThread());
    }

    /** The transfer receipt lookup under the name the receipt view model calls; the same search by ticket id. */
    public final Single fetchTransfer(String ticketId) {
        return execute(ticketId);
    }
}

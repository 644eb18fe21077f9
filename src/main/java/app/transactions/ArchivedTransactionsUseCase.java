/*
 * Loads archived transactions for a String input through the session of the
 * PinValidationRepository. The response is mapped first with ResponseMappers(23) and then with an
 * ArchivedTransactionsMapper bound to this use case. The result is delivered on the Android main
 * thread. The base SingleAction is given ArchivedTransactionsErrorFactory.
 */
package app.transactions;

import androidx.camera.core.impl.utils.executor.f_2;
import androidx.fragment.app.o1_2;

import app.auth.OnboardingSource;
import app.auth.PinValidationRepository;
import app.rx.errors.SingleAction;
import app.transform.ResponseMappers;

import io.reactivex.rxjava3.core.Single;
import schedulers.SchedulersProvider;

public final class ArchivedTransactionsUseCase extends SingleAction {
    public final OnboardingSource repository;
    public final SchedulersProvider scheduler;

    public ArchivedTransactionsUseCase(PinValidationRepository pinValidationRepository, SchedulersProvider schedulersProvider) {
        super(ArchivedTransactionsErrorFactory.INSTANCE);
        this.repository = pinValidationRepository;
        this.scheduler = schedulersProvider;
    }

    @Override
    public final Single createSingle(Object input) {
        String str = (String) input;
        // The cast holds because the constructor always stores a PinValidationRepository in
        // repository.
        Single source = f_2.l(((PinValidationRepository) this.repository).session.fetchArchivedTransactions(str));
        ResponseMappers mapper = new ResponseMappers(23);
        Single mapped = androidx.camera.core.c_2.f(source.map(mapper), new ArchivedTransactionsMapper(this));
        // The injected SchedulersProvider goes into this call, and main-thread observation is
        // added after it.
        return o1_2.e(this.scheduler, mapped).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
    }
}

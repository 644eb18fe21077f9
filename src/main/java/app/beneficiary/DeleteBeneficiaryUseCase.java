/*
 * Deletes a beneficiary as an RxJava Completable. It wraps the id string in a
 * DeleteBeneficiaryRequest and sends it through the repository store's deleteBeneficiary. The
 * result is observed on the Android main thread, a BeneficiaryChangeHandler built with variant 1
 * is attached, and the outcome is then reduced to completion or error.
 */
package app.beneficiary;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.common.service.request.beneficiary.DeleteBeneficiaryRequest;
import kotlin.jvm.internal.Intrinsics;

import app.auth.OnboardingSource;
import app.auth.PinValidationRepository;
import app.rx.SchedulersProvider;
import app.rx.errors.CompletableAction;

import io.reactivex.rxjava3.core.Completable;

/**
 * Deletes a saved beneficiary by its id.
 */
public final class DeleteBeneficiaryUseCase extends CompletableAction {

    public final OnboardingSource repository;

    public final SchedulersProvider scheduler;

    public DeleteBeneficiaryUseCase(PinValidationRepository repository, SchedulersProvider scheduler) {
        super(DeleteBeneficiaryTag.INSTANCE);
        this.repository = repository;
        this.scheduler = scheduler;
    }

    @Override
    public final Completable createCompletable(Object o) {
        // A non-String argument throws a ClassCastException; a null one passes the cast and is
        // then rejected by the check below.
        String input = (String) o;
        Intrinsics.checkNotNullParameter(input, "input");
        // The handler is applied to the main-thread result before ignoreElement. The value it sees
        // is then discarded.
        return androidx.camera.core.c_2.f(o1_2.e(this.scheduler, androidx.camera.core.impl.utils.executor.f_2.l(((PinValidationRepository) this.repository).store.deleteBeneficiary(new DeleteBeneficiaryRequest(input)))).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), new BeneficiaryChangeHandler(this, 1)).ignoreElement();
    }

}

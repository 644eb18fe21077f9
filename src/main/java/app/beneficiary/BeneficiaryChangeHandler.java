package app.beneficiary;

import com.ralremex.passenger.data.error.beneficiaries.BeneficiaryError;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

/**
 * Error mapper of the beneficiary create (kind 0, a Completable) and delete (kind 1, a Single)
 * requests: the failure is passed on as a BeneficiaryError, an error that already is one unchanged.
 */
public final class BeneficiaryChangeHandler implements Function<Throwable, Object> {
    public final Object useCase;
    public final int kind;

    public BeneficiaryChangeHandler(Object useCase, int kind) {
        this.useCase = useCase;
        this.kind = kind;
    }

    @Override
    public Object apply(Throwable throwable) {
        Throwable error = throwable instanceof BeneficiaryError ? throwable : new BeneficiaryError.DefaultBeneficiaryError(throwable);
        if (kind == 0) {
            return Completable.error(error);
        }
        return Single.error(error);
    }
}

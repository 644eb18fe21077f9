package app.beneficiary;

import com.ralremex.passenger.data.error.beneficiaries.BeneficiaryError;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

/**
 * Error mapper of the beneficiary update request (kind 2): the failure is passed on as a
 * BeneficiaryError, an error that already is one unchanged.
 */
public final class BeneficiaryResultHandler implements Function<Throwable, Single<Object>> {
    public final Object useCase;
    public final int kind;

    public BeneficiaryResultHandler(Object useCase, int kind) {
        this.useCase = useCase;
        this.kind = kind;
    }

    @Override
    public Single<Object> apply(Throwable throwable) {
        return Single.error(throwable instanceof BeneficiaryError ? throwable : new BeneficiaryError.DefaultBeneficiaryError(throwable));
    }
}

package app.membership.errors;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

/**
 * The error step of InputSubmitter (onErrorResumeNext): a failure is
 * replaced by the use case's own error (its mapError, a DefaultMembershipError by default).
 */
public final class InputErrorMapper implements Function<Throwable, Completable> {
    public final InputSubmitter useCase;

    public InputErrorMapper(InputSubmitter useCase) {
        this.useCase = useCase;
    }

    @Override
    public Completable apply(Throwable throwable) {
        return Completable.error(useCase.mapError(throwable));
    }
}

package app.transaction;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

/**
 * The error step of CreateTransactionUseCase (onErrorResumeNext):
 * a failure is replaced by the use case's own error (its mapError).
 */
public final class CreateTransactionResponseMapper implements Function<Throwable, Single<?>> {
    public final CreateTransactionUseCase useCase;

    public CreateTransactionResponseMapper(CreateTransactionUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public Single<?> apply(Throwable throwable) {
        return Single.error(useCase.mapError(throwable));
    }
}

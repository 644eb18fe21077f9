package app.transactions;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

/**
 * The error step of ArchivedTransactionsUseCase (onErrorResumeNext):
 * a failure is replaced by the use case's own error (its mapError).
 */
public final class ArchivedTransactionsMapper implements Function<Throwable, Single<?>> {
    public final ArchivedTransactionsUseCase useCase;

    public ArchivedTransactionsMapper(ArchivedTransactionsUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public Single<?> apply(Throwable throwable) {
        return Single.error(useCase.mapError(throwable));
    }
}

package app.ticket;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * The error step of TokenUseCase (the caller hands itself in).
 * The campaign ticket request has no error of its own, so the failure goes on unchanged and the
 * use case's default error (TokenUseCaseKey) applies.
 */
public final class TokenResponseMapper implements Function<Throwable, SingleSource<?>> {
    public final TokenUseCase useCase;

    public TokenResponseMapper(TokenUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public SingleSource<?> apply(Throwable error) {
        return Single.error(error);
    }
}

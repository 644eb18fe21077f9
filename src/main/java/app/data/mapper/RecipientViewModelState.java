package app.data.mapper;

import io.reactivex.rxjava3.core.Completable;

import kotlin.jvm.functions.Function1;

/**
 * The error step of UpdateProfileSegmentUseCase (the caller hands
 * itself in). The segment update has no error of its own, so the failure goes on unchanged and the
 * use case's default error (DefaultRegistrationErrorFactory) applies.
 */
public final class RecipientViewModelState implements Function1<Throwable, Completable> {
    public final UpdateProfileSegmentUseCase useCase;

    public RecipientViewModelState(UpdateProfileSegmentUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public Completable invoke(Throwable error) {
        return Completable.error(error);
    }
}

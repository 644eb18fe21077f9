package app.profile;

import io.reactivex.rxjava3.functions.Function;

/**
 * The name the profile use cases give RegistrationErrorMapper (kind 0 sync, 1 submit,
 * 2 fetch, 3 create, 4 update), as the rx Function their error step takes.
 */
public final class ResultMapper implements Function<Throwable, Object> {
    public final RegistrationErrorMapper mapper;

    public ResultMapper(Object useCase, int kind) {
        this.mapper = new RegistrationErrorMapper(useCase, kind);
    }

    @Override
    public Object apply(Throwable error) {
        return mapper.invoke(error);
    }
}

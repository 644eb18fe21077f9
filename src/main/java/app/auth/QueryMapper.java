package app.auth;

import io.reactivex.rxjava3.functions.Function;

/**
 * The name the address-list source gives ProfileMapper; kind 4
 * maps the parsed subdivisions to UI models with the captured input, as ProfileMapper does.
 */
public final class QueryMapper implements Function {
    private final ProfileMapper mapper;

    public QueryMapper(String argument, int kind) {
        this.mapper = new ProfileMapper(argument, kind);
    }

    @Override
    public final Object apply(Object o) {
        return mapper.apply(o);
    }
}

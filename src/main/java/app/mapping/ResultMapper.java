package app.mapping;

import app.transform.ResponseMappers;

import io.reactivex.rxjava3.functions.Function;

/**
 * The name the province (kind 24), district (kind 26) and
 * constants (kind 27, "subdistrict") fetchers give the app's response mappers; each kind maps as
 * app.transform.ResponseMappers of that kind does (24 and 26 order the lists, 27 turns the raw
 * constants into a ConstantResponse).
 */
public final class ResultMapper implements Function<Object, Object> {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        return new ResponseMappers(kind).apply(response);
    }
}

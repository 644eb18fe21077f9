package app.mapping;

import app.transform.ResponseMappers;

import io.reactivex.rxjava3.functions.Function;

/**
 * Added (not in the first commit): the mapper the province (kind 24), district (kind 26) and
 * constants (kind 27, SubdistrictFetcher) fetchers apply to their remote answer, under the name
 * they import. It is the app's R8-merged response mapper app.transform.ResponseMappers, whose
 * kinds 24 and 26 hand on the sorted list and 27 maps the constants to ConstantResponse.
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

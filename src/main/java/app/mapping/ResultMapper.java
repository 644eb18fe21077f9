package app.mapping;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/**
 * Added (not in the first commit): the mapper the province (kind 24), district (kind 26) and
 * subdistrict (kind 27) fetchers apply to their remote list. Each caller reads the result as the
 * fetched list, so every kind hands the list on as it came.
 */
public final class ResultMapper implements Function<Object, Object> {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        switch (kind) {
            case 24:
            case 26:
            case 27:
            default:
                return (List) response;
        }
    }
}

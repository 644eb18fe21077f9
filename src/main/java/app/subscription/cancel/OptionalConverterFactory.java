/*
 * Supplies response converters for Optional<T> return types by asking the client for a converter
 * of T and wrapping it in an OptionalConverter; any other type gets null.
 */
package app.subscription.cancel;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import app.util.reflect.TypeUtils;

import converters.OptionalConverter;

public final class OptionalConverterFactory extends ConverterFactory {
    public static final OptionalConverterFactory instance = new OptionalConverterFactory();

    @Override
    public final Converter getResponseBodyConverter(Type type, Annotation[] annotationArr, ApiClient client) {
        if (TypeUtils.getRawType(type) != Optional.class) {
            return null;
        }
        // The cast needs a parameterized type such as Optional<User>. The upper bound of its first
        // argument, User, selects the inner converter.
        return new OptionalConverter(client.responseBodyConverter(TypeUtils.getParameterUpperBound(0, (ParameterizedType) type), annotationArr));
    }
}

package helpers;

import io.reactivex.rxjava3.internal.functions.ObjectHelper;

/**
 * RxJava's ObjectHelper.verifyPositive under the name the callers use: a non-positive value
 * throws IllegalArgumentException.
 */
public final class ValidationUtils {
    private ValidationUtils() {
    }

    public static int checkPositive(int value, String paramName) {
        return ObjectHelper.verifyPositive(value, paramName);
    }
}

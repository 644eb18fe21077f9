package com.ralremex.passenger.data.model.data;

/**
 * Set of constants for common http status code that are easily misread using name.
 */
public final class HttpStatusCodeKt {
    /**
     * 401 carries the name "Unauthorized" in HTTP but means the caller is not authenticated.
     */
    public static final int HTTP_UNAUTHENTICATED = 401;

    public static final int HTTP_UNPROCESSABLE_ENTITY = 422;
}

package com.ralremex.passenger.common.data.error

import retrofit2.HttpException

/**
 * Represents any error that may happen within the Application.
 *
 * @param cause             The original caught cause.
 * @param readableMessage   A message that is readable from the User Interface.
 * @param readableMessageRes A string resource that is readable from the User Interface.
 */
// Passing the readable message to super also makes it the Throwable's getMessage() text.
open class AppError(
    override val cause: Throwable?,
    open val readableMessage: String?,
    open val readableMessageRes: Int?
) : Throwable(readableMessage, cause) {

    /**
     * Bit 2 of {@code i} drops the readable message; no string resource is set.
     */
    // Only bit 2 is read, so i = 3 also drops the message while i = 1 keeps it.
    constructor(cause: Throwable?, readableMessage: String?, i: Int) :
        this(cause, if ((i and 2) != 0) null else readableMessage, null)

    /**
     * Reads getCause() rather than the field, so subclasses that keep their own cause are still
     * seen. Yields the HTTP status only for a Retrofit HttpException; any other cause, or a null
     * one, gives null.
     */
    val apiErrorCode: Int?
        get() = (cause as? HttpException)?.code()

    /**
     * The user is not authenticated.
     */
    // Flags 4 keep the cause and message and point the resource at the generic error text.
    data class UnAuthenticatedError(
        override val cause: Throwable,
        override val readableMessage: String?
    ) : CommonError(cause, readableMessage, 0, 4)
}

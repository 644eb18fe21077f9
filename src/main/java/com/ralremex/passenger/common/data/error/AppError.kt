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
    // The Java callers' int flags widen to this Long; a Kotlin caller's Int (a subclass handing on
    // its message resource) reaches the primary constructor, as it was written for (with an Int
    // here, Kotlin picked this constructor and the resource was lost).
    constructor(cause: Throwable?, readableMessage: String?, i: Long) :
        this(cause, if ((i and 2L) != 0L) null else readableMessage, null)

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

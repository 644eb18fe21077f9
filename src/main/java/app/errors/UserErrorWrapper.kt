/*
 * Wraps a Throwable in UserError.DefaultUserError, and the object itself serves as the mapping
 * function.
 */
package app.errors

import com.ralremex.passenger.common.data.error.user.UserError

object UserErrorWrapper: (Throwable) -> UserError.DefaultUserError {
    override fun invoke(error: Throwable): UserError.DefaultUserError {
        return UserError.DefaultUserError(error)
    }
}

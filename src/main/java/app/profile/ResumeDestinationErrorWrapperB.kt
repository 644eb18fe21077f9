/*
 * Maps any Throwable to a ResumeDestinationError.DefaultResumeDestinationError, the same mapping
 * as wrapper A.
 */
package app.profile

import com.ralremex.passenger.data.error.registration.ResumeDestinationError

object ResumeDestinationErrorWrapperB : Function1<Throwable, Any> {
    override fun invoke(throwable: Throwable): Any = ResumeDestinationError.DefaultResumeDestinationError(throwable)
}

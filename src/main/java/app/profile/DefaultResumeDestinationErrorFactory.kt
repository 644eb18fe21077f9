/*
 * Singleton function that wraps any Throwable in
 * ResumeDestinationError.DefaultResumeDestinationError; the instance field is set to this, so Java
 * callers get the same object.
 */
package app.profile

import com.ralremex.passenger.data.error.registration.ResumeDestinationError

object DefaultResumeDestinationErrorFactory : Function1<Throwable, ResumeDestinationError.DefaultResumeDestinationError> {
    override fun invoke(p1: Throwable): ResumeDestinationError.DefaultResumeDestinationError = ResumeDestinationError.DefaultResumeDestinationError(p1)

    /** The instance under the name the Java resolver reads. */
    @JvmField
    val instance: DefaultResumeDestinationErrorFactory = this
}

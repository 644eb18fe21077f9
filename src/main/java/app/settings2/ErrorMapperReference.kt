/*
 * Turns a failure into a Completable: HTTP 422 responses complete normally, and every other error
 * is raised again wrapped in a Kotlin Error.
 */
package app.settings2

import com.ralremex.passenger.common.service.exception.ApiHttpException
import io.reactivex.rxjava3.core.Completable

class ErrorMapperReference(
    private val useCase: VersionCheckUseCase
) : (Throwable) -> Completable {

    override fun invoke(error: Throwable): Completable {
        // An HTTP 422 response counts as a successful completion
        return if (error is ApiHttpException && error.code() == 422) {
            Completable.complete()
        } else {
            Completable.error(Error(error))
        }
    }
}

package usecase

import io.reactivex.rxjava3.core.Single

/** A use case that answers one input with one result. */
interface SingleUseCase {
    fun execute(input: Any?): Single<Any>
}

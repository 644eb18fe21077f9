package occupation

import io.reactivex.rxjava3.core.Completable

/** Stores the user's occupation. */
interface SetOccupationUseCase {
    fun execute(input: SetOccupationInput): Completable
}

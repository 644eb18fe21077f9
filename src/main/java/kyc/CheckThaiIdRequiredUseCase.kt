package kyc

import io.reactivex.rxjava3.core.Single

// Added: missing from the first commit. Tells whether the user must also give Thai ID details
// (the passport confirmation screen keeps the answer in its Thai ID flag).
interface CheckThaiIdRequiredUseCase {
    fun execute(input: Unit): Single<Boolean>
}

package lookup

import io.reactivex.rxjava3.core.Single

/**
 * Loads the monthly income options of the registration form. The view model is handed the
 * constants use case (app.asset.errors.SubdistrictFetcher: ConstantResponse, whose salary ranges
 * are the options), so the answer is not typed here.
 */
interface GetIncomeUseCase {
    fun execute(input: Unit): Single<out Any>
}

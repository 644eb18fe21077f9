package countries

import io.reactivex.rxjava3.core.Single

// Added: missing from the first commit. Use case the passport confirmation screen asks for the list
// of country names (the same list feeds its country drop-down).
interface GetCountriesUseCase {
    fun execute(input: Unit): Single<List<String>>
}

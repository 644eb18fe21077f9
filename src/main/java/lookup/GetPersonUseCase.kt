package lookup

import com.ralremex.passenger.common.service.response.country.CountryResponse
import io.reactivex.rxjava3.core.Single

/** The registration form's country list (ProvinceFetcher, GET /geography/countries). */
interface GetPersonUseCase {
    fun execute(input: Unit): Single<List<CountryResponse>>
}

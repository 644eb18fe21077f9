package usecase

import com.ralremex.passenger.common.service.response.country.CountryResponse
import io.reactivex.rxjava3.core.Single

/** Loads the list of countries the recipient form offers. */
interface GetCountryListUseCase {
    fun execute(input: Unit): Single<List<CountryResponse>>
}

package kyc

import com.ralremex.passenger.common.service.response.country.CountryResponse
import com.ralremex.passenger.common.service.response.person.PersonResponse
import io.reactivex.rxjava3.core.Single

// Tells whether the user must also give Thai ID details:
// it answers the person with the countries (PassportConfirmationResultHandler mode 1 sets the
// screen's Thai ID flag from the person's nationality).
interface CheckThaiIdRequiredUseCase {
    fun execute(input: Unit): Single<Pair<PersonResponse, List<CountryResponse>>>
}

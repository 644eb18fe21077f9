package kyc

import com.ralremex.passenger.common.service.response.country.CountryResponse
import com.ralremex.passenger.common.service.response.person.PersonResponse
import io.reactivex.rxjava3.core.Single

/**
 * What the passport confirmation screen asks before its form (its Thai ID check): the
 * person, paired with the countries its nationality is named from. PassportConfirmationResultHandler
 * (mode 1) reads the pair: the names and nationality go into the form, a Thai nationality asks for
 * the Thai ID details, and the countries fill the country of issue.
 */
class PersonCountriesUseCase(
    private val fetchProfileUseCase: app.profile.FetchProfileUseCase,
    private val getCountryListUseCase: usecase.GetCountryListUseCase
) : CheckThaiIdRequiredUseCase {
    @Suppress("UNCHECKED_CAST")
    override fun execute(input: Unit): Single<Pair<PersonResponse, List<CountryResponse>>> =
        Single.zip(
            fetchProfileUseCase.execute(input) as Single<PersonResponse>,
            getCountryListUseCase.execute(input)
        ) { person, countries -> person to countries }
}

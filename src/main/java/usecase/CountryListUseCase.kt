package usecase

import com.ralremex.passenger.common.service.response.country.CountryResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

/**
 * The countries the recipient form and the passport confirmation screen offer
 * (GET /geography/countries), on the io scheduler and answered on the main thread as the form's
 * other fetchers are (app.asset.errors).
 */
class CountryListUseCase(
    private val api: app.auth.AuthRepositories,
    private val schedulers: app.schedulers.SchedulersProvider
) : GetCountryListUseCase {
    @Suppress("UNCHECKED_CAST")
    override fun execute(input: Unit): Single<List<CountryResponse>> =
        (androidx.camera.core.impl.utils.executor.f_2.l(api.profileRepository.listCountries()) as Single<List<CountryResponse>>)
            .subscribeOn(schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}

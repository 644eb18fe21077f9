/*
 * Runs one of two actions for the eKYC profile form fragment, chosen by kind. The submit path
 * requires the passport MRZ parcel and the country lookup, and it resolves the parcel's
 * nationality to an alpha-2 code. It then sends the form input through the registration use case.
 * The request is subscribed with loading hooks, error forwarding and a success mapper, and the
 * view model keeps the disposable.
 */
package app.ekyc2

import app.callbacks.ViewChangeEvent
import app.enterphone.navigation.ViewModelActionRunnable
import app.util2.ObservableUtils
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.common.service.response.asset.CountryInfo
import com.ralremex.passenger.data.error.mrz.InvalidDateOfBirthOrNationalityIsoCodeError
import com.ralremex.passenger.data.error.registration.RegistrationError
import com.ralremex.passenger.data.model.form.EKycProfileFormInput
import com.ralremex.passenger.data.model.form.toUpdatePersonSingleUseCaseInput
import com.ralremex.passenger.data.model.parcelable.PassportMrzParcel
import com.ralremex.passenger.ui.signup.ekyc.profile.EKycProfileFormFragment
import io.reactivex.rxjava3.core.Single

/**
 * kind 0 opens BrinoZa; any other value submits the profile form.
 */
class EKycSubmitAction(private val fragment: EKycProfileFormFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        run()
    }

    fun run() {
        when (kind) {
            0 -> fragment.documentNavigator.navigateToCareIndicator(BrinoZaIndicator.E_KYC)
            else -> {
                val viewModel = fragment.formViewModel.selfAlias
                // Both the parcel and the country lookup must be present; otherwise a
                // FormSubmissionRegistrationError is emitted and no request is made.
                val parcel = viewModel.passportMrzParcel.value as PassportMrzParcel?
                val countries = viewModel.sectionSubject
                val error = viewModel._error
                if (parcel != null && countries != null) {
                    val input = viewModel.formInputHolder.c0() as EKycProfileFormInput
                    // Countries are looked up by the parcel's three-letter nationality code, and
                    // an unknown code leaves alpha2Code null.
                    val country = countries.get(parcel.nationalityAlpha3Code) as CountryInfo?
                    val alpha2Code = country?.alpha2Code
                    // A missing date of birth or alpha-2 code produces a failing Single instead of
                    // a request, so that error still passes through the same hooks and error
                    // forwarder below.
                    val single = if (parcel.dateOfBirth != null && alpha2Code != null) {
                        val updateInput = input.toUpdatePersonSingleUseCaseInput(parcel, alpha2Code)
                        val update = viewModel.registrationUseCase.execute(updateInput)
                        val changeEvent = ViewChangeEvent(viewModel, 15, input)
                        // On success, the use case result is flat-mapped through ViewChangeEvent,
                        // which carries the submitted input.
                        val mapped = update.flatMap(changeEvent)
                        mapped
                    } else {
                        Single.error<Any>(InvalidDateOfBirthOrNationalityIsoCodeError.INSTANCE)
                    }
                    val codes = ProfileValidationConsumer(viewModel, 1)
                    // The doOnSubscribe hook runs when the request starts, and the doFinally
                    // runnable runs after success, error or disposal.
                    val withCodes = single.doOnSubscribe(codes)
                    val runnable = ViewModelActionRunnable(viewModel, 16)
                    val withAction = withCodes.doFinally(runnable)
                    val errorForwarder = EKycErrorForwarder(error, 7)
                    val callback = EKycProfileDataMapper(viewModel, 0)
                    viewModel.addDisposable(ObservableUtils.subscribeSingle(withAction, errorForwarder, callback))
                } else {
                    error.onNext(RegistrationError.FormSubmissionRegistrationError)
                }
            }
        }
    }
}

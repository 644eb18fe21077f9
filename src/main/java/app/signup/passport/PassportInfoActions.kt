/*
 * Runs one of several actions from the passport-information screen, chosen by the integer kind
 * given at construction. Most branches hand off to the fragment's shared or own view model. Kind 2
 * builds the submit chain: the portrait and signature images upload in sequence, then the passport
 * details, then a person is created and mapped, with start, finish, error and success handlers
 * attached. Kind 3 returns a dialog configuration, while every other branch returns Unit.
 */
package app.signup.passport

import com.ralremex.passenger.ui.signup.getBinding
import app.enterphone.navigation.ViewModelActionRunnable
import app.nav.visa.OnboardingCallback
import app.ui.callbacks.DatePickedHandler
import app.util2.ObservableUtils
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.common.service.request.document.model.TransloaditDocumentType
import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment
import com.ralremex.passenger.data.model.parcelable.PassportMrzParcel
import com.ralremex.passenger.data.model.parcelable.toCreatePersonSingleUseCaseInput
import com.ralremex.passenger.data.model.parcelable.toUploadPassportCompletableUseCaseInput
import com.ralremex.passenger.ui.signup.ekyc.nfc.passportinformation.ScanPassportProfileInformationFragment
import com.ralremex.passenger.ui.signup.ekyc.nfc.passportinformation.ScanPassportProfileInformationViewModel
import io.reactivex.rxjava3.core.Completable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PassportInfoActions(
    val fragment: ScanPassportProfileInformationFragment,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {

            // Action at the position: 0
            0 -> {
                fragment.sharedViewModel.onBrinoZaClick(BrinoZaIndicator.E_KYC)
                Unit
            }

            // Action at the position: 1
            1 -> {
                // requireContext throws if the fragment is detached; the chosen date goes to
                // DatePickedHandler with kind 7.
                val context = fragment.requireContext()
                // Opens the date picker with the "dd MMM yyyy" format
                androidx.camera.core.c_2.j(context, fragment.jodaTimeWrapper, null, false, false, "dd MMM yyyy", false,
                    DatePickedHandler(fragment, 7), 78)
                Unit
            }

            // Action at the position: 2
            2 -> {
                val viewModel: ScanPassportProfileInformationViewModel = fragment.viewModel
                // Submission runs only while isSubmitBlocked is false; otherwise the flag is set
                // and listeners are told through submitBlockedEvent.
                if (!viewModel.isSubmitBlocked) {
                    // A null MRZ parcel or a null country pair is reported as an
                    // IllegalArgumentException on the error subject, not thrown, so the caller
                    // still gets Unit.
                    val parcel: PassportMrzParcel? = viewModel.passportMrz.value
                    val error = viewModel._error
                    if (parcel != null) {
                        val country = viewModel.countryCodeAndName
                        if (country != null) {
                            val alpha2Code = country.first
                            val enShortName = country.second
                            val createPersonInput = parcel.toCreatePersonSingleUseCaseInput(alpha2Code)
                            // The timestamp is computed once so both file names share the same
                            // suffix; Locale.US keeps the formatted digits independent of the
                            // device locale.
                            val timestamp = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(Date())
                            // andThen starts the signature upload only after the portrait upload
                            // completes; an error in either stops the chain before the passport
                            // details are sent.
                            val completable: Completable = viewModel.uploadDocumentImage(parcel.portraitImageBitmap,
                                "passport_portrait_" + timestamp + ".png",
                                TransloaditDocumentType.PASSPORT_PORTRAIT)
                                .andThen(viewModel.uploadDocumentImage(parcel.signatureImageBitmap,
                                    "passport_signature_" + timestamp + ".png",
                                    TransloaditDocumentType.PASSPORT_SIGNATURE))
                            val uploadInput = parcel.toUploadPassportCompletableUseCaseInput(alpha2Code, enShortName)
                            val upload = completable.andThen(viewModel.uploadPassportCompletableUseCase.execute(uploadInput))
                            val createPerson = viewModel.createPersonSingleUseCase.execute(createPersonInput)
                            // Person creation is chained after all uploads, so the order is
                            // portrait, signature, passport details, then person.
                            val afterUpload = upload.andThen(createPerson)
                            // The person result is passed to a mapper built from the parcel, the
                            // alpha-2 code and the view model.
                            val mapped = afterUpload.flatMap(
                                androidx.camera.view.c_2(parcel, alpha2Code, viewModel, 4) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.SingleSource<Any>>)
                            // PassportSubmitCallback runs when subscription starts, before any
                            // upload; doFinally runs ViewModelActionRunnable after success, error
                            // or disposal.
                            val withCallback = mapped.doOnSubscribe(
                                PassportSubmitCallback(viewModel, 0))
                            val source = withCallback.doFinally(ViewModelActionRunnable(viewModel, 15))
                            // Errors go to PassportInfoFunction with kind 3, whose else branch
                            // pushes the Throwable into the error subject; success goes to
                            // OnboardingCallback.
                            ObservableUtils.subscribeBy(source, PassportInfoFunction(error, 3),
                                OnboardingCallback(viewModel, 4))
                        } else {
                            error.onNext(IllegalArgumentException("alpha2Code and enShortName cannot be null"))
                        }
                    } else {
                        error.onNext(IllegalArgumentException("passportMrzParcel cannot be null"))
                    }
                } else {
                    viewModel.isSubmitBlocked = true
                    viewModel.submitBlockedEvent.onNext(Unit)
                }
                Unit
            }

            // Action at the position: 3
            3 -> LoadingProgressDialogFragment.DialogConfig(false)

            else -> {
                // Every kind other than 0 to 3 closes the flow through the shared view model.
                fragment.sharedViewModel.onCloseClick()
                Unit
            }
        }
    }
}

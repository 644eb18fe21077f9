/*
 * Bridges several Rx pipelines. As a SingleOnSubscribe it runs ML Kit text recognition on an image
 * file for an MRZ scanner. As an Rx Function, apply turns an upstream value into the next value or
 * stream, and kind chooses which branch runs. Each instance carries an owner and an input fixed at
 * construction, and each branch casts them to the types it expects, so a kind paired with the
 * wrong owner or input fails with a ClassCastException. apply returns plain values, Singles or
 * Completables depending on the branch, so the operator it is plugged into must expect that
 * branch's result type.
 */
package app.document.input

import app.address.errors.DocumentRequestDispatcher
import android.graphics.BitmapFactory
import androidx.camera.core.impl.utils.executor.f_2
import androidx.camera.view.c_2
import androidx.fragment.app.o1_2
import app.archive.data.ArchiveTransactionFetcher
import bankaccount.BankAccountInput
import com.ralremex.passenger.common.data.error.address.AddressError
import com.ralremex.passenger.common.data.error.storage.StorageError
import com.ralremex.passenger.common.service.request.document.model.TransloaditDocumentType
import com.ralremex.passenger.common.service.response.address.AddressResponse
import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryResponse
import com.ralremex.passenger.data.error.beneficiaries.BeneficiaryError
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.PayoutFormData
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.data.model.uimodel.toObbeRexUiModel
import com.ralremex.passenger.lib.util.mlkit.MlKitWrapperException
import com.ralremex.passenger.wallet.ui.paymentoption.PaymentOptionsViewModel
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.internal.TextRecognizerImpl
import app.consent.errors.ConsentInput as ConsentError
import app.ekyc.CaseDispatcher
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.functions.Function
import kyc.ErrorHandler
import logging.ExceptionLogger
import app.data.mapper.ResponseMapper
import app.wallet.rx.MlKitSingleErrorBridge
import app.mrz.MrzScanner
import app.mrz.MrzTextCallback
import okhttp3.ResponseBody
import app.error.mapping.ActionInput
import app.payout3.EvlaLin
import reactive.ArchiveTask
import obberex.RecipientDestinationInput
import obberex.ObbeRexViewModel2
import remote.RemoteServiceImpl
import app.data.repository.RequestUseCase
import io.reactivex.rxjava3.schedulers.Schedulers as SchedulersProvider
import app.auth.session.LoggedInNonVerified
import app.auth.session.LoggedInVerified
import app.auth.session.SessionState
import app.upload.UploadCompletionTask
import belmevo.OutputValidationResult
import app.wallet.errors.WalletTransactionRepo
import java.io.File

/** Rx callbacks shared by several document flows; [kind] selects the branch taken in [apply]. */
class DocumentFlowFunction(
        val owner: Any,
        val kind: Int,
        val input: Any,
) : Function<Any, Any>,
    SingleOnSubscribe<Any> {

    /**
     * The emitter is never signalled directly here. It is wrapped in a bridge and installed as the
     * scanner's result listener after found is cleared, so each subscription starts a fresh scan,
     * and the errors raised below go through scanner.reportError.
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        val errorHandler = this.owner as ErrorHandler
        val filePath = this.input as String
        val scanner = errorHandler.recognizer as MrzScanner
        val listener = MlKitSingleErrorBridge(emitter)
        scanner.found = false
        scanner.resultListener = listener
        try {
            val file = File(filePath)
            if (file.exists()) {
                // Decodes the whole file into a bitmap and passes rotation 0, so the image is read
                // as stored with no orientation correction.
                val image = InputImage.fromBitmap(BitmapFactory.decodeFile(file.absolutePath), 0)
                val task = (scanner.recognizer.value as TextRecognizerImpl).process(image)
                val onSuccess = MrzTextCallback(scanner)
                // Both listeners run on the main thread, and success and failure each get their
                // own MrzTextCallback bound to the same scanner.
                val executor = TaskExecutors.MAIN_THREAD
                task.addOnSuccessListener(executor, onSuccess)
                task.addOnFailureListener(executor, MrzTextCallback(scanner))
                // Returning here means the file-not-found report below only runs when the file
                // does not exist.
                return
            }
            scanner.reportError(MlKitWrapperException.FileNotFoundMlKitWrapperException.instance)
        } catch (e: Exception) {
            // Any exception from decoding or starting recognition is logged and reported as the
            // default wrapper error instead of escaping subscribe.
            ExceptionLogger.log()
            scanner.reportError(MlKitWrapperException.DefaultMlKitWrapperException.instance)
        }
    }

    /**
     * Any kind not listed here, including 5, falls to the else branch.
     */
    override fun apply(t: Any): Any {
        when (kind) {
            0 -> {
                val repository = owner as SelfieUploadRepository
                val filePath = input as String
                // Upstream must deliver a Pair of upload token and numeric profile id. The id is
                // truncated to Int and sent as a decimal string, e.g. 42L becomes "42".
                val pair = t as Pair<*, *>
                val uploadToken = pair.first as String
                val profileId = (pair.second as Number).toInt()
                val uploader = repository.uploader
                val params = uploader.buildAssemblyParams(
                        documentType = TransloaditDocumentType.SELFIE.value,
                        profileId = profileId.toString(),
                        uploadToken = uploadToken,
                )
                // Creates the assembly for the file at the input path and wraps it, passing the
                // constant 2 to both UploadCompletionTask and ArchiveTask.
                val assembly = uploader.createAssembly(filePath, params)
                val task = UploadCompletionTask(assembly, 2)
                return ArchiveTask(task, 2)
            }
            1 -> {
                val output = owner as EvlaLin
                val formDesc = input as PayoutFormData.FormDescriptor
                val validationResult = t as OutputValidationResult
                // Only a valid result completes. The error carries the form title and the
                // recipient id.
                return if (validationResult.isValid) {
                    Completable.complete()
                } else {
                    Completable.error(BeneficiaryError.InvalidBelmeVoException(Throwable(), formDesc.title, output.recipientId))
                }
            }
            2 -> {
                val resumeDestination = owner as ResumeDestination
                val address = input as DocumentRequestDispatcher
                @Suppress("UNCHECKED_CAST")
                val response = t as List<AddressResponse>
                // Picks the address whose purpose matches the destination: ADDRESS wants
                // "current", PERMANENT_ADDRESS wants "permanent", and every other destination
                // wants "workplace". Only the first match is used, and an empty list or no match
                // gives NotFoundAddressError.
                return when (resumeDestination) {
                    ResumeDestination.ADDRESS -> {
                        val currentAddress = response.firstOrNull { it.purpose == "current" }
                        if (currentAddress != null) Single.just(currentAddress)
                        else Single.error(AddressError.NotFoundAddressError.INSTANCE)
                    }
                    ResumeDestination.PERMANENT_ADDRESS -> {
                        val permanentAddress = response.firstOrNull { it.purpose == "permanent" }
                        if (permanentAddress != null) {
                            val currentAddress = response.firstOrNull { it.purpose == "current" }
                            val permAddress = response.firstOrNull { it.purpose == "permanent" }
                            // shouldBeCheck is whatever isSameAddress returns for the current and
                            // permanent entries, and the current one is null if the list lacks it.
                            // E.g. [current A, permanent B] yields a copy of B with shouldBeCheck
                            // = isSameAddress(A, B).
                            val copied = permanentAddress.copy(shouldBeCheck = address.isSameAddress(currentAddress, permAddress))
                            Single.just(copied)
                        } else Single.error(AddressError.NotFoundAddressError.INSTANCE)
                    }
                    else -> {
                        val workAddress = response.firstOrNull { it.purpose == "workplace" }
                        if (workAddress != null) {
                            val currentAddress = response.firstOrNull { it.purpose == "current" }
                            val workPlaceAddress = response.firstOrNull { it.purpose == "workplace" }
                            // Same as the permanent case, but it compares the current address with
                            // the workplace one.
                            val copied = workAddress.copy(shouldBeCheck = address.isSameAddress(currentAddress, workPlaceAddress))
                            Single.just(copied)
                        } else Single.error(AddressError.NotFoundAddressError.INSTANCE)
                    }
                }
            }
            3 -> {
                val viewModel = owner as ObbeRexViewModel2
                val input = this.input as RecipientDestinationInput
                val beneficiaryData = t as BeneficiaryResponse
                val country = viewModel.errorMapper
                // The UI model and payout method are both assigned on the view model before the
                // destination details request is built.
                viewModel.obbeRex = beneficiaryData.toObbeRexUiModel(country)
                viewModel.payoutMethod = beneficiaryData.toObbeRexUiModel(country).payoutMethod

                val accounts = viewModel.recipientRepository.getDestinationDetails(input.destinationId)
                val mapped = accounts.map(CaseDispatcher(viewModel, 19))
                return o1_2.e(viewModel.schedulerProvider, mapped)
                    .observeOn(AndroidSchedulers.mainThread())
            }
            4 -> {
                val handler = owner as ErrorHandler
                val sessionState = this.input as SessionState
                val eKycindicator = t as EKycIndicator
                val nonVerifiedProfile = (sessionState as? LoggedInNonVerified)?.userProfile
                val verifiedProfile = (sessionState as? LoggedInVerified)?.userProfile
                // A profile is used only when the session has the matching logged-in type, the
                // profile is non-null and its consents are accepted. Any other state, including a
                // null profile, resumes at CONSENT.
                val destination = if (sessionState is LoggedInNonVerified && nonVerifiedProfile != null && nonVerifiedProfile.hasAcceptedConsents) {
                    handler.resolveResumeDestination(nonVerifiedProfile)
                } else if (sessionState is LoggedInVerified && verifiedProfile != null && verifiedProfile.hasAcceptedConsents) {
                    handler.resolveResumeDestination(verifiedProfile)
                } else {
                    ResumeDestination.CONSENT
                }
                // The indicator from upstream is passed through unchanged next to the chosen
                // destination.
                return Pair(destination, eKycindicator)
            }
            6 -> {
                val fetcher = owner as ArchiveTransactionFetcher
                val filename = input as String
                val body = t as ResponseBody
                val uri = fetcher.converter.saveFile(body.byteStream(), filename)
                // A null uri from saveFile becomes SaveFileStorageError, so subscribers get either
                // a uri or an error.
                return if (uri != null) Single.just(uri) else Single.error(StorageError.SaveFileStorageError.instance)
            }
            7 -> {
                val viewModel = owner as PaymentOptionsViewModel
                val activityId = input as String
                val label = t as String
                // activityId from the constructor and label from upstream form the use-case input,
                // and each result is mapped with ResponseMapper(24).
                val options = viewModel.currencyUseCase.execute(ActionInput(activityId, label))
                return options.map(ResponseMapper(24))
            }
            8 -> {
                val useCase = owner as RequestUseCase
                val bankAccountInput = this.input as BankAccountInput
                val t1 = t as BeneficiaryResponse
                val fetch = (useCase.source as app.auth.PinValidationRepository).fetchSessionState()
                // The source must be a PinValidationRepository. The fetched session state is
                // combined with the bank account input and the upstream beneficiary, subscribed on
                // the io scheduler and observed on the main thread.
                val completable = fetch.flatMapCompletable(c_2(useCase, bankAccountInput, t1, 8))
                return completable
                    .subscribeOn(SchedulersProvider.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            else -> {
                val repo = owner as WalletTransactionRepo
                val parameter = this.input as ConsentError
                // Only the exact string "th" selects Thai, and anything else, such as "TH", "fr"
                // or null, falls back to "en".
                val lang = if (t == "th") "th" else "en"
                val remote = repo.source as RemoteServiceImpl
                // The source must be a RemoteServiceImpl, and content is fetched for the chosen
                // language and the consent input's service.
                return f_2.l(remote.api.fetchContent(lang, parameter.service))
            }
        }
    }
}

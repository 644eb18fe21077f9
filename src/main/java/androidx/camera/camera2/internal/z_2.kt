/*
 * Implements several callback interfaces in one class: CameraX and CallbackToFutureAdapter
 * resolvers, LiveData observers, Rx and arch mapping functions, an activity-result callback, a
 * swipe-refresh listener and an input commit-content listener. Each instance holds a target object
 * and an integer kind. Each interface method switches on that kind, casts the target to the type
 * that branch expects and runs one short body. The resolver branches store the given completer in
 * a field of the target and return a tag string. The other branches pass values into fragments,
 * view models or use cases. The target must match the kind's expected type, or the cast throws
 * ClassCastException.
 */
package androidx.camera.camera2.internal

import app.dispatch5.ActionConsumer as ViewModelAction
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.widget.Group
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.lifecycle.Observer
import app.archive.ViewModelFlagAction
import app.auth.session2.AuthTokens
import app.ui.dispatch.BaseViewModelHolder as BaseAction
import com.ralremex.passenger.R
import com.ralremex.passenger.common.service.response.fin.BelmeVoResponse
import com.ralremex.passenger.data.model.parcelable.toDocument
import com.ralremex.passenger.data.model.uimodel.OptionItemUiModel
import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.PayoutMethodUiModel
import com.ralremex.passenger.ui.main.home.HomeFragment
import com.ralremex.passenger.ui.main.more.MoreOptionsViewModel
import com.ralremex.passenger.ui.main.more.archivedtransaction.ArchivedTransactionFragment
import com.ralremex.passenger.ui.main.recipient.list.RecipientListViewModel
import com.ralremex.passenger.ui.main.sendmoney.SendMoneyFragment
import com.ralremex.passenger.ui.main.sendmoney.option.qr.QrPaymentOptionFragment
import com.ralremex.passenger.ui.main.sendmoney.option.qr.QrPaymentOptionViewModel
import com.ralremex.passenger.ui.signup.attachselfie.AttachSelfieFragment
import com.ralremex.passenger.ui.signup.certificate.instruction.CertificateInstructionFragment
import com.ralremex.passenger.ui.signup.ekyc.velletix.ProofOfFundsDocumentConfirmationFragment
import com.ralremex.passenger.ui.signup.ekyc.velletix.ProofOfFundsDocumentInstructionFragment
import com.ralremex.passenger.ui.signup.ekyc.instruction.otherdocument.OtherDocumentInstructionFragment
import com.ralremex.passenger.ui.signup.ekyc.instruction.otherdocument.WorkPermitBacksideQuestionFragment
import com.ralremex.passenger.ui.signup.ekyc.instruction.thaidriverlicense.ThaiDriverLicenseInstructionFragment
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty as CompletedCompletable
import app.sendmoney.SendMoneyViewModelObserver as SendMoneyConsumer
import app.binding.AdvancedCheckRateBinding
import app.binding.FragmentHomeBinding
import databinding.FragmentProofOfFundsDocumentInstructionBinding
import databinding.lFrontDocument
import databinding.gActionCapture
import databinding.gDocumentType
import databinding.ivInstructionPreview
import app.rx.errors.CompletableAction
import belmevo.OutputValidationResult
import com.ralremex.passenger.common.service.response.fin.OutputValidationResult
import androidx.arch.core.util.Function as ValueTransform
import com.google.common.util.concurrent.ListenableFuture as CancelPropagatingTask
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.atomic.AtomicReference
import app.enterphone.navigation.ViewModelActionRunnable as ViewModelMapper
import mapping.RecipientMapper
import moreoptions.MoreOptionsResult
import androidx.navigation.NavBackStackEntry as BackStackEntry
import proofoffunds.DocumentsState
import propagation.FuturePropagation
import qr.QrCodeImage
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.camera.core.impl.CameraRepository as CameraRegistry
import app.data.repository.RequestUseCase
import rx.Subscriptions
import rxfunctions.MapFunction
import app.ui.input.ViewFragmentUtilsKt.setSavedStateValue
import app.error.mapper.AppActionTask as MockAppActionTask
import app.transaction.CreateTransactionInput
import views.hideView
import views.setViewEnabled
import views.showView

/**
 * Shared callback implementation: [kind] selects which callback body runs and [target] is the object it acts on.
 */
class z_2(
    val target: Any?,
    val kind: Int
) : Observer<Any?>,
    CallbackToFutureAdapter.Resolver<Any?>,
    ValueTransform<Any?, Any?>,
    InputConnectionCompat.OnCommitContentListener,
    MapFunction<Any?, Any?>,
    SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<Any?> {

    /**
     * Stores the deinit completer while holding the repository's cameras lock, so the write is
     * ordered with other code that takes the same lock. The return inside synchronized still
     * releases the lock.
     */
    private fun attachRepositoryCompleter(completer: CallbackToFutureAdapter.Completer<Any?>) {
        val repository = target as CameraRegistry
        synchronized(repository.mCamerasLock) {
            repository.mDeinitCompleter = completer
            return
        }
    }

    /**
     * Stores the termination completer under the surface's lock like the repository variant does.
     * The tag is built after the lock is released and includes the surface's toString.
     */
    private fun attachTerminationCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): String {
        val surface = target as androidx.camera.core.impl.DeferrableSurface
        synchronized(surface.mLock) {
            surface.mTerminationCompleter = completer
        }
        return "DeferrableSurface-termination(" + surface + ")"
    }

    /**
     * The Resolver contract lets the returned object serve as a debug tag for the future. Kinds 1,
     * 3, 4, 5, 6 and 7 have their own branches, and every other kind falls to the
     * TextureViewImplementation branch.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            1 -> {
                val session = target as CaptureSession
                // Unlike kinds 3, 5 and 6, this branch writes the completer without taking any
                // lock.
                session.mStartStreamingCompleter = completer
                return "StartStreamingFuture[session=" + session + "]"
            }
            3 -> {
                val imageReader = target as androidx.camera.core.ProcessingImageReader
                // Returning inside synchronized releases the image reader's lock before the tag
                // reaches the adapter.
                synchronized(imageReader.mLock) {
                    imageReader.mCloseCompleter = completer
                    return "ProcessingImageReader-close"
                }
            }
            4 -> {
                val completerReference = target as AtomicReference<Any?>
                // set replaces any completer already held, so whoever reads the shared reference
                // completes only the latest future.
                completerReference.set(completer)
                return "startRecording"
            }
            5 -> {
                attachRepositoryCompleter(completer)
                return "CameraRepository-deinit"
            }
            6 -> return attachTerminationCompleter(completer)
            7 -> {
                val future = target as CancelPropagatingTask<*>
                // The source future and the new completer are passed to
                // FuturePropagation.propagate with false as the first argument. The tag embeds the
                // source future's toString.
                FuturePropagation.propagate(false, future, completer, com.facebook.share.internal.d_2.b())
                return "nonCancellationPropagating[" + future + "]"
            }
            else -> {
                (target as androidx.camera.view.TextureViewImplementation).mNextFrameCompleter.set(completer)
                // AtomicReference.set replaces any earlier completer for the next frame.
                return "textureViewImpl_waitForNextFrame"
            }
        }
    }

    /**
     * Kind 20 handles the send-money result. Every other kind hands off to the QR fragment, and
     * the result object is not read.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            20 -> {
                val fragment = target as SendMoneyFragment
                val activityResult = result as ActivityResult
                // -1 equals Activity.RESULT_OK. Any other code, a null intent, null extras or a
                // missing "extra_token" ends the callback with nothing done.
                if (activityResult.resultCode == -1) {
                    val data = activityResult.data
                    if (data != null) {
                        val extras = data.extras
                        if (extras != null) {
                            val token = extras.getString("extra_token")
                            if (token != null) {
                                val viewModel = fragment.viewModel.delegate
                                val sendMoneyParcel = fragment.sendMoneyFlowViewModel.getSendMoneyParcel()
                                // The returned token is paired with the quotation signature from
                                // the shared send-money parcel to form the transaction input.
                                val input = CreateTransactionInput(token, sendMoneyParcel.quotationSignature)
                                val request = viewModel.navigator.execute(input)
                                val action = ViewModelAction(viewModel, 21)
                                val withAction = request.doOnSubscribe(action)
                                val mapper = ViewModelMapper(viewModel, 8)
                                // doOnSubscribe runs ViewModelAction kind 21 when the request
                                // starts. doFinally runs the kind 8 runnable once the request ends
                                // in success, error or disposal. The two SendMoneyConsumer
                                // instances, kinds 0 and 1, go to Subscriptions.subscribe, and the
                                // returned disposable is registered with the view model.
                                viewModel.addDisposable(
                                    Subscriptions.subscribe(
                                        withAction.doFinally(mapper),
                                        SendMoneyConsumer(viewModel, 0),
                                        SendMoneyConsumer(viewModel, 1)
                                    )
                                )
                            }
                        }
                    }
                }
                return
            }
            else -> {
                val fragment = target as QrPaymentOptionFragment
                // The activity result itself is not passed on.
                fragment.handleActivityResult()
                return
            }
        }
    }

    /**
     * Serves both ValueTransform and MapFunction, so the same kind switch decides how input is
     * read for either caller.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            // Ignores the input and returns null after marking the preview stream as STREAMING.
            8 -> {
                val streamStateObserver = target as androidx.camera.view.PreviewStreamStateObserver
                streamStateObserver.updatePreviewStreamState(PreviewView.StreamState.STREAMING)
                return null
            }
            11 -> {
                val action: BaseAction = target as CompletableAction
                val throwable = input as Throwable
                // A throwable that passes this check becomes a completed Completable, so the error
                // is swallowed. Any other throwable is mapped by the action and re-emitted as an
                // error.
                return if (com.bumptech.glide.e_2.h(throwable)) {
                    CompletedCompletable.INSTANCE
                } else {
                    Completable.error(action.mapError(throwable))
                }
            }
            12 -> {
                val response = input as BelmeVoResponse
                val validation: Single<OutputValidationResult>
                // A string result is valid only on an exact, case-sensitive match: "valid" gives
                // isValid true, while "VALID" or "invalid" give false. All other response fields
                // are copied over as they are.
                if (response.result is String) {
                    validation = Single.just(
                        OutputValidationResult(
                            isValid = response.result == "valid",
                            name = response.name,
                            account = response.account,
                            amount = response.amount,
                            prn = response.prn,
                            sssNumber = response.sssNumber,
                            transactionDate = response.transactionDate,
                            encodedVendorValidation = response.encodedVendorValidation,
                            type = response.type
                        )
                    )
                } else {
                    val result = response.result
                    validation = try {
                        // A map result is treated as a bank lookup. For example, {"name": "A",
                        // "bank": {"code": "014"}} yields isValid true, bankName "-", bankCode
                        // "014" and accountName "A". A missing name becomes the text "null"
                        // through toString on null.
                        if (result is Map<*, *>) {
                            val accountName = result["name"]
                            // A missing or non-map "bank" entry makes this cast throw, and the
                            // catch below turns that into an invalid result.
                            val bank = result["bank"] as Map<String, *>
                            val bankName = bank["name"] ?: "-"
                            val bankCode = bank["code"] ?: "-"
                            Single.just(
                                OutputValidationResult(
                                    isValid = true,
                                    bankName = bankName.toString(),
                                    bankCode = bankCode.toString(),
                                    accountName = accountName.toString()
                                )
                            )
                        } else {
                            // A result of any other type, including null, gives isValid false with
                            // no other fields set.
                            Single.just(OutputValidationResult(isValid = false))
                        }
                    } catch (e: Exception) {
                        // Any exception from the map path is caught here, so the Single always
                        // succeeds and carries its failure only as isValid false.
                        Single.just(OutputValidationResult(isValid = false))
                    }
                }
                return validation
            }
            13 -> {
                val mockAppActionTask = target as MockAppActionTask
                // The input is cast to a nullable String, and the task's execute result is
                // returned as the mapped value.
                return mockAppActionTask.execute(input as String?)
            }
            14 -> {
                val requestUseCase = target as RequestUseCase
                // The input must be AuthTokens. The use case's returned value becomes the mapped
                // value.
                return requestUseCase.execute(input as AuthTokens)
            }
            16 -> {
                val moreOptionsViewModel = target as MoreOptionsViewModel
                val moreOptionsResult = input as MoreOptionsResult
                // The result and the view model's navigator are passed on, and that call's return
                // value is the mapped value.
                return com.google.android.play.core.appupdate.m_2.x(moreOptionsResult, moreOptionsViewModel.navigator)
            }
            18 -> {
                val options = input as List<OptionItemUiModel>
                // Does not use the target. Order is kept with one value per option, and an empty
                // list maps to an empty list.
                return options.map { it.value }
            }
            19 -> {
                val recipientListViewModel = target as RecipientListViewModel
                val recipients = input as List<*>
                // The view model's error handler goes along with the raw list to the mapper.
                return RecipientMapper.toUiModels(recipients, recipientListViewModel.errorHandler)
            }
            else -> {
                val qrPaymentOptionViewModel = target as QrPaymentOptionViewModel
                // The bitmap is wrapped together with the view model's current ready value.
                return QrCodeImage(input as Bitmap, qrPaymentOptionViewModel.ready)
            }
        }
    }

    /**
     * Ignores kind. The scroll listener is reset first, so the header shows again and sticky
     * tracking restarts from position 0 whichever branch follows.
     */
    override fun onRefresh() {
        val fragment = target as ArchivedTransactionFragment
        val scrollListener = fragment.scrollListener
        scrollListener.stickyCount = 0
        scrollListener.lastPosition = 0
        scrollListener.headerShown = true
        val viewModel = fragment.viewModel.selfRef
        val isLoading = viewModel._isLoading
        var loadingInProgress = false
        // A subject with no value yet counts as not loading. Load-more is checked only when the
        // main load is not running.
        if (isLoading.hasValue() && isLoading.value as Boolean) {
            loadingInProgress = true
        } else {
            val isLoadingMore = viewModel._isLoadingMore
            if (isLoadingMore.hasValue() && isLoadingMore.value as Boolean) {
                loadingInProgress = true
            }
        }
        if (loadingInProgress) {
            // While a load is already running, no new request starts, and false is emitted on
            // totalState instead.
            viewModel.totalState.onNext(false)
        } else {
            // The filter and the cached list are cleared before the reload, so the fresh load
            // starts from the beginning with a null first argument. ViewModelFlagAction kinds 4
            // and 5 are its two callbacks.
            viewModel.filterText = null
            viewModel.transactions.clear()
            viewModel.loadTransactions(null, ViewModelFlagAction(viewModel, 4), ViewModelFlagAction(viewModel, 5))
        }
    }

    /**
     * Lifecycle observers are called on the main thread, which also satisfies LiveData.setValue in
     * kind 0.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                (target as androidx.lifecycle.MediatorLiveData<Any?>).setValue(value)
                return
            }
            15 -> {
                val fragment = target as HomeFragment
                val payoutMethods = value as List<PayoutMethodUiModel>?
                val activity = fragment.requireActivity()
                // The controller is found from the activity through the R.id.fcvMain container. A
                // null current entry skips the removal below.
                val backStackEntry = androidx.navigation.Navigation.findNavController(activity, R.id.fcvMain).currentBackStackEntry as BackStackEntry?
                val savedStateHandle = backStackEntry?.savedStateHandle
                // The list is taken once: a home view made again (back on the home tab) does not get it again.
                if (savedStateHandle != null) {
                    savedStateHandle.remove<List<PayoutMethodUiModel>>("PAYOUT_METHOD_UI_MODEL")
                }
                if (payoutMethods != null) {
                    val homeBinding = fragment.binding as FragmentHomeBinding
                    val advancedCheckRate =
                        homeBinding.lHomeCheckRateBanner.clAdvancedCheckRate.lDropdownPayoutMethod
                    val root = advancedCheckRate.root
                    // With two or more methods, the drop-down is enabled, its group is shown and
                    // the selection sheet opens without a preselected choice. With exactly one
                    // method, the drop-down is disabled, the group is hidden and that method is
                    // shown directly.
                    setViewEnabled(root, payoutMethods.size > 1)
                    val size = payoutMethods.size
                    val selectPayoutMethod = advancedCheckRate.gSelectPayoutMethod
                    if (size > 1) {
                        showView(selectPayoutMethod as Group)
                        fragment.showSelectPayoutMethodSheet(payoutMethods, false)
                    } else {
                        hideView(selectPayoutMethod as Group)
                        fragment.showPayoutMethod(
                            payoutMethods.first() as PayoutMethodUiModel,
                            payoutMethods
                        )
                    }
                }
                return
            }
            23 -> {
                val attachSelfieFragment = target as AttachSelfieFragment
                val filePath = value as String
                // An empty path leaves the current preview as it is.
                if (filePath.isNotEmpty()) {
                    attachSelfieFragment.showSelfiePreview(filePath, false)
                }
                return
            }
            24 -> {
                val certificateInstructionFragment = target as CertificateInstructionFragment
                val viewModel = certificateInstructionFragment.viewModel.selfRef
                val filePath = value as String
                // The path is forwarded unchanged, including an empty string.
                viewModel.stateSubject.onNext(filePath)
                return
            }
            25 -> {
                val proofOfFundsDocumentConfirmationFragment = target as ProofOfFundsDocumentConfirmationFragment
                // A null isUploading counts as not uploading because it is compared with != true.
                // A read-only parcel blocks any change.
                val filePath = value as String?
                if (filePath != null &&
                    proofOfFundsDocumentConfirmationFragment.proofOfFundsViewModel.isUploading.value != true &&
                    !proofOfFundsDocumentConfirmationFragment.proofOfFundsViewModel.parcel.isReadOnly
                ) {
                    val confirmationViewModel = proofOfFundsDocumentConfirmationFragment.proofOfFundsViewModel.selfRef
                    // The flag is set before the new list is emitted. The current value is copied
                    // into a fresh ArrayList, so observers get a new instance instead of a mutated
                    // one.
                    confirmationViewModel.hasNewDocument = true
                    val documentList = ArrayList<Any?>()
                    val documentsSubject = confirmationViewModel.documents
                    documentList.addAll(documentsSubject.value as Collection<Any?>)
                    // The new document goes in front of the last entry.
                    documentList.add(documentList.size - 1, DocumentsState.fromDocument(filePath.toDocument(), null))
                    // Caps the list at 10. For example, 10 entries become 11 after the insert, and
                    // removing the last drops it back to 10.
                    if (documentList.size > 10) {
                        documentList.removeAt(documentList.size - 1)
                    }
                    documentsSubject.onNext(documentList)
                }
                return
            }
            26 -> {
                val proofOfFundsDocumentInstructionFragment = target as ProofOfFundsDocumentInstructionFragment
                val filePath = value as String?
                if (filePath != null) {
                    val actionCapture =
                        (proofOfFundsDocumentInstructionFragment.binding as FragmentProofOfFundsDocumentInstructionBinding)
                            .lFrontDocument.gActionCapture
                    // A non-null path shows the capture group and hides the document-type group,
                    // even when the path is empty.
                    showView(actionCapture)
                    val documentType =
                        (proofOfFundsDocumentInstructionFragment.binding as FragmentProofOfFundsDocumentInstructionBinding)
                            .lFrontDocument.gDocumentType
                    hideView(documentType)
                    // The path is saved under "CAMERA_CAPTURE_RESULT_URI" before the empty check,
                    // so an empty path is stored too.
                    setSavedStateValue(proofOfFundsDocumentInstructionFragment, "CAMERA_CAPTURE_RESULT_URI", filePath)
                    if (filePath.isNotEmpty()) {
                        val instructionPreview =
                            (proofOfFundsDocumentInstructionFragment.binding as FragmentProofOfFundsDocumentInstructionBinding)
                                .lFrontDocument.ivInstructionPreview
                        com.facebook.share.internal.d_2.l(instructionPreview, filePath)
                    }
                }
                return
            }
            27 -> {
                val otherDocumentInstructionFragment = target as OtherDocumentInstructionFragment
                val filePath = value as String
                // The uploaded flag is cleared before the fragment handles the new path.
                otherDocumentInstructionFragment.isDocumentUploaded = false
                otherDocumentInstructionFragment.handleCapturedFilePath(filePath)
                return
            }
            28 -> {
                val workPermitBacksideQuestionFragment = target as WorkPermitBacksideQuestionFragment
                val filePath = value as String
                // The field is written only when the value differs from the stored one.
                if (filePath != workPermitBacksideQuestionFragment.documentNumber) {
                    workPermitBacksideQuestionFragment.documentNumber = filePath
                }
                return
            }
            else -> {
                // Used for every observer kind not listed above. documentCaptured is reset before
                // the path is handled.
                val thaiDriverLicenseInstructionFragment = target as ThaiDriverLicenseInstructionFragment
                val filePath = value as String
                thaiDriverLicenseInstructionFragment.documentCaptured = false
                thaiDriverLicenseInstructionFragment.handleCapturedPath(filePath)
                return
            }
        }
    }

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        // Ignores kind, and the target must be a View.
        return receiveCommittedContent(target as View, inputContentInfo, flags, opts)
    }
    /**
     * What InputConnectionCompat's own commit-content listener does (its lambda is private):
     * read permission taken when granted, the content handed to the view as a ContentInfoCompat;
     * true when the view consumed it.
     */
    private fun receiveCommittedContent(view: View, inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        var extras = opts
        // Read permission is requested only on API 25 or later when the grant flag is set. If the
        // request throws, false is returned and the content is refused.
        if (android.os.Build.VERSION.SDK_INT >= 25 && (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                return false
            }
            // The extras are copied into a new Bundle, so the caller's opts is not modified. The
            // platform InputContentInfo is then added under the framework key.
            extras = if (opts == null) Bundle() else Bundle(opts)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo.unwrap() as android.os.Parcelable?)
        }
        // The clip holds one item, the content URI, described by the content's own description.
        val clip = android.content.ClipData(inputContentInfo.description, android.content.ClipData.Item(inputContentInfo.contentUri))
        val payload = androidx.core.view.ContentInfoCompat.Builder(clip, androidx.core.view.ContentInfoCompat.SOURCE_INPUT_METHOD)
            .setLinkUri(inputContentInfo.linkUri)
            .setExtras(extras)
            .build()
        // performReceiveContent returns the part the view did not consume. A null return means
        // everything was taken, so true is returned.
        return androidx.core.view.ViewCompat.performReceiveContent(view, payload) == null
    }
}

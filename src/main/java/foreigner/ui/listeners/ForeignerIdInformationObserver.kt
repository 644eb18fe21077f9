/*
 * Consumer whose caseIndex picks how the incoming value is read and what it drives on
 * ForeignerIdInformationFragment: its binding, its view models or its document navigator. Case 0
 * opens content streams for the picked documents and hands the mapped model to
 * confirmationViewModel. Case 2 renders that model and wires the text, click and checkbox
 * listeners. Case 3 fills and locks the form from a known document. Cases 10, 4, 5 and 6 keep the
 * country picker, field validity and Next button in step with the view models. The rest load
 * countries, navigate, toggle the loading dialog, report errors or route by session state. Each
 * instance serves one case, so the value must have that case's type or the cast throws
 * ClassCastException.
 */
package foreigner.ui.listeners

import androidx.fragment.app.o1_2
import app.auth.session.ImageFile
import app.auth.session.LoggedInNonVerified
import app.binding.ForeignerIdInformationBinding
import rxbinding.textview.TextViewTextChangeEvent as TextChangeEvent
import app.branodex.DocumentMappers
import app.branodex.DocumentUiModel
import app.branodex.BranoDexConfirmationUiModel
import app.branodex.BranoDexUiModel
import app.payout4.SwitchClickListener
import app.signup.certificate.DocumentPermissionLambda
import app.ui.input.showToast
import app.ui.input.toggleLoadingDialog
import app.ui.util.UiUtils.anyMatch
import app.ui2.enableView
import app.ui2.hideView
import app.ui2.setViewEnabled
import app.ui2.setViewVisible
import app.ui2.showView
import com.ralremex.passenger.R
import com.ralremex.passenger.common.service.response.country.CountryResponse
import com.ralremex.passenger.common.service.response.country.toCountryNamesWithOther
import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment
import com.ralremex.passenger.data.error.document.DocumentsError
import com.ralremex.passenger.data.model.form.ForeignerIdFormInput
import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.ui.signup.ekyc.foreigner.idconfirmation.ForeignerIdInformationFragment
import com.google.android.play.core.appupdate.m_2
import com.google.android.play.core.assetpacks.l0_2
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.io.FileNotFoundException
import java.io.InputStream

class ForeignerIdInformationObserver(
    val fragment: ForeignerIdInformationFragment,
    val caseIndex: Int
) : Consumer<Any> {
    /**
     * Only case 0 opens files. A FileNotFoundException from opening the front stream is not
     * caught, so it reaches the caller as declared here.
     */
    @Throws(FileNotFoundException::class)
    override fun accept(value: Any) {
        when (caseIndex) {
            0 -> {
                // Either URI may be null. A missing URI leaves its stream null, and that null is
                // still handed to withInputStream if the mapped model has that side.
                val parcel = value as DocumentConfirmationParcel
                val frontUri = parcel.documents?.frontDocument?.uri
                val frontStream: InputStream? = if (frontUri != null) {
                    fragment.requireActivity().contentResolver.openInputStream(frontUri)
                } else {
                    null
                }
                val backUri = parcel.documents?.backDocument?.uri
                val backStream: InputStream? = if (backUri != null) {
                    // The back stream is opened after the front one. If it fails, the front stream
                    // that is already open is closed before the exception is rethrown, so it does
                    // not stay open. A front failure has nothing to close.
                    try {
                        fragment.requireActivity().contentResolver.openInputStream(backUri)
                    } catch (e: FileNotFoundException) {
                        frontStream?.close()
                        throw e
                    }
                } else {
                    null
                }
                // The parcel is mapped first. Then each side present in the mapped model is
                // rebuilt around its stream, and a single copy replaces both sides before it is
                // stored on the view model.
                val uiModel = DocumentMappers.fromParcel(parcel)
                val frontDocument: DocumentUiModel? = uiModel.frontDocument?.let {
                    DocumentUiModel.withInputStream(it, frontStream)
                }
                val backDocument: DocumentUiModel? = uiModel.backDocument?.let {
                    DocumentUiModel.withInputStream(it, backStream)
                }
                fragment.confirmationViewModel.setDocumentUiModel(
                    uiModel.copy(frontDocument = frontDocument, backDocument = backDocument)
                )
            }
            1 -> {
                // The emitted value is ignored; any emission triggers a country reload.
                fragment.viewModel.loadCountries()
            }
            2 -> {
                // The value is the confirmation model that case 0 stored, here rendered and used
                // to wire the form's listeners.
                val uiModel = value as BranoDexConfirmationUiModel
                val binding = fragment.binding as ForeignerIdInformationBinding

                val frontDocument = uiModel.frontDocument
                // A null front document leaves both front views as they are.
                if (frontDocument != null) {
                    // Without a file name the document is shown as a plain image preview
                    val showPreview = frontDocument.fileName == null
                    binding.ivForeignerIdInformationPreviewFront.setViewVisible(showPreview)
                    binding.dvFrontDocument.setViewVisible(!showPreview)
                    // The image branch passes filePath, or an empty string when it is null, to
                    // d_2.k. The document branch hands the whole model to DocumentPreviews.n.
                    if (showPreview) {
                        com.facebook.share.internal.d_2.k(
                            binding.ivForeignerIdInformationPreviewFront,
                            frontDocument.filePath ?: "",
                            null,
                            null
                        )
                    } else {
                        app.documentview.DocumentPreviews.n(binding.dvFrontDocument, frontDocument)
                    }
                }

                val backDocument = uiModel.backDocument
                if (backDocument != null) {
                    // Same rule as the front: a null fileName shows the back image view and hides
                    // the back document view.
                    val showPreview = backDocument.fileName == null
                    binding.ivForeignerIdInformationPreviewBack.setViewVisible(showPreview)
                    binding.dvBackDocument.setViewVisible(!showPreview)
                    if (showPreview) {
                        com.facebook.share.internal.d_2.k(
                            binding.ivForeignerIdInformationPreviewBack,
                            backDocument.filePath ?: "",
                            null,
                            null
                        )
                    } else {
                        app.documentview.DocumentPreviews.n(binding.dvBackDocument, backDocument)
                    }
                } else {
                    // With no back document only the front remains, and its document view gets the
                    // file_image_size and dimen_default_text_medium dimensions.
                    binding.dvFrontDocument.setImageSize(R.dimen.file_image_size)
                    binding.dvFrontDocument.setTextSize(R.dimen.dimen_default_text_medium)
                }

                // One subscription is made per text field. The listener indexes are 0 to 3 in this
                // order: id number, name, last name, then the free-text country name. Each
                // subscription is added to fragment.disposables alongside the fragment's other
                // subscriptions.
                fragment.disposables.add(
                    l0_2.f(binding.idNumberInput.etEditTextInput, fragment.schedulersProvider)
                        .subscribeBy(onNext = ForeignerIdFieldListener(fragment, 0))
                )
                fragment.disposables.add(
                    l0_2.f(binding.nameInput.etEditTextInput, fragment.schedulersProvider)
                        .subscribeBy(onNext = ForeignerIdFieldListener(fragment, 1))
                )
                fragment.disposables.add(
                    l0_2.f(binding.lastNameInput.etEditTextInput, fragment.schedulersProvider)
                        .subscribeBy(onNext = ForeignerIdFieldListener(fragment, 2))
                )
                fragment.disposables.add(
                    l0_2.f(binding.aetilForeignerIdInformationCountryName.etEditTextInput, fragment.schedulersProvider)
                        .subscribeBy(onNext = ForeignerIdFieldListener(fragment, 3))
                )

                // Date of birth gets SwitchClickListener with the binding and index 18. Expiry and
                // issue get ForeignerIdInformationClickListener with indexes 0 and 1.
                binding.dateOfBirthInput.etEditTextInput.setOnClickListener(SwitchClickListener(binding, 18, fragment))
                binding.dateOfExpiryInput.etEditTextInput.setOnClickListener(ForeignerIdInformationClickListener(fragment, 0))
                binding.dateOfIssueInput.etEditTextInput.setOnClickListener(ForeignerIdInformationClickListener(fragment, 1))

                // Only the no-date-of-birth checkbox gets a listener here, with index 3.
                val checkedListener = ForeignerIdInformationCheckedListener(binding, fragment, 3)
                binding.noDateOfBirthCheckBox.setOnCheckedChangeListener(checkedListener)
            }
            3 -> {
                val document = value as BranoDexUiModel
                // An empty id leaves the form untouched and editable, so the user fills it by
                // hand.
                if (document.id.isNotEmpty()) {
                    val binding = fragment.binding as ForeignerIdInformationBinding
                    binding.idNumberInput.setInput(document.id)
                    binding.nameInput.setInput(document.name)

                    val lastName = document.lastName
                    // A null or empty last name ticks the no-last-name box and puts an empty
                    // string in the input.
                    binding.noLastNameCheckBox.isChecked = lastName.isNullOrEmpty()
                    binding.lastNameInput.setInput(lastName ?: "")

                    val dateOfBirth = document.dateOfBirth
                    // The raw value, not the m_2.c result, decides the checkbox: "12/Mar/1990"
                    // contains "/" and leaves the box clear, while a value with no "/" ticks it.
                    val formattedDateOfBirth = m_2.c(dateOfBirth, "dd/MMM/yyyy", "yyyy-MM-dd")
                    binding.noDateOfBirthCheckBox.isChecked = !dateOfBirth.contains("/")
                    binding.dateOfBirthInput.setInput(formattedDateOfBirth)
                    // A date of birth without "/" is passed on unformatted
                    val submittedDateOfBirth = if (dateOfBirth.contains("/")) formattedDateOfBirth else dateOfBirth
                    fragment.confirmationViewModel.setDateOfBirth(submittedDateOfBirth)

                    val issueDate = document.issueDate
                    // Issue and expiry dates follow the last-name rule: null or empty ticks the
                    // matching no-date box, and null is passed to m_2.c as an empty string.
                    binding.noIssueDateCheckBox.isChecked = issueDate.isNullOrEmpty()
                    binding.dateOfIssueInput.setInput(m_2.c(issueDate ?: "", "dd MMM yyyy", "yyyy-MM-dd"))

                    val expiryDate = document.expiryDate
                    binding.noExpiryDateCheckBox.isChecked = expiryDate.isNullOrEmpty()
                    binding.dateOfExpiryInput.setInput(m_2.c(expiryDate ?: "", "dd MMM yyyy", "yyyy-MM-dd"))

                    val countryIssueInput = binding.countryIssueInput
                    val countryOfIssue = document.countryOfIssue
                    // A null from findItem means the picker's list lacks this name. In that case
                    // "Other" is set without filtering and the name goes into the free-text
                    // country field.
                    if (countryIssueInput.findItem(countryOfIssue) != null) {
                        countryIssueInput.setTextWithoutFilter(countryOfIssue)
                    } else {
                        countryIssueInput.setTextWithoutFilter("Other")
                        binding.aetilForeignerIdInformationCountryName.setInput(countryOfIssue)
                    }

                    // After filling, every text field is locked: its end icon is hidden, input is
                    // disabled and validity is reset to null, so no valid or invalid mark shows.
                    val inputs = listOf(
                        binding.idNumberInput,
                        binding.nameInput,
                        binding.lastNameInput,
                        binding.dateOfBirthInput,
                        binding.dateOfIssueInput,
                        binding.dateOfExpiryInput,
                        binding.aetilForeignerIdInformationCountryName
                    )
                    for (item in inputs) {
                        item.inputLayout.setEndIconVisible(false)
                        item.setEnabled(false)
                        item.setValid(null)
                    }

                    // The country picker keeps its own text input layout, so it is locked apart
                    // from the list above.
                    countryIssueInput.textInputLayout.setEndIconVisible(false)
                    countryIssueInput.textInputLayout.setEnabled(false)
                    countryIssueInput.setValid(null)

                    val confirmCheckBox = binding.confirmCheckBox
                    val checkBoxes = listOf(
                        binding.noLastNameCheckBox,
                        binding.noDateOfBirthCheckBox,
                        binding.noIssueDateCheckBox,
                        binding.noExpiryDateCheckBox,
                        confirmCheckBox
                    )
                    // All four no-value boxes and the confirm box are disabled, so the ticks set
                    // above cannot change.
                    for (checkBox in checkBoxes) {
                        checkBox.isEnabled = false
                    }
                    // With the confirm box ticked and Next enabled, the user can go on with the
                    // prefilled data without editing anything.
                    confirmCheckBox.isChecked = true

                    binding.btForeignerIdInformationNext.enableView()
                }
            }
            10 -> {
                val event = value as TextChangeEvent
                val confirmationViewModel = fragment.confirmationViewModel
                // Runs on each text change of the country picker. Example: with countries holding
                // "Japan" with isoCode "JP", the text "japan" gives isoCode "JP" and
                // countryIssueName "japan". "Atlantis" gives an empty isoCode and a null name.
                // "Other" keeps its name, with an empty isoCode unless some country is named that.
                val countryName = event.text.toString()
                val formInput = confirmationViewModel.formInput

                // "Other" picked again while already selected keeps the typed country name
                val keepCountryName = countryName == "Other" &&
                    formInput.value?.countryIssueName == "Other"

                // A null country list also yields an empty isoCode, which nulls the name for
                // anything but "Other".
                val isoCode = confirmationViewModel.countries.value
                    ?.firstOrNull { it.name.equals(countryName, ignoreCase = true) }
                    ?.isoCode ?: ""

                val countryIssueName = if (isoCode.isEmpty() && countryName != "Other") null else countryName

                // When formInput holds no value yet, nothing is pushed to it, but setCountryIssue
                // and setCountryName below still run.
                val updatedInput = formInput.value?.copy(
                    countryIssueName = countryIssueName,
                    countryIssueIsoCode = isoCode
                )
                if (updatedInput != null) {
                    formInput.onNext(updatedInput)
                }
                confirmationViewModel.setCountryIssue(
                    ForeignerIdFormInput.ForeignerFormField.CountryIssue(countryIssueName)
                )
                // Otherwise the stored country name is replaced: a typed country is stored as-is,
                // and a fresh pick of "Other" clears it to null.
                if (!keepCountryName) {
                    confirmationViewModel.setCountryName(if (countryName == "Other") null else countryName)
                }
            }
            4 -> {
                // Each emission replaces the picker's adapter with the names from
                // toCountryNamesWithOther.
                val countries = value as List<CountryResponse>
                (fragment.binding as ForeignerIdInformationBinding).countryIssueInput
                    .setStringAdapter(countries.toCountryNamesWithOther())
            }
            5 -> {
                val fields = value as List<*>
                // Each field is routed by subtype to its input's validity, and subtypes not listed
                // fall to the empty branch. The binding is cast again on each pass.
                for (item in o1_2.q(14, fields) as List<ForeignerIdFormInput.ForeignerFormField>) {
                    val binding = fragment.binding as ForeignerIdInformationBinding
                    when (item) {
                        is ForeignerIdFormInput.ForeignerFormField.IdNumber ->
                            binding.idNumberInput.setValid(item.isValid)
                        is ForeignerIdFormInput.ForeignerFormField.Name ->
                            binding.nameInput.setValid(item.isValid)
                        is ForeignerIdFormInput.ForeignerFormField.Lastname ->
                            binding.lastNameInput.setValid(item.isValid)
                        is ForeignerIdFormInput.ForeignerFormField.CountryIssue -> {
                            val isOther = binding.countryIssueInput.selectedText == "Other"
                            val countryIssueInput = binding.countryIssueInput
                            val countryNameInput = binding.aetilForeignerIdInformationCountryName
                            // Validity goes to the picker in both branches. Only "Other" shows the
                            // free-text country field, and when that field's text equals the
                            // selected text, d_2.a is called on its edit text first. Any other
                            // pick hides the field.
                            if (isOther) {
                                countryIssueInput.setValid(item.isValid)
                                if (countryNameInput.etEditTextInput.text.toString() == countryIssueInput.selectedText) {
                                    com.bumptech.glide.d_2.a(countryNameInput.etEditTextInput)
                                }
                                countryNameInput.showView()
                            } else {
                                countryIssueInput.setValid(item.isValid)
                                countryNameInput.hideView()
                            }
                        }
                        is ForeignerIdFormInput.ForeignerFormField.OtherCountryName ->
                            binding.aetilForeignerIdInformationCountryName.setValid(item.isValid)
                        is ForeignerIdFormInput.ForeignerFormField.DateOfBirth ->
                            binding.dateOfBirthInput.setValid(item.isValid)
                        is ForeignerIdFormInput.ForeignerFormField.DateOfExpiry ->
                            binding.dateOfExpiryInput.setValid(item.isValid)
                        is ForeignerIdFormInput.ForeignerFormField.DateOfIssue ->
                            binding.dateOfIssueInput.setValid(item.isValid)
                        else -> {}
                    }
                }
            }
            6 -> {
                val enabled = value as Boolean
                val nextButton = (fragment.binding as ForeignerIdInformationBinding).btForeignerIdInformationNext
                // The button's enabled state follows each Boolean emission, true enabling and
                // false disabling.
                nextButton.setViewEnabled(enabled)
            }
            7 -> {
                // The value is ignored; any emission moves on with EKycIndicator.NORMAL.
                fragment.documentNavigator.navigateToThaiIdOrWorkPlace(EKycIndicator.NORMAL)
            }
            8 -> {
                val loading = value as Boolean
                // The dialog config is read from fragment.dialogConfig at each emission. The
                // Boolean decides whether the dialog is shown or hidden.
                val dialogConfig = fragment.dialogConfig.value as LoadingProgressDialogFragment.DialogConfig
                fragment.toggleLoadingDialog(loading, dialogConfig)
            }
            9 -> {
                val throwable = value as Throwable
                // Missing-document errors are not shown to the user
                if (throwable !is DocumentsError.VisaNotFoundDocumentsError &&
                    throwable !is DocumentsError.WorkPermitNotFoundDocumentsError &&
                    throwable !is DocumentsError.ForeignerIdCardNotFoundDocumentsError
                ) {
                    // Any other error is passed with the context to e_2.p, and the result is shown
                    // as a toast.
                    val context = fragment.requireContext()
                    fragment.showToast(com.bumptech.glide.e_2.p(context, throwable))
                }
            }
            else -> {
                // Only a LoggedInNonVerified state whose profile has documents navigates. Any
                // other state, or a null profile or documents list, does nothing. Passport is
                // checked before certificate of identity, so a list holding both goes to passport
                // resume, and a list with neither goes back.
                val state = value as ImageFile
                val documents = (state as? LoggedInNonVerified)?.userProfile?.documents

                if (documents != null) {
                    if (anyMatch(documents, DocumentPermissionLambda.PassportDocumentAlt)) {
                        fragment.documentNavigator.navigateToPassportResume()
                    } else if (anyMatch(documents, DocumentPermissionLambda.CertificateOfIdentityDocumentAlt)) {
                        fragment.documentNavigator.navigateToForeignerIdInformation()
                    } else {
                        fragment.documentNavigator.navigateBack()
                    }
                }
            }
        }
    }
}

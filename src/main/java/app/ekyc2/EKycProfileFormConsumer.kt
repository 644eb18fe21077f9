/*
 * Handles values emitted to the eKYC profile form screen; the kind set at construction decides
 * what each value is cast to and what is done with it. Kind 0 either resumes or starts the initial
 * load, which zips the loaded metadata with the email lookup. Kind 1 marks validated fields on
 * their input layouts. Kinds 2 and 3 show errors and email validity, and kind 4 navigates to a
 * resume destination. Kind 5 fills the form from a person, and the remaining kinds push email and
 * occupation free-text edits into the view model's form input holder and validate them.
 */
package app.ekyc2

import androidx.fragment.app.o1_2
import databinding.FragmentEKycProfileFormBinding as EKycProfileBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers as SchedulersProvider
import app.ekyc.CaseDispatcher
import app.rx.Combiners
import app.util2.ObservableUtils
import rxbinding.textview.TextViewTextChangeEvent as TextChangeEvent
import com.ralremex.passenger.data.model.form.EKycProfileFormInput
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.data.model.uimodel.PersonUiModel
import com.ralremex.passenger.ui.signup.ekyc.profile.EKycProfileFormFragment
import com.google.android.play.core.appupdate.m_2
import io.reactivex.rxjava3.core.Single

class EKycProfileFormConsumer(private val fragment: EKycProfileFormFragment, private val kind: Int) : io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                // When resuming from another step, the initial load below is skipped and the view
                // model continues the resume flow instead.
                if (fragment.isResumingFromOtherStep) {
                    fragment.formViewModel.selfAlias.continueResume()
                } else {
                    val viewModel = fragment.formViewModel.selfAlias
                    val scheduler = SchedulersProvider.io()
                    // The metadata stream is subscribed on the io scheduler and observed on the
                    // Android main thread, and only its first value is taken; firstOrError fails
                    // the Single if the stream completes without emitting.
                    val parcelSingle = viewModel._metadataLoaded.subscribeOn(scheduler).observeOn(MainSchedulers.mainThread()).firstOrError()
                    val dispatcher = CaseDispatcher(viewModel, 3)
                    // The first metadata item is passed through the CaseDispatcher, and the Single
                    // that the dispatcher returns is flattened into the chain.
                    val mapped = parcelSingle.flatMap(dispatcher as io.reactivex.rxjava3.functions.Function<Unit, Single<Any>>)
                    val emailSingle = viewModel.emailRepository.execute(Unit)
                    // Waits for both the mapped metadata and the email repository result and
                    // combines them with Combiners.ZIP; if either source fails, the zipped Single
                    // fails.
                    val single = Single.zip(mapped, emailSingle, Combiners.ZIP)
                    val error = viewModel._error
                    // Errors go to the view model's _error subject through EKycErrorForwarder and
                    // success goes to EKycProfileDataMapper; the view model keeps the disposable.
                    val disposable = ObservableUtils.subscribeSingle(single, EKycErrorForwarder(error, 6), EKycProfileDataMapper(viewModel, 2))
                    viewModel.addDisposable(disposable)
                }
            }
            1 -> {
                val fields = value as List<*>
                // Cleared at the start of each validation pass, before any field of this emission
                // is checked.
                fragment.firstInvalidView = null
                // Marks each changed field of the form as valid or invalid
                val changedFields = o1_2.q(15, fields) as List<EKycProfileFormInput.EKycProfileFormField>
                for (field in changedFields) {
                    val binding = fragment.binding as EKycProfileBinding
                    // Each field type is matched to the input layout that shows it, and the
                    // field's isValid flag is passed along to decide that layout's state.
                    if (field is EKycProfileFormInput.EKycProfileFormField.Email) {
                        val emailLayout = binding.aetilEKycProfileFormEmail
                        EKycProfileFormFragment.validateInputOrReset(emailLayout, fragment, field.isValid)
                    } else if (field is EKycProfileFormInput.EKycProfileFormField.Occupation) {
                        val occupationLayout = binding.aactilEKycProfileFormOccupation
                        EKycProfileFormFragment.validateInputOrReset(occupationLayout, fragment, field.isValid)
                    } else if (field is EKycProfileFormInput.EKycProfileFormField.OccupationFreeText) {
                        val freeTextLayout = binding.aetilEKycProfileFormOccupation
                        EKycProfileFormFragment.validateInputOrReset(freeTextLayout, fragment, field.isValid)
                    } else if (field is EKycProfileFormInput.EKycProfileFormField.AverageMonthlyIncome) {
                    } else if (field is EKycProfileFormInput.EKycProfileFormField.MaritalStatus) {
                    } else if (field is EKycProfileFormInput.EKycProfileFormField.ResidentStatus) {
                    }
                }
            }
            2 -> {
                val throwable = value as Throwable
                fragment.showError(throwable)
            }
            3 -> {
                val valid = value as Boolean
                val binding = fragment.binding as EKycProfileBinding
                val emailLayout = binding.aetilEKycProfileFormEmail
                emailLayout.setValid(valid)
            }
            4 -> {
                val destination = value as ResumeDestination
                // Outside a resume, the given destination is ignored and ADDRESS is used; for
                // example, a destination other than ADDRESS with isResumingFromOtherStep false
                // still leads to ADDRESS.
                val target = if (fragment.isResumingFromOtherStep) destination else ResumeDestination.ADDRESS
                val navigator = fragment.documentNavigator
                navigator.navigateToResumeDestination(target, EKycIndicator.NFC)
                // The flag is set only after the navigation request has been issued.
                fragment.formViewModel.selfAlias.hasNavigatedToNfc = true
            }
            5 -> {
                val person = value as PersonUiModel
                val binding = fragment.binding as EKycProfileBinding
                val email = person.contact.email
                // A blank email such as "  " is treated as absent, so the email field keeps
                // whatever it already shows.
                val nonBlankEmail = if (email.isBlank()) null else email
                if (nonBlankEmail != null) {
                    val emailLayout = binding.aetilEKycProfileFormEmail
                    emailLayout.setInput(nonBlankEmail)
                }
                val occupation = person.occupation
                val occupationLayout = binding.aactilEKycProfileFormOccupation
                occupationLayout.setTextWithoutFilter(occupation)
                // The person's occupation is selected from the occupation list, as the picker selects it
                // (both titles are written by c_2.k), so the form holds it as picked.
                val viewModel = fragment.formViewModel.selfAlias
                // If occupationResponses has no value yet, or no title matches exactly, no
                // occupation is selected, although the picker text was still set above.
                viewModel.occupationResponses.value?.firstOrNull { it.title == occupation }?.let(viewModel::onOccupationSelected)
                val occupationFreeText = person.occupationFreeText
                // A null free text clears the free-text field by writing an empty string to it.
                val freeText = if (occupationFreeText != null) occupationFreeText else ""
                val freeTextLayout = binding.aetilEKycProfileFormOccupation
                freeTextLayout.setInput(freeText)
                // Marital and resident status are always forwarded, while income is forwarded only
                // when the person has one.
                fragment.formViewModel.selfAlias.onMaritalStatusSelected(person.maritalStatus)
                fragment.formViewModel.selfAlias.onResidentStatusSelected(person.residentStatus)
                val income = person.income
                if (income != null) {
                    fragment.formViewModel.selfAlias.onIncomeSelected(income)
                }
            }
            6 -> {
                val event = value as TextChangeEvent
                val viewModel = fragment.formViewModel.selfAlias
                val email = event.text.toString()
                val holder = viewModel.formInputHolder
                // A copy of the current form input with only the email replaced; it is handed back
                // to the holder after validity has been published.
                val input = (holder.c0() as EKycProfileFormInput).copy(email = email)
                val emailValid = m_2.m(input.email)
                // The validity flag is pushed to emailValidSubject before the holder is updated
                // and before validateField runs.
                viewModel.emailValidSubject.onNext(emailValid)
                holder.f0(input)
                viewModel.validateField(EKycProfileFormInput.EKycProfileFormField.Email(email))
            }
            else -> {
                val event = value as TextChangeEvent
                val viewModel = fragment.formViewModel.selfAlias
                // The free text is trimmed before it is stored and validated, so "  driver "
                // becomes "driver".
                val occupationFreeText = event.text.toString().trim()
                val holder = viewModel.formInputHolder
                // isOther is true only when the stored occupation equals the exact lowercase
                // string "others". It is recomputed on each edit and passed to both the stored
                // input and the validation call.
                val isOthers = (holder.c0() as EKycProfileFormInput).occupation == "others"
                holder.f0(
                    (holder.c0() as EKycProfileFormInput).copy(
                        occupationFreeText = occupationFreeText,
                        isOther = isOthers
                    )
                )
                viewModel.validateField(EKycProfileFormInput.EKycProfileFormField.OccupationFreeText(occupationFreeText, isOthers))
            }
        }
    }
}

/*
 * Routes values from the registration form's Rx streams into the fragment's UI or view model, with
 * one handler chosen by the caseId fixed at construction, so a single class serves many
 * subscriptions. Text-change cases 8 to 13 write the edited field into the form input and trigger
 * per-field validation. Case 6 turns validation results back into view state, cases 2 and 4 load
 * and prefill the user, and case 3 navigates on. Case 2 creates a consumer with caseId 14, which
 * lands in the final branch.
 */
package app.signup.helpers

import com.ralremex.passenger.ui.signup.setText
import com.ralremex.passenger.ui.signup.getBinding
import com.ralremex.passenger.ui.signup.binding
import android.os.Handler
import io.reactivex.rxjava3.schedulers.Schedulers
import callbacks.ValueConsumer
import com.ralremex.passenger.common.service.response.country.CountryResponse
import com.ralremex.passenger.common.service.response.country.toCountryNames
import com.ralremex.passenger.data.model.form.RegistrationFormInput
import com.ralremex.passenger.data.model.form.RegistrationFormInput.RegistrationFormField
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.data.model.uimodel.PersonUiModel
import com.ralremex.passenger.ui.signup.registration.form.RegistrationFormFragment
import com.ralremex.passenger.ui.signup.registration.form.userProfile
import extensions.refreshUser
import app.ui.input.toggleLoadingDialog as toggle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import rxbinding.textview.TextViewTextChangeEvent as TextChangeEvent

// Handles the registration form's stream events; caseId selects which handler runs.
class RegistrationFormConsumer(
  val fragment: RegistrationFormFragment,
  val caseId: Int,
) : ValueConsumer {

  /**
   * Each branch casts value to the type its stream emits, so a consumer attached to a stream of
   * another type fails with ClassCastException.
   */
  override fun accept(value: Any) {
    when (caseId) {
      0 -> {
        // Case 6 clears firstInvalidView at the start of each validation pass, and when it is null
        // nothing is posted.
        val focussableView = fragment.firstInvalidView
        if (focussableView != null) {
          val svRegistrationForm = fragment.getBinding().svRegistrationForm
          // Handler() uses the calling thread's Looper, and post runs the work in a later message
          // on that thread rather than inline.
          Handler().post(androidx.lifecycle.g_2(svRegistrationForm, 2, focussableView))
        }
      }
      1 -> {
        val isReady = value as Boolean
        // The next button follows the emitted Boolean, so it stays disabled while the stream
        // reports false.
        fragment.getBinding().btnRegistrationFormNext.isEnabled = isReady
      }
      2 -> {
        val userViewModel = fragment.userViewModelDelegate.value
        // Starts a user refresh, then wires two streams from the same output: the loading flags,
        // and the profile that follows finishRefreshingUser.
        refreshUser(userViewModel.input, false, null, 3)
        val output = userViewModel.output
        val loading = output.loading
        fragment.schedulerProvider
        // Loading flags are subscribed on the io scheduler and delivered on the main thread to the
        // caseId-14 consumer. The subscription is added to fragment.disposables.
        val observable = loading.subscribeOn(Schedulers.io())
        fragment.schedulerProvider
        fragment.disposables.add(
          observable.observeOn(AndroidSchedulers.mainThread()).subscribe(RegistrationFormConsumer(fragment, 14)),
        )
        // Each finishRefreshingUser emission is flatMapped to userProfile before prefillFromUser
        // receives it.
        fragment.prefillFromUser(
          output.finishRefreshingUser.flatMap { userViewModel.output.userProfile() },
        )
      }
      3 -> {
        val resumeDestination = value as ResumeDestination
        // Example: before proceeding, with the nav arg not ONBOARDING, an emitted CONTACT-like
        // value is used as is. Once hasProceeded is true, or when the nav arg is ONBOARDING,
        // ADDRESS is used instead.
        val destination = if (!fragment.viewModel.output.hasProceeded && fragment.navArgs.value.resumeDestination != ResumeDestination.ONBOARDING) resumeDestination else ResumeDestination.ADDRESS
        // Only THAI is kept, and every other indicator, MYANMAR included, is passed on as NORMAL.
        val indicator = if (fragment.viewModel.eKycIndicator == EKycIndicator.THAI) EKycIndicator.THAI else EKycIndicator.NORMAL
        fragment.documentNavigator.navigateToNextStep(destination, indicator)
        val viewModel = fragment.viewModel
        // Recorded after navigating. The destination check above and the back action in
        // RegistrationFormFunction read hasProceeded from the view model's output.
        viewModel.input.hasProceeded = true
      }
      4 -> {
        val person = value as PersonUiModel
        val registrationFormBinding = fragment.getBinding()
        registrationFormBinding.aetilRegistrationFormFirstName.setInput(person.firstName)
        registrationFormBinding.aetilRegistrationFormMiddleName.setInput(person.middleName)
        registrationFormBinding.aetilRegistrationFormLastName.setInput(person.lastName)
        // Only a last name of exactly "-" ticks the no-last-name checkbox.
        registrationFormBinding.cbRegistrationFormNoLastName.isChecked = person.lastName == "-"
        registrationFormBinding.aetilRegistrationFormEmail.setInput(person.contact.email)
        registrationFormBinding.aetilRegistrationFormDateOfBirth.setInput(person.getDisplayDateOfBirth(fragment.jodaTimeWrapper))
        val dob = person.dateOfBirth
        // Date of birth and income reach the view model only when non-null, and null skips the
        // setter call entirely.
        if (dob != null) {
          fragment.viewModel.input.setDateOfBirth(dob)
        }
        // A null nationality writes an empty string to the country field, just as a null free-text
        // occupation does below.
        registrationFormBinding.aactilRegistrationFormCountryOfOrigin.setText(person.nationality?.name ?: "")
        registrationFormBinding.aactilRegistrationFormOccupation.setText(person.occupation)
        registrationFormBinding.aetilRegistrationFormOccupation.setInput(person.occupationFreeText ?: "")
        fragment.viewModel.input.setGender(person.gender)
        fragment.viewModel.input.setMaritalStatus(person.maritalStatus)
        fragment.viewModel.input.setResidentStatus(person.residentStatus)
        val income = person.income
        if (income != null) {
          fragment.viewModel.input.setIncome(income)
        }
      }
      5 -> {
        val throwable = value as Throwable
        fragment.showError(throwable)
      }
      6 -> {
        // The raw list goes through o1_2.q with 17, and the result is cast to
        // RegistrationFormField entries before each is matched to its view.
        val invalidFields = value as List<Any>
        fragment.firstInvalidView = null
        for (formField in androidx.fragment.app.o1_2.q(17, invalidFields) as List<RegistrationFormField>) {
          // Field types without a branch here are skipped.
          when (formField) {
            is RegistrationFormField.FirstName -> {
              val invalidView = fragment.getBinding().aetilRegistrationFormFirstName
              // Only the three name fields also copy errorMessage to their input layout, and the
              // other fields get applyFieldValidity alone.
              RegistrationFormFragment.applyFieldValidity(invalidView, fragment, formField.isValid)
              invalidView.inputLayout.setError(formField.errorMessage)
            }
            is RegistrationFormField.MiddleName -> {
              val invalidView = fragment.getBinding().aetilRegistrationFormMiddleName
              RegistrationFormFragment.applyFieldValidity(invalidView, fragment, formField.isValid)
              invalidView.inputLayout.setError(formField.errorMessage)
            }
            is RegistrationFormField.LastName -> {
              val invalidView = fragment.getBinding().aetilRegistrationFormLastName
              RegistrationFormFragment.applyFieldValidity(invalidView, fragment, formField.isValid)
              invalidView.inputLayout.setError(formField.errorMessage)
            }
            is RegistrationFormField.Email -> {
              val invalidView = fragment.getBinding().aetilRegistrationFormEmail
              RegistrationFormFragment.applyFieldValidity(invalidView, fragment, formField.isValid)
            }
            is RegistrationFormField.CountryOfOrigin -> {
              val invalidView = fragment.getBinding().aactilRegistrationFormCountryOfOrigin
              RegistrationFormFragment.applyFieldValidity(invalidView, fragment, formField.isValid)
            }
            is RegistrationFormField.DateOfBirth -> {
              val invalidView = fragment.getBinding().aetilRegistrationFormDateOfBirth
              RegistrationFormFragment.applyFieldValidity(invalidView, fragment, formField.isValid)
            }
            is RegistrationFormField.Gender -> {
              val invalidView = fragment.getBinding().atvRegistrationFormGender
              RegistrationFormFragment.applyFieldValidity(invalidView, fragment, formField.isValid)
            }
            is RegistrationFormField.MaritalStatus -> {
              val invalidView = fragment.getBinding().atvRegistrationFormMaritalStatus
              RegistrationFormFragment.applyFieldValidity(invalidView, fragment, formField.isValid)
            }
            is RegistrationFormField.ResidentStatus -> {
              val invalidView = fragment.getBinding().atvRegistrationFormResidentStatus
              RegistrationFormFragment.applyFieldValidity(invalidView, fragment, formField.isValid)
            }
            is RegistrationFormField.Occupation -> {
              val invalidView = fragment.getBinding().aactilRegistrationFormOccupation
              RegistrationFormFragment.applyFieldValidity(invalidView, fragment, formField.isValid)
            }
            is RegistrationFormField.OccupationFreeText -> {
              val invalidView = fragment.getBinding().aetilRegistrationFormOccupation
              RegistrationFormFragment.applyFieldValidity(invalidView, fragment, formField.isValid)
            }
            is RegistrationFormField.AverageMonthlyIncome -> {
              val invalidView = fragment.getBinding().atvRegistrationFormIncome
              RegistrationFormFragment.applyFieldValidity(invalidView, fragment, formField.isValid)
            }
            else -> {}
          }
        }
      }
      7 -> {
        val countries = value as List<CountryResponse>
        val binding = fragment.getBinding()
        // The dropdown is filled with every country name first, and the default chosen below is
        // then written as the field's text.
        binding.aactilRegistrationFormCountryOfOrigin.setStringAdapter(countries.toCountryNames())
        val navArgs = fragment.navArgs
        // Preselects the home country for the Thai and Myanmar flows
        val defaultCountry = when (navArgs.value.eKycIndicator) {
          EKycIndicator.THAI -> {
            // THAI uses the name of the entry with iso code TH, or the literal "Thailand" when
            // none exists. MYANMAR uses the MM entry's name, and with no match nothing is written.
            countries.find { it.isoCode == "TH" }?.name ?: "Thailand"
          }
          EKycIndicator.MYANMAR -> {
            countries.firstOrNull { it.isoCode == "MM" }?.name
          }
          else -> null
        }
        if (defaultCountry != null) {
          binding.aactilRegistrationFormCountryOfOrigin.setText(defaultCountry)
        }
      }
      8 -> {
        val event = value as TextChangeEvent
        val viewModel = fragment.viewModel.input
        val input = event.text.toString()
        val currentInput = viewModel.formInput.c0() as RegistrationFormInput
        // Each text handler copies the whole form input with one field replaced, passes the copy
        // to f0, then validates that field. Typing "Ann" gives a copy whose firstName is "Ann" and
        // a FirstName("Ann") check.
        val updatedInput = currentInput.copy(firstName = input)
        viewModel.formInput.f0(updatedInput)
        viewModel.validateField(RegistrationFormField.FirstName(input))
      }
      9 -> {
        val event = value as TextChangeEvent
        val viewModel = fragment.viewModel.input
        val input = event.text.toString()
        val currentInput = viewModel.formInput.c0() as RegistrationFormInput
        val updatedInput = currentInput.copy(middleName = input)
        viewModel.formInput.f0(updatedInput)
        viewModel.validateField(RegistrationFormField.MiddleName(input))
      }
      10 -> {
        val event = value as TextChangeEvent
        // The last name goes through setLastName with true instead of the copy-and-validate steps
        // the other text fields use.
        fragment.viewModel.input.setLastName(event.text.toString(), true)
      }
      11 -> {
        val viewModel = fragment.viewModel.input
        val email = (value as TextChangeEvent).text.toString()
        val currentInput = viewModel.formInput.c0() as RegistrationFormInput
        val updatedInput = currentInput.copy(email = email)
        viewModel.formInput.f0(updatedInput)
        viewModel.validateField(RegistrationFormField.Email(email))
      }
      12 -> {
        val viewModel = fragment.viewModel.input
        val query = (value as TextChangeEvent).text.toString()
        val countries = viewModel.countries.value as List<CountryResponse>?
        val isoCode = countries?.find { it.name.equals(query, true) }?.isoCode ?: ""
        val currentInput = viewModel.formInput.c0() as RegistrationFormInput
        val updatedInput = currentInput.copy(countryOfOrigin = isoCode)
        viewModel.formInput.f0(updatedInput)
        viewModel.validateField(RegistrationFormField.CountryOfOrigin(isoCode))
      }
      13 -> {
        val event = value as TextChangeEvent
        val viewModel = fragment.viewModel.input
        // The text is trimmed, so "  Chef " is stored as "Chef".
        val otherOccupation = event.text.toString().trim()
        // isOther is true only when the occupation already in the form input equals "others", and
        // both values are stored and passed to validation.
        val isOtherOccupation = (viewModel.formInput.c0() as RegistrationFormInput).occupation == "others"
        val currentInput = viewModel.formInput.c0() as RegistrationFormInput
        val updatedInput = currentInput.copy(isOther = isOtherOccupation, occupationFreeText = otherOccupation)
        viewModel.formInput.f0(updatedInput)
        viewModel.validateField(RegistrationFormField.OccupationFreeText(otherOccupation, isOtherOccupation))
      }
      else -> {
        // Reached by caseId 14 from case 2 and by any other unlisted caseId, so the value must be
        // a Boolean.
        val isLoading = value as Boolean
        toggle(fragment, isLoading, fragment.configLazy.value)
      }
    }
  }
}

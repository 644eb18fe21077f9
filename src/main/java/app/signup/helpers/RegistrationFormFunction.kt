/*
 * Wraps the registration screen's back and submit actions as no-argument functions whose receiver
 * type depends on kind, and every branch returns Unit. Submit snapshots the form input, then
 * builds one Rx chain of a use case, two steps and an error fallback, held by the view model's
 * disposables.
 */
package app.signup.helpers

import com.ralremex.passenger.data.model.form.RegistrationFormInput
import com.ralremex.passenger.ui.signup.registration.form.RegistrationFormFragment
import com.ralremex.passenger.ui.signup.registration.form.RegistrationFormViewModel
import app.util2.ObservableUtils.subscribeBy
import mapper.ViewModelMapper
import steps.ViewModelStep

// kind 0 and 2: navigateBack on the fragment; kind 1: submitForm on the view model.
class RegistrationFormFunction(
  val receiver: Any,
  val kind: Int,
) : Function0<Any> {

  override fun invoke(): Any {
    when (kind) {
      0 -> run {
        val cddOtherProfileNavOrMain = receiver as RegistrationFormFragment
        // When hasProceeded is true in the view model output, back returns to the previous step.
        // Otherwise it navigates up.
        when {
          cddOtherProfileNavOrMain.viewModel.output.hasProceeded -> {
            cddOtherProfileNavOrMain.documentNavigator.returnToPreviousStep()
          }
          else -> {
            cddOtherProfileNavOrMain.documentNavigator.navigateUp()
          }
        }
      }
      1 -> run {
        val cddOPONOMViewModel = receiver as RegistrationFormViewModel
        // The form input is read once before the chain is built, so both submit functions get this
        // snapshot rather than later edits.
        val input = cddOPONOMViewModel.formInput.c0() as RegistrationFormInput
        val precheck = cddOPONOMViewModel.submitFormUseCase.execute(Unit)
        val afterPrecheck = precheck.flatMap(ViewModelStep(cddOPONOMViewModel, 5))
        val afterFirstInputStep = afterPrecheck.flatMap(RegistrationFormSubmitFunction(cddOPONOMViewModel, input, 0))
        // An error from any earlier stage goes to the variant-1 function, and the stream it
        // returns replaces the failed one.
        val afterSecondInputStep = afterFirstInputStep.onErrorResumeNext(RegistrationFormSubmitFunction(cddOPONOMViewModel, input, 1))
        // The validity consumer runs on subscription, and the mapper runs after success, error or
        // disposal.
        val submitted = afterSecondInputStep.doOnSubscribe(RegistrationFormValidityConsumer(cddOPONOMViewModel, 0))
        val mapper = ViewModelMapper(cddOPONOMViewModel, 17)
        cddOPONOMViewModel.addDisposable(
          subscribeBy(
            submitted.doFinally(mapper),
            ViewModelCallbackHandler(cddOPONOMViewModel, 6),
            ConstantsLoadHandler(cddOPONOMViewModel, 4),
          ),
        )
      }
      else -> run {
        // Every kind other than 0 and 1 runs the same back navigation.
        val cddOtherProfileNavOrMain = receiver as RegistrationFormFragment
        when {
          cddOtherProfileNavOrMain.viewModel.output.hasProceeded -> {
            cddOtherProfileNavOrMain.documentNavigator.returnToPreviousStep()
          }
          else -> {
            cddOtherProfileNavOrMain.documentNavigator.navigateUp()
          }
        }
      }
    }
    return Unit
  }
}

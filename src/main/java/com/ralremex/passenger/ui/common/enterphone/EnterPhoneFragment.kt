/*
 * Shows the phone-number screen of the reset-PIN, sign-in and sign-up onboarding flows and feeds
 * the typed number to a view model that requests a one-time password. createViewBinding builds the
 * view binding, and onViewCreated then connects the field, the button and the toolbar to the view
 * model, and its output streams back to the views. Each subscription goes into the shared
 * disposables. Navigation arguments can carry a number, which is shown formatted with the same
 * mask the watcher applies. In the reset-PIN flow, a number with a device fingerprint also opens
 * the navigator at once.
 */
package com.ralremex.passenger.ui.common.enterphone

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.common.ui.custom.ProgressButton
import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator
import com.ralremex.passenger.usecase.tracking.ScreenName
import com.google.android.play.core.assetpacks.l0_2
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEnterPhoneBinding
import app.enterphone.navigation.EnterPhoneFragmentArgs
import extensions.throttleClicks
import app.ui.enterphone.ResetPinEnterPhone
import app.ui.enterphone.SignInEnterPhone
import app.ui.enterphone.SignUpEnterPhone
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.navigation.actions.Navigator
import schedulers.SchedulersProvider
import app.text2.PrefixTextWatcher
import fragmentbinding.binding
import toolbarext.setLeftButtonListener
import toolbarext.setRightButtonListener
import toolbarext.setShowLeftButton
import toolbarext.setShowRightButton

@AndroidEntryPoint
class EnterPhoneFragment : Hilt_EnterPhoneFragment<FragmentEnterPhoneBinding>() {
  companion object {
    const val defaultIndex = 0
  }

  /**
   * Hilt fills this before onViewCreated runs; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  @Inject lateinit var authenticationNavigator: Navigator
  /**
   * Every stream below is subscribed on io() and observed on ui(), so views are only touched from
   * the ui scheduler.
   */
  @Inject lateinit var schedulersProvider: SchedulersProvider

  /**
   * viewModels() scopes the view model to this fragment, so it outlives configuration changes
   * while the fragment exists.
   */
  val viewModel: EnterPhoneViewModel by viewModels()
  val navArgs: EnterPhoneFragmentArgs by navArgs()

  /**
   * Looks up each required child in turn, storing its id in missingId before the lookup, so the
   * exception names the first view not found; if btEnterPhoneGetOtp is absent, missingId is still
   * R.id.btEnterPhoneGetOtp when the chain falls through.
   */
  override fun createViewBinding(
    layoutInflater: LayoutInflater,
    group: ViewGroup?,
  ): FragmentEnterPhoneBinding {
    // attachToParent is false because the fragment manager adds the returned root itself.
    val view = layoutInflater.inflate(R.layout.fragment_enter_phone, group, false)
    var missingId = R.id.atEnterPhone
    val atEnterPhone = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.atEnterPhone) as AppToolbar?
    if (atEnterPhone != null) {
      missingId = R.id.btEnterPhoneGetOtp
      val btEnterPhoneGetOtp = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.btEnterPhoneGetOtp) as ProgressButton?
      if (btEnterPhoneGetOtp != null) {
        missingId = R.id.etEnterPhoneNumber
        val etEnterPhoneNumber = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.etEnterPhoneNumber) as AppCompatEditText?
        if (etEnterPhoneNumber != null) {
          missingId = R.id.tvEnterPhoneCountryCode
          // tvEnterPhoneCountryCode must exist but is not passed to the binding.
          if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tvEnterPhoneCountryCode) as AppCompatTextView?) != null) {
            missingId = R.id.tvEnterPhoneDescription
            val tvEnterPhoneDescription = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tvEnterPhoneDescription) as AppCompatTextView?
            if (tvEnterPhoneDescription != null) {
              missingId = R.id.tvEnterPhoneErrorMessage
              val tvEnterPhoneErrorMessage = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tvEnterPhoneErrorMessage) as AppCompatTextView?
              if (tvEnterPhoneErrorMessage != null) {
                missingId = R.id.tvEnterPhoneHeader
                val tvEnterPhoneHeader = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tvEnterPhoneHeader) as AppCompatTextView?
                if (tvEnterPhoneHeader != null) {
                  // The cast requires the layout root to be a ConstraintLayout; any other root
                  // throws ClassCastException.
                  return FragmentEnterPhoneBinding(
                    view as ConstraintLayout,
                    atEnterPhone,
                    btEnterPhoneGetOtp,
                    etEnterPhoneNumber,
                    tvEnterPhoneDescription,
                    tvEnterPhoneErrorMessage,
                    tvEnterPhoneHeader
                  )
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun onViewCreated(view: View, bundle: Bundle?) {
    super.onViewCreated(view, bundle)
    val prefilledNumber = navArgs.phoneNumber
    val deviceFingerPrint = navArgs.deviceFingerprint
    // Opening the navigator here does not stop the setup below, which still runs; other flows, or
    // a missing number or fingerprint, skip the call.
    when (navArgs.flowIndicator) {
      OnboardingFlowIndicator.RESET_PIN -> {
        if (prefilledNumber != null && deviceFingerPrint != null) {
          authenticationNavigator.openWithArgs(
            OnboardingFlowIndicator.RESET_PIN,
            prefilledNumber,
            deviceFingerPrint
          )
        }
      }
      else -> {}
    }
    with(binding) {
      atEnterPhone.setLeftButtonListener { findNavController().popBackStack() }
      // The text is set once, with the hint string as its argument; afterwards only its visibility
      // changes, driven by inputError().
      tvEnterPhoneErrorMessage.text = getString(R.string.error_invalid_mobile_number, getString(R.string.phone_number_hint))

      // The throttled click subscription is kept in disposables like every other subscription
      // here.
      btEnterPhoneGetOtp
        .throttleClicks { viewModel.requestOtp() }
        .apply { disposables.add(this) }

      etEnterPhoneNumber.setOnFocusChangeListener { _, hasFocus ->
        viewModel.onPhoneNumberFocusChanged(hasFocus)
      }

      // The view model gets the field's raw text, separators included, e.g. "555-123-4567", not
      // bare digits.
      l0_2.e(etEnterPhoneNumber, schedulersProvider, 500L)
        .subscribe { viewModel.onPhoneNumberChanged(it.text.toString()) }
        .apply { disposables.add(this) }
      // The mask is 3 digits, a dash, 3 digits, a dash and 4 digits, which is 12 characters and
      // matches the LengthFilter below.
      etEnterPhoneNumber.addTextChangedListener(PrefixTextWatcher("###-###-####"))
      // Appending keeps any filters already set on the field, instead of replacing them.
      etEnterPhoneNumber.filters = etEnterPhoneNumber.filters + InputFilter.LengthFilter(12)

      // The view model's flowIndicator picks the texts: RESET_PIN and SIGN_IN have their own, and
      // every other value, SIGN_UP included, uses the sign-up texts.
      val enterPhoneState = when (viewModel.outputs.flowIndicator) {
        OnboardingFlowIndicator.RESET_PIN -> ResetPinEnterPhone.EMPTY
        OnboardingFlowIndicator.SIGN_IN -> SignInEnterPhone.EMPTY
        else -> SignUpEnterPhone.EMPTY
      }
      // just() emits one item, so the header and description are set once, asynchronously through
      // the ui scheduler, possibly after onViewCreated returns.
      Observable
        .just(enterPhoneState)
        .subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.ui())
        .subscribeBy(onNext = {
          tvEnterPhoneHeader.text = getString(it.header)
          tvEnterPhoneDescription.text = getString(it.description)
        })
        .apply { disposables.add(this) }

      // true shows the error message and false hides it.
      viewModel.outputs.inputError()
        .subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.ui())
        .subscribeBy(onNext = { tvEnterPhoneErrorMessage.isVisible = it })
        .apply { disposables.add(this) }

      viewModel.outputs.enableGetOtpButton()
        .subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.ui())
        .subscribe(btEnterPhoneGetOtp::setEnabled)
        .apply { disposables.add(this) }

      viewModel.outputs.isLoading()
        .subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.ui())
        .subscribe { btEnterPhoneGetOtp.setLoading(it) }
        .apply { disposables.add(this) }

      // The OTP request's result opens the OTP screen of its flow (androidx.work.n_2 kind 11).
      viewModel.otpNavigation
        .subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.ui())
        .subscribe { androidx.work.n_2(this@EnterPhoneFragment, 11).invoke(it) }
        .apply { disposables.add(this) }

      // With "5551234567", indices 0–2 copy digits; at index 3, maskIndex 3 is '-', so a dash is
      // added, maskOffset becomes 1, then '1'; at index 6, maskIndex 7 adds the second dash,
      // giving "555-123-4567". An argument longer than 10 characters indexes past the mask's end
      // and throws StringIndexOutOfBoundsException.
      val phoneNumber = navArgs.phoneNumber
      if (phoneNumber != null) {
        // Formats the digits with the mask, inserting each separator before the digit that follows it
        var formattedNumber = ""
        var maskOffset = 0
        for (index in phoneNumber.indices) {
          val maskIndex = index + maskOffset
          if ("###-###-####"[maskIndex] != '#') {
            formattedNumber += "###-###-####"[maskIndex]
            maskOffset++
          }
          formattedNumber += phoneNumber[index]
        }
        // Because the watcher and the length filter are already attached, this setText passes
        // through them like typed text.
        binding.etEnterPhoneNumber.setText(formattedNumber)
      }

      // Only the sign-up flow sets screenName; the other flows leave it unchanged.
      when (navArgs.flowIndicator) {
        OnboardingFlowIndicator.SIGN_UP -> screenName = ScreenName.SIGNUP_MOBILE_NUMBER_SCREEN.invoke()
        else -> {}
      }
    }
  }

  /** The navigator under the name EnterPhoneSubmitAction reads. */
  val navigation: Navigator
    get() = authenticationNavigator

  /** The OTP screen of this screen's flow for the number and its id, as EnterPhoneSubmitAction calls it. */
  fun navigateToOtp(subject: app.enterphone.navigation.PhoneSubject) {
    // The flow comes from the view model, not from navArgs.
    authenticationNavigator.navigateToOtp(viewModel.flowIndicator, subject.phoneNumber, subject.subjectId)
  }
}

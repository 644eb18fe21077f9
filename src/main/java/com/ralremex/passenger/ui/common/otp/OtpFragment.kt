/*
 * Shows the one-time-password screen: a header chosen by flow, a description carrying the phone
 * number from the navigation arguments, a pin field and a progress bar. createViewBinding checks
 * that the required views are present, and then onViewCreated sets the texts and listeners. When
 * the pin is complete, the keyboard is hidden and the pin goes to an OtpInputCallback built on
 * this fragment. The view model's loading stream shows and hides the progress bar through a
 * subscription kept in disposables.
 */
package com.ralremex.passenger.ui.common.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.alimuzaffar.lib.pin.PinEntryEditText
import com.bumptech.glide.d_2
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator
import com.google.android.gms.internal.mlkit_common.q_2
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentOtpBinding
import javax.inject.Inject
import app.navigation.actions.Navigator
import app.otp.ui.OtpFragmentArgs
import schedulers.SchedulersProvider
import fragmentbinding.binding
import toolbarext.setLeftButtonListener
import toolbarext.setRightButtonListener
import toolbarext.setShowLeftButton
import toolbarext.setShowRightButton

@AndroidEntryPoint
class OtpFragment : Hilt_OtpFragment<FragmentOtpBinding>() {
  companion object {
    const val defaultIndex = 0
  }

  @Inject lateinit var authenticationNavigator: Navigator
  @Inject lateinit var schedulersProvider: SchedulersProvider

  /**
   * Read lazily from the fragment's arguments; first access throws IllegalStateException if the
   * fragment has no arguments.
   */
  val navArgs: OtpFragmentArgs by navArgs()
  val viewModel: OtpViewModel by viewModels()

  /**
   * Same chain as the other screens: missingId records each id before its lookup.
   * tvOtpContactDetail, tvOtpDescriptionDetail, tvOtpIncorrect and tvOtpRequest must exist but are
   * not kept in the binding.
   */
  override fun createViewBinding(layoutInflater: LayoutInflater, group: ViewGroup?): FragmentOtpBinding {
    val view = layoutInflater.inflate(R.layout.fragment_otp, group, false)
    var missingId = R.id.atOtp
    val atOtp = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.atOtp) as AppToolbar?
    if (atOtp != null) {
      missingId = R.id.etOtpInput
      val etOtpInput = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.etOtpInput) as PinEntryEditText?
      if (etOtpInput != null) {
        missingId = R.id.pbOtp
        val pbOtp = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.pbOtp) as ProgressBar?
        if (pbOtp != null) {
          missingId = R.id.tvOtpContactDetail
          if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tvOtpContactDetail) as AppCompatTextView?) != null) {
            missingId = R.id.tvOtpDescription
            val tvOtpDescription = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tvOtpDescription) as AppCompatTextView?
            if (tvOtpDescription != null) {
              missingId = R.id.tvOtpDescriptionDetail
              if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tvOtpDescriptionDetail) as AppCompatTextView?) != null) {
                missingId = R.id.tvOtpHeader
                val tvOtpHeader = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tvOtpHeader) as AppCompatTextView?
                if (tvOtpHeader != null) {
                  missingId = R.id.tvOtpIncorrect
                  if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tvOtpIncorrect) as AppCompatTextView?) != null) {
                    missingId = R.id.tvOtpRequest
                    if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tvOtpRequest) as TextView?) != null) {
                      // The layout root must be a ConstraintLayout, or the cast throws
                      // ClassCastException.
                      return FragmentOtpBinding(
                        view as ConstraintLayout,
                        atOtp,
                        etOtpInput,
                        pbOtp,
                        tvOtpDescription,
                        tvOtpHeader
                      )
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // missingId here is the id of the first lookup that returned null.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun onViewCreated(view: View, bundle: Bundle?) {
    super.onViewCreated(view, bundle)
    // The toolbar's back button pops this screen off the back stack.
    binding.atOtp.setLeftButtonListener { findNavController().popBackStack() }
    with(binding) {
      // Only RESET_PIN gets its own header; sign-in, sign-up and any other value share otp_header.
      tvOtpHeader.text =
        when (navArgs.flowIndicator) {
          OnboardingFlowIndicator.RESET_PIN -> getString(R.string.otp_reset_pin_header)
          else -> getString(R.string.otp_header)
        }
      tvOtpDescription.text = getString(R.string.otp_description, navArgs.phoneNumber)
      // PinEntryEditText calls this when the entered text reaches the field's maximum length, so
      // the whole pin arrives at once; a new OtpInputCallback is built on each entry.
      etOtpInput.setOnPinEnteredListener(f@{
        // Hiding the keyboard comes before handing on the pin.
        hideKeyboard()
        app.otp.ui.OtpInputCallback(this@OtpFragment).onPinEntered(it)
      })

      // The progress bar is visible while isLoading emits true and hidden when it emits false.
      viewModel.outputs.isLoading()
        .subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.ui())
        .subscribe { pbOtp.isVisible = it }
        .apply { disposables.add(this) }
    }
  }

  /**
   * Clears the pin field's focus, then passes the field to two helpers, the second also getting
   * the context. requireContext throws IllegalStateException if the fragment is detached, so call
   * this only while it is attached.
   */
  fun hideKeyboard() {
    binding.etOtpInput.clearFocus()
    d_2.a(binding.etOtpInput)
    q_2.u(requireContext(), binding.etOtpInput)
  }
}

/*
 * Drives two-step PIN entry. The first completed entry is stored and the prompt switches to
 * confirmation, and the second entry sends a request through the screen's view model. The progress
 * lives in Ref cells passed in by the fragment, so it persists across calls. Mode 0 resets the PIN
 * with the reset token from the navigation arguments. Any other mode creates a PIN for the phone
 * number in those arguments and then saves auth tokens.
 */
package app.pin.callbacks

import com.bumptech.glide.d_2
import com.ralremex.passenger.R
import com.ralremex.passenger.ui.common.pin.PinFragment
import com.ralremex.passenger.usecase.tracking.ScreenName
import app.binding.PinFragmentBinding
import app.auth.session2.AuthTokens
import app.errors2.UpdatePinInput
import app.onboarding.CredentialInput
import kotlin.jvm.internal.Ref
import pinentry.OnPinEnteredListener
import rxsubscribe.SubscribeHelpers

class PinEntryWatcher(
    private val hasConfirmedPin: Ref.BooleanRef,
    private val pinConfirmation: Ref.ObjectRef<String>,
    private val fragment: PinFragment,
    private val pin: Ref.ObjectRef<String>,
    private val binding: PinFragmentBinding,
    private val mode: Int
) : OnPinEnteredListener {
    // The first entry stores the PIN, the second one submits it together with its confirmation.
    override fun onPinTextChanged(sequence: CharSequence) {
        when (mode) {
            0 -> {
                // hasConfirmedPin is false on the first call, so that text becomes the PIN; once
                // it is true, every later call treats the text as the confirmation.
                if (hasConfirmedPin.element) {
                    pinConfirmation.element = sequence.toString()
                    val enteredPin = pin.element
                    val proxy = fragment.getNavArgs().pinParcel
                    val deviceFingerprint =
                        proxy.deviceFingerprint
                    val resetPinToken = proxy.resetPinToken
                    // Without a reset token nothing is submitted, and the entered values stay in
                    // the refs.
                    if (resetPinToken != null) {
                        val self = fragment.getPinViewModel().self
                        val updatePinInput =
                            UpdatePinInput(deviceFingerprint, resetPinToken, enteredPin, pinConfirmation.element)
                        // doOnStart fires its hook when the completable is subscribed, and
                        // doFinally fires after success, error or disposal, so the start and end
                        // hooks always pair up.
                        val resetRequest = self.pinRepository.resetPin(updatePinInput).doOnStart(
                            PinViewModelConsumer(self, 2))
                        val finallyAction =
                            PinHideLoadingAction(self, 1)
                        val completable = resetRequest.doFinally(finallyAction)
                        val error = self._error
                        // Errors reach an ErrorEmitter over the view model's _error and success
                        // reaches PinViewModelAction; addDisposable registers the subscription
                        // with the view model.
                        self.addDisposable(
                            SubscribeHelpers.subscribeCompletable(
                                completable, ErrorEmitter(error, 2), PinViewModelAction(self, 2)
                            )
                        )
                        return
                    }
                    return
                }
                pin.element = sequence.toString()
                binding.tvPinTitle.text = fragment.getString(R.string.pin_confirm_your_pin_title)
                val pinInput = binding.etPinInput
                d_2.a(pinInput)
                hasConfirmedPin.element = true
            }
            else -> {
                if (hasConfirmedPin.element) {
                    pinConfirmation.element = sequence.toString()
                    val enteredPin = pin.element
                    // Destructuring uses the first three component functions of pinParcel, so
                    // their order in that type, not the variable names, decides which value lands
                    // where.
                    val (phoneNumber, phoneNumberCountryCode, pinVerificationAttemptId) =
                        fragment.getNavArgs().pinParcel
                    // All three values must be present; if any is null, the confirmation is stored
                    // but no request is made.
                    if (phoneNumber != null && phoneNumberCountryCode != null && pinVerificationAttemptId != null) {
                        val self = fragment.getPinViewModel().self
                        val credentialInput = CredentialInput(
                            phoneNumber,
                            phoneNumberCountryCode,
                            enteredPin,
                            pinConfirmation.element
                        )
                        val createRequest = self.onboardingRepository.createPin(credentialInput)
                        val saveTokens = self.saveAuthTokens(
                            AuthTokens(
                                pinVerificationAttemptId,
                                phoneNumber,
                                "",
                                phoneNumberCountryCode,
                                null
                            )
                        )
                        // andThen subscribes to saveTokens only after createPin completes, so
                        // tokens are saved only when creation succeeds, and a failure in either
                        // step reaches the same error handler.
                        val chained = createRequest.andThen(saveTokens)
                        val startHook =
                            PinViewModelConsumer(self, 1)
                        val started =
                            chained.doOnStart(startHook)
                        val finallyAction =
                            PinHideLoadingAction(self, 2)
                        val completable = started.doFinally(finallyAction)
                        val error = self._error
                        self.addDisposable(
                            SubscribeHelpers.subscribeCompletable(
                                completable, ErrorEmitter(error, 3), PinViewModelAction(self, 1)
                            )
                        )
                    }
                    return
                }
                // In this mode the first entry also records the confirm-PIN screen name. When
                // currentScreenName is non-null, it logs an "app_did_display_<name>" event through
                // the AppsFlyer wrapper before switching the prompt.
                val value = ScreenName.CONFIRM_PIN_SCREEN.screenName
                fragment.screenName = value
                val trackedScreenName = fragment.currentScreenName()
                trackedScreenName?.let {
                    val wrapper = fragment.appsFlyerWrapper
                    val event = "app_did_display_$it"
                    wrapper.appsFlyer.logEvent(wrapper.context, event, null)
                }
                pin.element = sequence.toString()
                binding.tvPinTitle.text = fragment.getString(R.string.pin_confirm_your_pin_title)
                val pinInput = binding.etPinInput
                d_2.a(pinInput)
                hasConfirmedPin.element = true
            }
        }
    }
}

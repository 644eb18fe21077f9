/*
 * Shows a PIN entry screen with its own dial and handles each entered PIN according to the flow
 * indicator in the navigation arguments. Sign-up and reset use a two-step setup listener, and the
 * other flows use entry listeners. createViewBinding builds the binding by hand, and onViewCreated
 * wires the dial, picks the listener and subscribes to each PinViewModel output, subscribing on io
 * and observing on the UI scheduler. Results go to callback objects built with this fragment. The
 * switcher's second child marks a finished PIN creation, and onResume and showPinDialog both
 * navigate to onboarding from it.
 */
package com.ralremex.passenger.ui.common.pin

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewSwitcher

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.biometric.BiometricFragment
import androidx.biometric.BiometricPrompt.PromptInfo as u_2
import androidx.biometric.BiometricPrompt as v_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import androidx.viewbinding.ViewBinding

import com.alimuzaffar.lib.pin.PinEntryEditText
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.user.UserViewModel
import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator
import com.ralremex.passenger.data.model.parcelable.PinFlowIndicator
import com.ralremex.passenger.ui.consent.ConsentFlowIndicator
import com.ralremex.passenger.usecase.tracking.ScreenName

import clicks.ClickObservables
import databinding.PinDialBinding
import app.binding.PinFragmentBinding
import awareness.ChoiceClickListener as DialButtonClickListener
import layoutbinding.IconMessageBinding
import app.dialog.ActionClickListener as BindingClickListener
import app.onboarding.navigation.MainNavigator
import app.onboarding.navigation.OnboardingNavigator as AuthenticationNavigator
import app.pin.callbacks.PinPermissionHandler as BiometricPermissionObserver
import app.pin.callbacks.PinTextListener as PinEnteredListener
import app.pin.callbacks.PinFragmentAction
import app.pin.callbacks.PinFragmentArgs
import app.pin.callbacks.PinActionListener as PinFragmentConsumer
import app.pin.callbacks.PinEntryWatcher as PinSetupListener
import app.pin.callbacks.ActionPinFragmentToDocumentFlow
import rx.SchedulersProvider
import viewext.ViewExtensions
import androidx.viewbinding.ViewBindings
import viewutils.FragmentViewUtils
import rxdelay.delayed as x0_2
import kotlin.jvm.internal.Ref.BooleanRef as t_2
import fragmentbinding.binding
import navaction.asDirections
import app.otp.ui.VisibilityConsumer

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Objects
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.jvm.internal.Ref
import fragmentbinding.binding
import navaction.asDirections

@AndroidEntryPoint
class PinFragment : Hilt_PinFragment<PinFragmentBinding>() {

    /**
     * Read lazily from the fragment arguments by navArgs, so it is only valid once arguments are
     * set. onViewCreated reads pinData.flowIndicator from it twice.
     */
    val args: PinFragmentArgs by navArgs()
    /**
     * Scoped to this fragment, so each PinFragment instance gets its own PinViewModel and output
     * streams.
     */
    val pinViewModel: PinViewModel by viewModels()
    /**
     * Scoped to the activity, so it is the same instance other fragments of that activity get.
     */
    private val userViewModel: UserViewModel by activityViewModels()

    /**
     * Hilt injects it during attach, which is why onCreate and onViewCreated can use it without a
     * null check.
     */
    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var authenticationNavigator: AuthenticationNavigator

    @Inject
    lateinit var mainNavigator: MainNavigator

    lateinit var biometricPrompt: v_2
    lateinit var promptInfo: u_2


    override fun isLightStatusBar(): Boolean
        = false

    /**
     * Every lookup throws a NullPointerException naming the missing resource, so a layout missing
     * any of these ids fails at inflation rather than later. A view present with the wrong type
     * fails the cast instead.
     */
    override fun createViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): PinFragmentBinding {
        fun missingView(root: View, id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Inflated without attaching to parent; the caller decides where the root goes.
        val view = layoutInflater.inflate(R.layout.fragment_pin, parent, false)
        val etPinInput = ViewBindings.findChildViewById<View>(view, R.id.etPinInput) as PinEntryEditText?
            ?: throw missingView(view, R.id.etPinInput)
        val lPinDial = ViewBindings.findChildViewById<View>(view, R.id.lPinDial)
            ?: throw missingView(view, R.id.lPinDial)
        // Dial buttons are looked up inside lPinDial rather than the root, so they must be
        // children of that included layout.
        val btPin0 = ViewBindings.findChildViewById<View>(lPinDial, R.id.btPin0) as Button?
            ?: throw missingView(lPinDial, R.id.btPin0)
        val btPin1 = ViewBindings.findChildViewById<View>(lPinDial, R.id.btPin1) as Button?
            ?: throw missingView(lPinDial, R.id.btPin1)
        val btPin2 = ViewBindings.findChildViewById<View>(lPinDial, R.id.btPin2) as Button?
            ?: throw missingView(lPinDial, R.id.btPin2)
        val btPin3 = ViewBindings.findChildViewById<View>(lPinDial, R.id.btPin3) as Button?
            ?: throw missingView(lPinDial, R.id.btPin3)
        val btPin4 = ViewBindings.findChildViewById<View>(lPinDial, R.id.btPin4) as Button?
            ?: throw missingView(lPinDial, R.id.btPin4)
        val btPin5 = ViewBindings.findChildViewById<View>(lPinDial, R.id.btPin5) as Button?
            ?: throw missingView(lPinDial, R.id.btPin5)
        val btPin6 = ViewBindings.findChildViewById<View>(lPinDial, R.id.btPin6) as Button?
            ?: throw missingView(lPinDial, R.id.btPin6)
        val btPin7 = ViewBindings.findChildViewById<View>(lPinDial, R.id.btPin7) as Button?
            ?: throw missingView(lPinDial, R.id.btPin7)
        val btPin8 = ViewBindings.findChildViewById<View>(lPinDial, R.id.btPin8) as Button?
            ?: throw missingView(lPinDial, R.id.btPin8)
        val btPin9 = ViewBindings.findChildViewById<View>(lPinDial, R.id.btPin9) as Button?
            ?: throw missingView(lPinDial, R.id.btPin9)
        val btPinBack = ViewBindings.findChildViewById<View>(lPinDial, R.id.btPinBack) as AppCompatImageButton?
            ?: throw missingView(lPinDial, R.id.btPinBack)
        val btPinBioAuth = ViewBindings.findChildViewById<View>(lPinDial, R.id.btPinBioAuth) as AppCompatImageButton?
            ?: throw missingView(lPinDial, R.id.btPinBioAuth)
        // Packs lPinDial and its twelve buttons into PinDialBinding, which needs lPinDial to be a
        // ConstraintLayout.
        val dial = PinDialBinding(
            lPinDial as ConstraintLayout,
            btPin0, btPin1, btPin2, btPin3, btPin4,
            btPin5, btPin6, btPin7, btPin8, btPin9,
            btPinBack, btPinBioAuth
        )
        val lPinSuccess = ViewBindings.findChildViewById<View>(view, R.id.lPinSuccess)
            ?: throw missingView(view, R.id.lPinSuccess)
        // The success icon and text are searched under lPinSuccess, which must be a
        // ConstraintLayout for the cast below.
        val ivPinSuccess = ViewBindings.findChildViewById<View>(lPinSuccess, R.id.ivPinSuccess) as AppCompatImageView?
            ?: throw missingView(lPinSuccess, R.id.ivPinSuccess)
        val tvPinSuccess = ViewBindings.findChildViewById<View>(lPinSuccess, R.id.tvPinSuccess) as TextView?
            ?: throw missingView(lPinSuccess, R.id.tvPinSuccess)
        val success = IconMessageBinding(lPinSuccess as ConstraintLayout, ivPinSuccess, tvPinSuccess, 1)
        val pbPin = ViewBindings.findChildViewById<View>(view, R.id.pbPin) as ProgressBar?
            ?: throw missingView(view, R.id.pbPin)
        val tvPinForgotPin = ViewBindings.findChildViewById<View>(view, R.id.tvPinForgotPin) as TextView?
            ?: throw missingView(view, R.id.tvPinForgotPin)
        val tvPinTitle = ViewBindings.findChildViewById<View>(view, R.id.tvPinTitle) as TextView?
            ?: throw missingView(view, R.id.tvPinTitle)
        // The root switcher is also the binding's switcher field
        val switcher = view as ViewSwitcher
        return PinFragmentBinding(switcher, etPinInput, dial, success, pbPin, tvPinForgotPin, tvPinTitle, switcher)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registers the back-press handler at attach time, before any view exists, with an action
        // object bound to this fragment.
        FragmentViewUtils.setOnBackPressed(this, PinFragmentAction(this, 6))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribes in onCreate, after Hilt has injected schedulersProvider during attach, so
        // this one subscription is set up once per fragment instance and not once per view.
        observeBiometricPermission()
    }

    override fun onResume() {
        super.onResume()
        // Child 1 is the success view. If the fragment resumes while it is still showing, for
        // example after returning from another screen, navigation to onboarding runs again with
        // its defaults.
        if (binding.viewSwitcher.displayedChild == 1) {
            navigateToOnboarding()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val pinBinding = binding
        with(pinBinding.lPinDial) {
            // Buttons 1 to 9 and 0 each get their own listener that holds the binding, this
            // fragment and the pressed button.
            listOf(
                btPin1, btPin2, btPin3, btPin4, btPin5, btPin6, btPin7, btPin8, btPin9, btPin0
            )
                .forEach { button ->
                    button.setOnClickListener(DialButtonClickListener(pinBinding, this@PinFragment, button, 2))
                }

            // Back uses a listener that holds only the binding, not the fragment.
            btPinBack.setOnClickListener(BindingClickListener(pinBinding, 1))

            // The click subscription returns a disposable, which goes into disposables like the
            // view-model subscriptions below.
            disposables.add(
                ClickObservables.onViewClicked(btPinBioAuth, PinFragmentAction(this@PinFragment, 0))
            )
        }

        // Only these indicators install a PIN-entered listener. Any other value leaves etPinInput
        // without one, so a completed PIN triggers nothing here.
        when (args.pinData.flowIndicator) {
            PinFlowIndicator.SIGN_UP -> setupSignUpMode()

            // Shares listener variant 0 with RE_AUTHENTICATE and SIGN_IN, but does not show the
            // forgot-PIN link.
            PinFlowIndicator.ENABLE_BIOMETRIC_AUTH -> {
                binding.etPinInput.setOnPinEnteredListener(PinEnteredListener(this, 0))
            }

            // Payment and pre-authentication flows all share listener variant 1.
            PinFlowIndicator.SEND_MONEY, PinFlowIndicator.PRE_AUTHENTICATE, PinFlowIndicator.PRE_AUTHENTICATE_NEO -> {
                binding.etPinInput.setOnPinEnteredListener(PinEnteredListener(this, 1))
            }

            PinFlowIndicator.RESET_PIN -> setupResetPinMode()

            // These are the only flows that reveal tvPinForgotPin and listen for taps on it.
            PinFlowIndicator.RE_AUTHENTICATE, PinFlowIndicator.SIGN_IN -> {
                binding.etPinInput.setOnPinEnteredListener(PinEnteredListener(this, 0))
                val forgotPin = binding.tvPinForgotPin
                ViewExtensions.showView(forgotPin)
                disposables.add(
                    ClickObservables.onViewClicked(forgotPin, PinFragmentAction(this, 4))
                )
            }

            else -> {}
        }

        // Of all the outputs, only this one is passed through x0_2 with a millisecond unit and the
        // computation scheduler before the usual io/UI scheduling.
        val finishSetPinForRegistration = pinViewModel.output.finishSetPinForRegistration
        val unit = TimeUnit.MILLISECONDS
        val scheduler = Schedulers.computation()
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")
        // Consumers observe on the UI scheduler, so each consumer may touch views directly.
        disposables.add(
            x0_2(finishSetPinForRegistration, unit, scheduler)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(PinFragmentConsumer(this, 0))
        )

        disposables.add(
            pinViewModel.output.finishSignIn
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(PinFragmentConsumer(this, 1))
        )

        disposables.add(
            pinViewModel.output.finishValidatePin
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(PinFragmentConsumer(this, 2))
        )

        disposables.add(
            pinViewModel.output.finishValidateForCreateOutboundTransfer
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(PinFragmentConsumer(this, 3))
        )

        disposables.add(
            pinViewModel.output.finishResetPin
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(PinFragmentConsumer(this, 4))
        )

        // Loading state drives pbPin visibility through VisibilityConsumer instead of a fragment
        // callback.
        val isLoading = pinViewModel.output.isLoading
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
        disposables.add(isLoading.subscribe(VisibilityConsumer(1, binding.pbPin)))

        disposables.add(
            pinViewModel.output.error
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(PinFragmentConsumer(this, 5))
        )

        // A second subscription to isBiometricAuthPermitted, separate from the one made in
        // onCreate, with its own consumer.
        disposables.add(
            pinViewModel.output.isBiometricAuthPermitted
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(PinFragmentConsumer(this, 6))
        )

        // The screen name is set only for sign-up. Other flows keep whatever value the base class
        // holds.
        if (args.pinData.flowIndicator == PinFlowIndicator.SIGN_UP) {
            screenName = ScreenName.CREATE_PIN_SCREEN.screenName
        }
    }

    /**
     * Each call creates fresh holders: confirming starts false, enteredPin starts empty and
     * confirmedPin starts null. The listener captures them, so its state carries across successive
     * PIN entries, and calling this again restarts that state.
     */
    fun setupSignUpMode() {
        with(binding) {
            tvPinTitle.text = getString(R.string.pin_enter_your_pin_title)
            val confirming = t_2()
            val enteredPin = Ref.ObjectRef<String>()
            enteredPin.element = ""
            val confirmedPin = Ref.ObjectRef<String>()
            etPinInput.setOnPinEnteredListener(
                PinSetupListener(confirming, confirmedPin, this@PinFragment, enteredPin, this, 1)
            )
        }
    }

    /**
     * Same holder setup as setupSignUpMode, with a different title and listener variant 0 in place
     * of 1.
     */
    fun setupResetPinMode() {
        with(binding) {
            tvPinTitle.text = getString(R.string.pin_enter_new_pin_title)
            val confirming = t_2()
            val enteredPin = Ref.ObjectRef<String>()
            enteredPin.element = ""
            val confirmedPin = Ref.ObjectRef<String>()
            etPinInput.setOnPinEnteredListener(
                PinSetupListener(confirming, confirmedPin, this@PinFragment, enteredPin, this, 0)
            )
        }
    }

    /**
     * With both defaults, it goes to the document flow as SIGN_UP with DEFAULT consent.
     */
    fun navigateToOnboarding(
        flow: OnboardingFlowIndicator = OnboardingFlowIndicator.SIGN_UP,
        consentFlow: ConsentFlowIndicator = ConsentFlowIndicator.DEFAULT,
    ) {
        val navigator = authenticationNavigator
        val directions = ActionPinFragmentToDocumentFlow(flow, consentFlow).asDirections()
        // SIGN_IN pops the whole onboarding graph including itself. Any other flow pops back to
        // introductionFragment and keeps it on the stack, so back returns there.
        val options = if (flow == OnboardingFlowIndicator.SIGN_IN) {
            navOptions {
                popUpTo(R.id.onboarding_nav_graph) {
                    inclusive = true
                }
            }
        } else {
            navOptions {
                popUpTo(R.id.introductionFragment) {
                    inclusive = false
                }
            }
        }
        // Navigates relative to pinFragment, so the navigator can check that this destination is
        // the one being left.
        navigator.navigateFrom(directions, R.id.pinFragment, options)
    }


    /**
     * Each call adds another subscription. The callback object is built fresh for every emitted
     * value.
     */
    fun observeBiometricPermission() {
        disposables.add(
            pinViewModel.output.isBiometricAuthPermitted
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribeBy(onNext = { BiometricPermissionObserver(this, 1).invoke(it) })
        )
    }

    fun authenticateWithBiometric() {
        // Returns silently when either lateinit is unset, which avoids an
        // UninitializedPropertyAccessException.
        if (!::biometricPrompt.isInitialized || !::promptInfo.isInitialized) return
        val prompt = biometricPrompt
        val info = promptInfo

        // Shows the prompt through the biometric fragment attached to the client fragment manager
        prompt.authenticate(info)
    }


    /** The navigation arguments, as the callbacks read them. */
    fun getNavArgs(): PinFragmentArgs = args

    /** The activity-scoped user view model, not yet created until first read. */
    @JvmField
    val userViewModelLazy: Lazy<UserViewModel> = activityViewModels()

    /** The screen name reported for this screen, if any. */
    fun currentScreenName(): String? = screenName

    /** Shows the success view that follows a created PIN (the second child of the switcher). */
    fun showPinDialog() {
        // Switching first means onResume sees child 1 if the fragment is shown again, and repeats
        // the navigation.
        binding.viewSwitcher.displayedChild = 1
        navigateToOnboarding()
    }

    fun showErrorToast(message: String) {
        // requireActivity throws if the fragment is not attached, so callers must be on an
        // attached fragment.
        val activity = requireActivity()
        activity.let { context ->
            val layout = LayoutInflater.from(context).inflate(
                R.layout.view_pin_toast_error,
                context.findViewById<ViewGroup>(R.id.toastRootLayout)
            )

            // With a non-null toastRootLayout, inflate attaches the layout to it and returns that
            // root; otherwise it returns the inflated layout. Either way, the search covers the
            // new views, and the non-null assertion throws if the layout lacks tvErrorMessage.
            val tvErrorMessage = layout.findViewById<TextView>(R.id.tvErrorMessage)!!
            tvErrorMessage.text = message
            val toast = Toast(context.applicationContext)
            // Pins the toast to the top edge, stretched across the width, with no offset.
            toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.TOP, 0, 0)
            toast.duration = Toast.LENGTH_LONG
            toast.setView(layout)
            toast.show()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /** navigateToOnboarding with its defaults: bit 0 of mask keeps the default flow, bit 1 the default consent flow. */
        @JvmStatic
        fun navigateToOnboardingWithFlags(fragment: PinFragment, consentFlow: ConsentFlowIndicator?, mask: Int) {
            // The flow is always SIGN_UP whatever the mask. For consent, mask 2 gives DEFAULT,
            // while mask 0 with consentFlow X gives X, and a null consentFlow gives DEFAULT.
            fragment.navigateToOnboarding(
                OnboardingFlowIndicator.SIGN_UP,
                if (mask and 2 != 0 || consentFlow == null) ConsentFlowIndicator.DEFAULT else consentFlow
            )
        }

        @JvmStatic
        fun navigateToMainGraph(
            fragment: PinFragment,
        ) {
            // Uses a global action with no arguments and pops the onboarding graph inclusively, so
            // back from the main graph cannot reach onboarding screens.
            fragment.authenticationNavigator.navigate(
                ActionOnlyNavDirections(R.id.action_global_main_graph),
                null, navOptions {
                    popUpTo(R.id.onboarding_nav_graph) {
                        inclusive = true
                    }
                }
            )
        }
    }
}

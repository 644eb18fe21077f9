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
import androidx.biometric.e0_2
import androidx.biometric.p_2
import androidx.biometric.s_2
import androidx.biometric.u_2
import androidx.biometric.v_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.BackStackRecord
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
import dial.DialButtonClickListener
import layoutbinding.IconMessageBinding
import listeners.BindingClickListener
import app.onboarding.navigation.MainNavigator
import navigator.AuthenticationNavigator
import pinscreen.BiometricPermissionObserver
import pinscreen.PinEnteredListener
import app.pin.callbacks.PinFragmentAction
import app.pin.callbacks.PinFragmentArgs
import pinscreen.PinFragmentConsumer
import pinscreen.PinSetupListener
import pinscreen.PinToOnboardingFlow
import rx.SchedulersProvider
import viewext.ViewExtensions
import viewutils.FragmentViewUtils
import app.otp.ui.VisibilityConsumer

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.internal.operators.observable.x0_2
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Objects
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class PinFragment : Hilt_PinFragment<PinFragmentBinding>() {

    val args: PinFragmentArgs by navArgs()
    val pinViewModel: PinViewModel by viewModels()
    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity. pinViewModel lives only as long as this fragment.
     */
    private val userViewModel: UserViewModel by activityViewModels()

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var authenticationNavigator: AuthenticationNavigator

    @Inject
    lateinit var mainNavigator: MainNavigator

    /**
     * Both are read by authenticateWithBiometric and must be set before it runs.
     */
    lateinit var biometricPrompt: v_2
    lateinit var promptInfo: u_2


    override val isLightStatusBar: Boolean
        get() = false

    override fun createViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        fun missingView(root: View, id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val view = layoutInflater.inflate(R.layout.fragment_pin, parent, false)
        // Each required view throws a NullPointerException naming its resource id when absent.
        // Dial buttons are searched inside lPinDial and success views inside lPinSuccess, not the
        // root.
        val etPinInput = FragmentViewUtils.findChildViewById(R.id.etPinInput, view) as PinEntryEditText?
            ?: throw missingView(view, R.id.etPinInput)
        val lPinDial = FragmentViewUtils.findChildViewById(R.id.lPinDial, view)
            ?: throw missingView(view, R.id.lPinDial)
        val btPin0 = FragmentViewUtils.findChildViewById(R.id.btPin0, lPinDial) as Button?
            ?: throw missingView(lPinDial, R.id.btPin0)
        val btPin1 = FragmentViewUtils.findChildViewById(R.id.btPin1, lPinDial) as Button?
            ?: throw missingView(lPinDial, R.id.btPin1)
        val btPin2 = FragmentViewUtils.findChildViewById(R.id.btPin2, lPinDial) as Button?
            ?: throw missingView(lPinDial, R.id.btPin2)
        val btPin3 = FragmentViewUtils.findChildViewById(R.id.btPin3, lPinDial) as Button?
            ?: throw missingView(lPinDial, R.id.btPin3)
        val btPin4 = FragmentViewUtils.findChildViewById(R.id.btPin4, lPinDial) as Button?
            ?: throw missingView(lPinDial, R.id.btPin4)
        val btPin5 = FragmentViewUtils.findChildViewById(R.id.btPin5, lPinDial) as Button?
            ?: throw missingView(lPinDial, R.id.btPin5)
        val btPin6 = FragmentViewUtils.findChildViewById(R.id.btPin6, lPinDial) as Button?
            ?: throw missingView(lPinDial, R.id.btPin6)
        val btPin7 = FragmentViewUtils.findChildViewById(R.id.btPin7, lPinDial) as Button?
            ?: throw missingView(lPinDial, R.id.btPin7)
        val btPin8 = FragmentViewUtils.findChildViewById(R.id.btPin8, lPinDial) as Button?
            ?: throw missingView(lPinDial, R.id.btPin8)
        val btPin9 = FragmentViewUtils.findChildViewById(R.id.btPin9, lPinDial) as Button?
            ?: throw missingView(lPinDial, R.id.btPin9)
        val btPinBack = FragmentViewUtils.findChildViewById(R.id.btPinBack, lPinDial) as AppCompatImageButton?
            ?: throw missingView(lPinDial, R.id.btPinBack)
        val btPinBioAuth = FragmentViewUtils.findChildViewById(R.id.btPinBioAuth, lPinDial) as AppCompatImageButton?
            ?: throw missingView(lPinDial, R.id.btPinBioAuth)
        val dial = PinDialBinding(
            lPinDial as ConstraintLayout,
            btPin0, btPin1, btPin2, btPin3, btPin4,
            btPin5, btPin6, btPin7, btPin8, btPin9,
            btPinBack, btPinBioAuth
        )
        val lPinSuccess = FragmentViewUtils.findChildViewById(R.id.lPinSuccess, view)
            ?: throw missingView(view, R.id.lPinSuccess)
        val ivPinSuccess = FragmentViewUtils.findChildViewById(R.id.ivPinSuccess, lPinSuccess) as AppCompatImageView?
            ?: throw missingView(lPinSuccess, R.id.ivPinSuccess)
        val tvPinSuccess = FragmentViewUtils.findChildViewById(R.id.tvPinSuccess, lPinSuccess) as TextView?
            ?: throw missingView(lPinSuccess, R.id.tvPinSuccess)
        val success = IconMessageBinding(lPinSuccess as ConstraintLayout, ivPinSuccess, tvPinSuccess, 1)
        val pbPin = FragmentViewUtils.findChildViewById(R.id.pbPin, view) as ProgressBar?
            ?: throw missingView(view, R.id.pbPin)
        val tvPinForgotPin = FragmentViewUtils.findChildViewById(R.id.tvPinForgotPin, view) as TextView?
            ?: throw missingView(view, R.id.tvPinForgotPin)
        val tvPinTitle = FragmentViewUtils.findChildViewById(R.id.tvPinTitle, view) as TextView?
            ?: throw missingView(view, R.id.tvPinTitle)
        // The root switcher is also the binding's switcher field
        val switcher = view as ViewSwitcher
        return PinFragmentBinding(switcher, etPinInput, dial, success, pbPin, tvPinForgotPin, tvPinTitle, switcher)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach, so the back handler is in place before any view is created.
        FragmentViewUtils.setOnBackPressed(this, PinFragmentAction(this, 6))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribes in onCreate, before any view exists. This is separate from the
        // isBiometricAuthPermitted subscription added in onViewCreated, so each value reaches both
        // consumers.
        observeBiometricPermission()
    }

    override fun onResume() {
        super.onResume()
        // If the switcher is still on its second child when the fragment resumes, this goes
        // straight to onboarding with the default SIGN_UP and DEFAULT flows.
        if (binding.viewSwitcher.displayedChild == 1) {
            navigateToOnboarding()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val pinBinding = binding
        with(pinBinding.lPinDial) {
            // Digits 1 to 9 and then 0. Each button gets its own listener holding that button and
            // the binding.
            listOf(
                btPin1, btPin2, btPin3, btPin4, btPin5, btPin6, btPin7, btPin8, btPin9, btPin0
            )
                .forEach { button ->
                    button.setOnClickListener(DialButtonClickListener(pinBinding, this@PinFragment, button, 2))
                }

            btPinBack.setOnClickListener(BindingClickListener(pinBinding, 1))

            // Kept in disposables, so the click subscription is released along with the stream
            // subscriptions.
            disposables.add(
                ClickObservables.onViewClicked(btPinBioAuth, PinFragmentAction(this@PinFragment, 0))
            )
        }

        // The flow indicator decides which pin-entered listener is installed. Flows falling into
        // else leave etPinInput with no listener, so a full pin does nothing.
        when (args.pinData.flowIndicator) {
            PinFlowIndicator.SIGN_UP -> setupSignUpMode()

            PinFlowIndicator.ENABLE_BIOMETRIC_AUTH -> {
                binding.etPinInput.setOnPinEnteredListener(PinEnteredListener(this, 0))
            }

            PinFlowIndicator.SEND_MONEY, PinFlowIndicator.PRE_AUTHENTICATE, PinFlowIndicator.PRE_AUTHENTICATE_NEO -> {
                binding.etPinInput.setOnPinEnteredListener(PinEnteredListener(this, 1))
            }

            PinFlowIndicator.RESET_PIN -> setupResetPinMode()

            // The forgot-pin link is shown and wired only for these two flows. Every other flow
            // leaves it in its layout state.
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

        val finishSetPinForRegistration = pinViewModel.output.finishSetPinForRegistration
        val unit = TimeUnit.MILLISECONDS
        val scheduler = Schedulers.computation()
        // Both are checked before being passed on, so a null fails here with these messages.
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")
        // Each output stream is subscribed on schedulersProvider.io() and delivered on
        // schedulersProvider.ui(). The consumers touch views, so they must run on that scheduler.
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

        val isLoading = pinViewModel.output.isLoading
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
        // pbPin visibility follows each isLoading value on the ui scheduler.
        disposables.add(isLoading.subscribe(VisibilityConsumer(1, binding.pbPin)))

        disposables.add(
            pinViewModel.output.error
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(PinFragmentConsumer(this, 5))
        )

        disposables.add(
            pinViewModel.output.isBiometricAuthPermitted
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(PinFragmentConsumer(this, 6))
        )

        // Only the sign-up flow sets a screen name here. Other flows keep the inherited value.
        if (args.pinData.flowIndicator == PinFlowIndicator.SIGN_UP) {
            screenName = ScreenName.CREATE_PIN_SCREEN.value
        }
    }

    /**
     * The refs are new on each call and captured by the listener, so their values last across pin
     * entries until this method runs again. enteredPin starts as "" and confirmedPin as null.
     */
    fun setupSignUpMode() {
        with(binding) {
            tvPinTitle.text = getString(R.string.pin_enter_your_pin_title)
            val confirming = kotlin.jvm.internal.t_2()
            val enteredPin = Ref.ObjectRef<String>()
            enteredPin.element = ""
            val confirmedPin = Ref.ObjectRef<String>()
            etPinInput.setOnPinEnteredListener(
                PinSetupListener(confirming, confirmedPin, this@PinFragment, enteredPin, this, 1)
            )
        }
    }

    /**
     * Same wiring as setupSignUpMode, differing only in the title and the listener's last
     * argument.
     */
    fun setupResetPinMode() {
        with(binding) {
            tvPinTitle.text = getString(R.string.pin_enter_new_pin_title)
            val confirming = kotlin.jvm.internal.t_2()
            val enteredPin = Ref.ObjectRef<String>()
            enteredPin.element = ""
            val confirmedPin = Ref.ObjectRef<String>()
            etPinInput.setOnPinEnteredListener(
                PinSetupListener(confirming, confirmedPin, this@PinFragment, enteredPin, this, 0)
            )
        }
    }

    /**
     * With SIGN_IN, the whole onboarding graph is popped, so back cannot return into it. Any other
     * flow pops back to introductionFragment and keeps it on the stack.
     */
    fun navigateToOnboarding(
        flow: OnboardingFlowIndicator = OnboardingFlowIndicator.SIGN_UP,
        consentFlow: ConsentFlowIndicator = ConsentFlowIndicator.DEFAULT,
    ) {
        val navigator = authenticationNavigator
        val directions = PinToOnboardingFlow(flow, consentFlow)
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
        navigator.navigateFrom(directions, R.id.pinFragment, options)
    }


    fun observeBiometricPermission() {
        disposables.add(
            pinViewModel.output.isBiometricAuthPermitted
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribeBy(onNext = BiometricPermissionObserver(this, 1))
        )
    }

    fun authenticateWithBiometric() {
        // biometricPrompt and promptInfo must be set by the time they are read below. Reading an
        // unset lateinit property throws UninitializedPropertyAccessException.
        if (!::biometricPrompt.isInitialized) observeBiometricPermission()
        val prompt = biometricPrompt
        val info = promptInfo

        // Shows the prompt through the biometric fragment attached to the client fragment manager
        val clientFragmentManager = prompt.a as FragmentManager?
        if (clientFragmentManager == null) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.")
        } else if (clientFragmentManager.isStateSaved) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().")
        } else {
            // Looked up by the same tag it is added with, so repeated calls reuse one attached
            // BiometricFragment instead of adding another.
            var fragment = clientFragmentManager
                .findFragmentByTag("androidx.biometric.BiometricFragment") as BiometricFragment?
            if (fragment == null) {
                fragment = BiometricFragment()
                val transaction = BackStackRecord(clientFragmentManager)
                transaction.h(0, fragment, "androidx.biometric.BiometricFragment", 1)
                transaction.e(true)
                clientFragmentManager.y(true)
                clientFragmentManager.F()
            }
            val activity = fragment.activity
            if (activity == null) {
                Log.e("BiometricFragment", "Not launching prompt. Client activity was null.")
            } else {
                val viewModel = fragment.b
                viewModel.f = info
                var authenticators = info.g
                // A value of 0 means no authenticators were given, so one of two defaults is
                // picked from info.f.
                if (authenticators == 0) {
                    authenticators = if (info.f) 33023 else 255
                }
                // Set only below API 30 and when the value is exactly 15. In every other case it
                // is cleared to null, so no earlier value survives.
                viewModel.g = if (Build.VERSION.SDK_INT < 30 && authenticators == 15) e0_2.a() else null
                fragment.b.k = if (fragment.k()) {
                    fragment.getString(R.string.confirm_device_credential_password)
                } else {
                    null
                }
                if (fragment.k() && s_2(v_2(activity)).a(255) != 0) {
                    fragment.b.n = true
                    fragment.m()
                } else if (fragment.b.p) {
                    // When fragment.b.p holds, the start is posted with a 600 ms delay instead of
                    // running at once.
                    fragment.a.postDelayed(p_2(fragment), 600L)
                } else {
                    fragment.q()
                }
            }
        }
    }


    /**
     * If the activity has a view with this id, the layout is attached to it and that parent is
     * returned. Otherwise the inflated layout itself is returned.
     */
    fun showErrorToast(message: String) {
        val activity = requireActivity()
        activity.let { context ->
            val layout = LayoutInflater.from(context).inflate(
                R.layout.view_pin_toast_error,
                context.findViewById<ViewGroup>(R.id.toastRootLayout)
            )

            val tvErrorMessage = layout.findViewById<TextView>(R.id.tvErrorMessage)
            tvErrorMessage.text = message
            val toast = Toast(context.applicationContext)
            // Stretches the toast across the full width at the top edge, with no offset.
            toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.TOP, 0, 0)
            toast.duration = Toast.LENGTH_LONG
            toast.setView(layout)
            toast.show()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Popping the onboarding graph inclusively removes it from the back stack, so back from
         * the main graph cannot reach the pin or onboarding screens.
         */
        fun navigateToMainGraph(
            fragment: PinFragment,
        ) {
            fragment.authenticationNavigator.navigate(
                ActionOnlyNavDirections(R.id.action_global_main_graph),
                navOptions = navOptions {
                    popUpTo(R.id.onboarding_nav_graph) {
                        inclusive = true
                    }
                }
            )
        }
    }
}

/*
 * Drives the advanced check-rate screen inside a skeleton-loading layout. onViewCreated passes the
 * navigation parcel to the view model, fills in the country, currency, update time and a read-only
 * payout method row, and wires up the send button and the flag tap. The toolbar and back behaviour
 * depend on whether the flow was entered from home. Loading, send-button state and each new ui
 * model arrive through base-class overrides, and each model is also copied into a view model
 * scoped to the payout-method nav graph. navigateNext chooses between stepping up one screen and
 * leaving for onboarding.
 */
package com.ralremex.passenger.ui.checkrate.advanced

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs
import app.checkrate.AdvancedCheckRateFragmentArgs
import clicks.onThrottledClick
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.InputRateAndCurrency
import com.ralremex.passenger.common.ui.user.UserViewModel
import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator
import com.ralremex.passenger.data.model.parcelable.hasOnlyIndividualType
import com.ralremex.passenger.ui.checkrate.advanced.uimodel.AdvancedCheckRateUiModel
import com.ralremex.passenger.ui.checkrate.shared.SendMoneyFlowViewModel
import com.google.android.gms.internal.mlkit_common.I
import com.google.android.play.core.appupdate.h
import com.google.android.play.core.appupdate.j
import dagger.hilt.android.AndroidEntryPoint
import app.binding.AdvancedCheckRateBinding
import app.binding.SkeletonScreenBinding
import extensions.setOnBackPressed
import javax.inject.Inject
import app.checkrate.CheckRateNavigation
import app.checkrate.CheckRateEventHandler
import kotlin.jvm.internal.o
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainThreadScheduler
import app.ui.dispatch.NavigateToAction
import app.navigation.actions.NavigationHelper
import app.onboarding.navigation.SplashNavigator
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.binding.SkeletonScreenBinding as BaseBinding
import views.setViewEnabled
import views.setViewVisible

@AndroidEntryPoint
class AdvancedCheckRateFragment : Hilt_AdvancedCheckRateFragment<SkeletonScreenBinding>() {
    @Inject lateinit var onboardingNavigator: SplashNavigator
    /**
     * Activity-scoped, so the same user model is shared with the other fragments of the host
     * activity.
     */
    private val userViewModel by activityViewModels<UserViewModel>()
    /**
     * Scoped to the select_payout_method_nav_graph back-stack entry, so every screen in that graph
     * sees one instance, which lives while the graph stays on the back stack.
     */
    private val sendMoneyFlowViewModel by hiltNavGraphViewModels<SendMoneyFlowViewModel>(R.id.select_payout_method_nav_graph)
    /**
     * Carries the parcel, read for its recipient types and payout data, and the flowIndicator that
     * picks the toolbar and navigation behaviour.
     */
    val navArgs by navArgs<AdvancedCheckRateFragmentArgs>()

    override val contentBinding: AdvancedCheckRateBinding
        get() = binding.contentBinding

    /** The screen's navigation and flow model under the names its callbacks use. */
    val navigator: app.navigation.actions.Navigator get() = selectPayoutMethodNavigator

    /**
     * JvmName makes this compile to sendMoneyFlowViewModel() on the JVM instead of
     * getSendMoneyFlowViewModel().
     */
    @JvmName("sendMoneyFlowViewModel")
    fun getSendMoneyFlowViewModel(): SendMoneyFlowViewModel = sendMoneyFlowViewModel

    /**
     * Returns the same selectPayoutMethodNavigator object as navigator, typed as NavigationHelper.
     */
    fun getNavController(): app.navigation.actions.NavigationHelper = selectPayoutMethodNavigator

    fun navigateBack() = selectPayoutMethodNavigator.navigateBack()

    /**
     * The send-money button. The user's session decides the next step (CheckRateNavigation
     * kind 0): signed out goes to sign-up, verified to the recipients, any other state is asked to
     * complete the registration.
     */
    fun navigateToSendMoney() = CheckRateNavigation(this, 0).invoke()

    fun navigateNext() = navigateNext(this)

    /** Leaves the check-rate flow for the main screen (confirming the complete-registration dialog). */
    fun navigateToHome() = onboardingNavigator.navigateToMain()

    /**
     * The toolbar's right button (close) outside the home flow: CheckRateNavigation kind 1,
     * navigateNext, which leaves the check rate for the onboarding.
     */
    fun handleRequestApproval() = CheckRateNavigation(this, 1).invoke()

    /**
     * The receive country's flag: back to the country selection this flow started from
     * (the graph's start destination, selectCountryFragment).
     */
    fun navigateToCountryChange() {
        getNavController().getNavController().popBackStack(R.id.selectCountryFragment, false)
    }

    override fun setSendButtonEnabled(sendButtonEnabled: Boolean) {
        // Skips the write when the button already has the requested state, so repeated calls do
        // not touch the view.
        if (binding.btAdvancedCheckRateSendMoney.isEnabled == sendButtonEnabled) return

        binding.btAdvancedCheckRateSendMoney.isEnabled = sendButtonEnabled
    }

    override fun setSendButtonLoading(sendButtonLoading: Boolean) {
        if (binding.btAdvancedCheckRateSendMoney.loading == sendButtonLoading) return

        binding.btAdvancedCheckRateSendMoney.loading = sendButtonLoading

        // Starting the spinner also disables the button, but ending it does not re-enable it; a
        // later setSendButtonEnabled(true) is needed for that.
        if (sendButtonLoading) setSendButtonEnabled(false)
    }

    override fun setContentLoading(isLoading: Boolean) {
        with(binding) {
            // Loading true hides the content and the send button and shows the footer and
            // skeleton; false reverses all four.
            contentBinding.rootLayout.setViewVisible(!isLoading)
            footerBinding.root.setViewVisible(isLoading)
            btAdvancedCheckRateSendMoney.setViewVisible(!isLoading)
            setSkeletonVisible(skeletonLayout, isLoading)
        }
    }

    /**
     * Each user emission calls onUserLoaded on the main thread; an error is swallowed and ends the
     * subscription without a callback.
     */
    fun observeUserInfo(onUserLoaded: (app.auth.session.ImageFile) -> Unit) {
        disposables.add(
            (userViewModel.user as io.reactivex.rxjava3.core.Observable<app.auth.session.ImageFile>).subscribeOn(schedulersProvider.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribeBy(
                    onError = { },
                    onNext = { onUserLoaded(it) }
                )
        )
    }

    /**
     * First navigates through the action to the onboarding flow, passing this fragment's
     * destination id, then asks the SplashNavigator to open onboarding.
     */
    fun navigateToOnboarding() {
        NavigationHelper.navigate(
            getNavController(),
            NavigateToAction(R.id.action_AdvancedCheckRateFragment_to_OnboardingFlow),
            R.id.advancedCheckRateFragment,
        )
        onboardingNavigator.openOnboarding()

    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): BaseBinding
            = SkeletonScreenBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (viewModel.inputs as AdvancedCheckRateViewModel).setParcel(navArgs.parcel)
        bindParcel(navArgs.parcel)
        with(binding) {
            when(navArgs.flowIndicator) {
                // From home, only the back button shows, and both it and the system back press
                // call navigateBack instead of closing the flow.
                SelectPayoutMethodIndicator.SEND_MONEY_FROM_HOME -> {
                    toolbar.showLeftButton = true
                    toolbar.showRightButton = false
                    toolbar.leftButtonListener = { navigateBack() }
                    setOnBackPressed { navigateBack() }
                }

                else -> {
                    // Any other entry keeps the toolbar's default button visibility and routes the
                    // right button to handleRequestApproval.
                    toolbar.rightButtonListener = { handleRequestApproval() }
                }
            }
            // The skeleton layout is registered here but only initialised at initSkeleton below,
            // after the content views are filled.
            addSkeletonLayout(skeletonLayout)
            val payoutMethodUiModel = navArgs.parcel.o()
            (contentBinding.updatedTime as AppCompatTextView).text = getString(
                R.string.advanced_check_rate_updated_at, payoutMethodUiModel.updatedAt
            )
            (contentBinding.checkRate as InputRateAndCurrency).setCountryCurrency(
                payoutMethodUiModel.country.countryCode, payoutMethodUiModel.currency
            )

            val checkRateUiModel = payoutMethodUiModel.I()
            val payoutMethodDropdown = contentBinding.payoutMethodDropdown as AdvancedCheckRateBinding
            (payoutMethodDropdown.promoCode as AppCompatImageView).setImageResource(
                checkRateUiModel.payoutMethod.h()
            )
            (payoutMethodDropdown.updatedTime as AppCompatTextView).text =
                requireContext().j(checkRateUiModel.payoutMethod)
            // The payout method row is display-only here: it is disabled and its rate group is
            // hidden.
            payoutMethodDropdown.rootLayout.setViewEnabled(false)
            (payoutMethodDropdown.payoutRate as Group).setViewVisible(false)
            super.initSkeleton()

            disposables.add(btAdvancedCheckRateSendMoney.onThrottledClick {
                navigateToSendMoney()
            })

            val checkRateInput = contentBinding.checkRate as InputRateAndCurrency
            checkRateInput.setShowArrow(true)
            // Tapping the rate input's flag, which now shows an arrow, returns to country
            // selection.
            disposables.add((checkRateInput.binding.vInputRateAndCurrencyFlag as View).onThrottledClick {
                navigateToCountryChange()
            })
        }

        super.bindContent()

        observeUserInfo(CheckRateEventHandler(this, 1))
    }

    override fun submitUiModel(uiModel: AdvancedCheckRateUiModel) {
        // Besides the base handling, each model is pushed into the nav-graph-scoped flow view
        // model, so other screens of the payout-method graph can read the latest state.
        super.submitUiModel(uiModel)
        sendMoneyFlowViewModel.uiModelState.update(uiModel)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * From home, with recipient types not limited to individuals, navigation just steps up one
         * screen; every other case leaves for onboarding. For example, flowIndicator
         * SEND_MONEY_FROM_HOME with hasOnlyIndividualType true goes to navigateToOnboarding.
         */
        @JvmStatic
        fun navigateNext(
            fragment: AdvancedCheckRateFragment
        ) {
            with(fragment) {
                if (navArgs.flowIndicator == SelectPayoutMethodIndicator.SEND_MONEY_FROM_HOME &&
                    !navArgs.parcel.recipientTypes.hasOnlyIndividualType
                ) {
                    getNavController().navigateUp()
                } else {
                    navigateToOnboarding()
                }
            }
        }
    }
}

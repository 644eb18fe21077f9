/*
 * Builds the sign-up welcome screen. It shows a swipeable pager of injected page models with a dot
 * indicator and a language stripe, and has buttons that pass navigation to the injected navigator.
 * onViewCreated runs four setup steps in a fixed order: read the navigation arguments and redirect
 * a reset-PIN flow, wire the pager and active language, attach throttled click handlers, then
 * subscribe to language updates. Every Rx subscription goes into the shared disposables. The view
 * model is shared with the hosting activity.
 */
package com.ralremex.passenger.ui.signup.introduction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import app.nav.visa.OnboardingCallback as LanguageChangedCallback
import clicks.throttleClicks
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.LanguageStripeView
import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator
import com.ralremex.passenger.usecase.tracking.ScreenName
import app.consumers.UiEventConsumer
import dagger.hilt.android.AndroidEntryPoint
import databinding.IntroductionBinding
import introduction.IntroductionPagerAdapter
import app.introduction.IntroductionFlowAction
import app.introduction.IntroductionFragmentArgs
import app.introduction.IntroductionToResetPinAction
import app.introduction.IntroductionToSignInAction
import javax.inject.Inject
import me.relex.circleindicator.CircleIndicator3
import app.navigation.actions.NavigationHelper
import app.onboarding.navigation.SplashNavigator
import schedulers.SchedulersProvider
import androidx.viewbinding.ViewBindings as ViewLookup
import fragmentbinding.binding

@AndroidEntryPoint
class IntroductionFragment : Hilt_IntroductionFragment<IntroductionBinding>() {

    @Inject
    lateinit var onboardingNavigator: SplashNavigator

    @Inject
    lateinit var introductionPagerUiModels: List<introduction.IntroductionPagerItemUiModel>

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    /**
     * The owner is the activity, so the view model outlives this fragment's view, and fragments in
     * the same activity that use this call share one instance.
     */
    val viewModel: Lazy<IntroductionViewModel> = viewModels(ownerProducer = { requireActivity() })

    private val args: IntroductionFragmentArgs by navArgs()

    override fun getScreenName(): String = ScreenName.WELCOME_SCREEN.screenName

    /**
     * Looks up each child in a fixed order, and the nesting stops at the first null. For example,
     * if lsvLanguage is absent, id is left at R.id.lsvLanguage and the exception names that view.
     */
    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): IntroductionBinding {
        val view = layoutInflater.inflate(R.layout.fragment_introduction, container, false)
        // id holds the last looked-up view so a missing one can be reported by name
        var id = R.id.btIntroductionSignIn
        val btIntroductionSignIn = ViewLookup.findChildViewById<android.view.View>(view, id) as Button?
        if (btIntroductionSignIn != null) {
            id = R.id.btIntroductionSignUp
            val btIntroductionSignUp = ViewLookup.findChildViewById<android.view.View>(view, id) as Button?
            if (btIntroductionSignUp != null) {
                id = R.id.ciIntroductionIndicator
                val ciIntroductionIndicator = ViewLookup.findChildViewById<android.view.View>(view, id) as CircleIndicator3?
                if (ciIntroductionIndicator != null) {
                    id = R.id.lsvLanguage
                    val lsvLanguage = ViewLookup.findChildViewById<android.view.View>(view, id) as LanguageStripeView?
                    if (lsvLanguage != null) {
                        id = R.id.tvIntroductionCheckRates
                        val tvIntroductionCheckRates = ViewLookup.findChildViewById<android.view.View>(view, id) as TextView?
                        if (tvIntroductionCheckRates != null) {
                            id = R.id.vpIntroduction
                            val vpIntroduction = ViewLookup.findChildViewById<android.view.View>(view, id) as ViewPager2?
                            if (vpIntroduction != null) {
                                // The root view is cast to ConstraintLayout, so a layout with a
                                // different root type throws ClassCastException here.
                                return IntroductionBinding(
                                    view as ConstraintLayout,
                                    btIntroductionSignIn,
                                    btIntroductionSignUp,
                                    ciIntroductionIndicator,
                                    lsvLanguage,
                                    tvIntroductionCheckRates,
                                    vpIntroduction
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData runs first, so a reset-PIN redirect is requested before any views are wired.
        // The remaining steps still run on this instance afterwards.
        initData()
        initView()
        initViewListener()
        initBindData()
    }

    private fun initData() {
        // Only the RESET_PIN indicator causes a redirect. Any other value leaves the welcome
        // screen showing.
        if (args.flowIndicator == OnboardingFlowIndicator.RESET_PIN) {
            val phoneNumber = args.phoneNumber
            val deviceFingerprint = args.deviceFingerprint
            // If either argument is null, the flow falls back to sign-in with the SIGN_IN
            // indicator. When both are present, they are forwarded unchanged to the reset-PIN
            // action.
            if (phoneNumber == null || deviceFingerprint == null) {
                onboardingNavigator.navigateSafely(
                    IntroductionToSignInAction(OnboardingFlowIndicator.SIGN_IN),
                    R.id.introductionFragment
                )
            } else {
                onboardingNavigator.navigateSafely(
                    IntroductionToResetPinAction(
                        OnboardingFlowIndicator.RESET_PIN,
                        phoneNumber,
                        deviceFingerprint
                    ),
                    R.id.introductionFragment
                )
            }
        }
    }

    private fun initView() = with(binding) {
        vpIntroduction.adapter =
            IntroductionPagerAdapter(introductionPagerUiModels).apply {
                // The indicator observes the adapter, so its dot count follows changes to the
                // adapter's data.
                registerAdapterDataObserver(ciIntroductionIndicator.adapterDataObserver)
            }
        ciIntroductionIndicator.setViewPager(vpIntroduction)

        // Uses the language code of the current configuration locale, for example "de" on a German
        // device. It falls back to "en" when any step of the chain is null.
        val currentLanguage =
            requireContext().resources?.configuration?.locale?.language ?: LANGUAGE_EN
        lsvLanguage.setActiveButton(currentLanguage)
    }

    private fun initViewListener() = with(binding) {
        // The integer passed to IntroductionFlowAction differs for each view (0, 1 and 2) and is
        // passed as given. Each subscription is held in disposables so that it is released with
        // them.
        disposables.add(
            btIntroductionSignUp.throttleClicks(IntroductionFlowAction(onboardingNavigator, 0))
        )

        disposables.add(
            btIntroductionSignIn.throttleClicks(IntroductionFlowAction(onboardingNavigator, 1))
        )

        disposables.add(
            tvIntroductionCheckRates.throttleClicks(IntroductionFlowAction(onboardingNavigator, 2))
        )

        // Unlike the click handlers, this callback is set directly on the view and is not added to
        // disposables.
        lsvLanguage.setOnLanguageChanged(LanguageChangedCallback(this@IntroductionFragment, 5))
    }

    private fun initBindData() {
        // The upstream is subscribed on the io scheduler and observed on the ui scheduler, so
        // UiEventConsumer always receives items on the UI thread.
        disposables.add(
            viewModel.value.self.languageUpdated
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(UiEventConsumer(this, 4))
        )
    }

    companion object {
        /**
         * Fallback language code, used when the configuration exposes no locale.
         */
        private const val LANGUAGE_EN = "en"
    }
}

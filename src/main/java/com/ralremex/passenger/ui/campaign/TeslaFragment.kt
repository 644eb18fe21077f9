/*
 * Shows a campaign screen built on a view-bound base fragment. In onViewCreated, two text views
 * are each given a full text, a clickable phrase and a URL string through k, and the check-winner
 * button runs a TeslaFragmentAction. The ticket count is rendered from CampaignViewModel's state
 * stream. The state stream, the event stream and the click subscription all go into the inherited
 * disposables.
 */
package com.ralremex.passenger.ui.campaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import clicks.onThrottledClick
import com.bumptech.glide.k
import com.ralremex.passenger.R
import com.ralremex.passenger.usecase.tracking.ScreenName
import dagger.hilt.android.AndroidEntryPoint
import app.binding.TeslaFragmentBinding
import javax.inject.Inject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainThreadScheduler
import app.onboarding.navigation.MainNavigator
import schedulers.SchedulersProvider
import app.binding.TeslaFragmentBinding as BaseBinding

@AndroidEntryPoint
class TeslaFragment: Hilt_TeslaFragment<TeslaFragmentBinding>() {
    @Inject lateinit var navigator: MainNavigator
    @Inject
    lateinit var schedulersProvider: SchedulersProvider
    /**
     * Scoped to this fragment itself (the owner lambda returns this), so the model is not shared
     * with the activity or sibling fragments.
     */
    private val campaignViewModel: CampaignViewModel by viewModels({ this})
    /**
     * Fixed at construction from ScreenName.OWNDEE_SCREEN; getScreenName returns it unchanged.
     */
    private var screenName = ScreenName.OWNDEE_SCREEN.getScreenName()
    companion object {
        const val DEFAULT_VALUE = 0

    }

    override fun getScreenName(): String {
        return screenName
    }


    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): BaseBinding {
        return TeslaFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both toolbar buttons get empty listeners, so tapping them has no effect on this screen.
        binding.toolbar.leftButtonListener = {}
        binding.toolbar.rightButtonListener = {}
        binding.atvTermsAndCondition.k(
            requireContext(),
            fullString = getString(R.string.campaign_terms_condition_details),
            mainLastWords = getString(R.string.campaign_terms_condition_clickable),
            mainTermUrlLink = getString(R.string.url_owndee_tesla),
        )

        binding.atvNote.k(
            requireContext(),
            fullString = getString(R.string.campaign_rules),
            mainLastWords = getString(R.string.campaign_rules_clickable),
            subTermLink = getString(R.string.campaign_rules_clickable),
            mainTermUrlLink = getString(R.string.url_owndee_tesla)
        )

        // Repeat taps are throttled, so the action does not run several times for one burst of
        // taps.
        disposables.add(binding.btCheckWinner.onThrottledClick {
            app.campaign.TeslaFragmentAction(this, 2).invoke()
        })

        with(campaignViewModel.self) {
            // Work starts on the io scheduler, but results are observed on the Android main
            // thread, which touching binding requires.
            disposables.add(stateSubject
                .subscribeOn(schedulersProvider.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe { fragmentState ->

                    when (fragmentState) {
                        is TeslaFragmentState.UiModelState -> {
                            with(fragmentState.uiModel) {
                                // The ticket count is shown in thousands, using integer division
                                // and digit grouping: 1234567 becomes 1234, printed as 1,234 where
                                // the locale groups with commas, and any value under 1000 shows 0.
                                binding.atvTicket.parseValueToTextView(DEFAULT_VALUE, ticket/1000, "%,d")
                            }
                        }
                    }
                })

            disposables.add(eventSubject
                .subscribeOn(schedulersProvider.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe { event ->
                    when(event) {
                        is TeslaFragmentEvent.ShowErrorToast -> {
                        }
                    }
                })
        }
    }
}

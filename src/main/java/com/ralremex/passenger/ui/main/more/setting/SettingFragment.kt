/*
 * Builds a settings screen with a back button, an entry to consent management and a biometric
 * switch. The biometric state is reduced to one boolean: true if any emission of biometricUseCase
 * is true, and false on an error. The switch is set to that value before
 * SettingFragmentToggleHandler is attached, so the initial setChecked never reaches the handler.
 * Separate streams from the view model and from the activity-scoped UserViewModel drive the
 * switch's enabled state and its visibility. Every stream is subscribed on io and observed on ui,
 * and each one is kept in disposables.
 */
package com.ralremex.passenger.ui.main.more.setting

import com.ralremex.passenger.ui.main.more.requireNavigator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import clicks.throttleClicks
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.user.UserViewModel
import com.ralremex.passenger.databinding.FragmentSettingBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.onboarding.navigation.MainNavigator
import app.setting.callbacks.SettingFragmentToggleHandler
import navigation.TopLevelActivityNavigator as FirebaseConsentManager
import schedulers.SchedulersProvider
import javax.inject.Inject
import com.ralremex.passenger.ui.main.more.setting.Hilt_SettingFragment as BindingContentFragment
import toolbarext.setLeftButtonListener
import toolbarext.setRightButtonListener
import toolbarext.setShowLeftButton
import toolbarext.setShowRightButton

@AndroidEntryPoint
class SettingFragment : BindingContentFragment<FragmentSettingBinding>() {

    @Inject
    lateinit var viewModelFactory: MainNavigator

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var consentManager: FirebaseConsentManager

    val viewModel: SettingViewModel by viewModels()

    /**
     * This view model is scoped to the activity, so it is shared with the activity's other
     * fragments and outlives this screen.
     */
    private val userViewModel: UserViewModel by activityViewModels()

    override fun isLightStatusBar(): Boolean
        = false

    companion object { const val REQUEST_CODE = 0 }

    override fun createViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentSettingBinding =
        FragmentSettingBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar's left button pops back to the previous destination instead of navigating to
        // a fixed one.
        binding.atSetting.setLeftButtonListener {
            requireNavigator().navigateUp()
        }

        // Throttled clicks on the consent row open consent management, and the click subscription
        // is kept in disposables with the others.
        disposables.add(
            binding.otvvSettingConsent.throttleClicks {
                requireNavigator().navigate(R.id.action_List_ConsentManagement)
            }
        )

        // Initial biometric state; falls back to disabled on error
        // Once it is shown, the switch's changes go to SettingFragmentToggleHandler (kind 0).
        disposables.add(
            viewModel.biometricUseCase.execute(Unit)
                .any { it }
                .onErrorResumeNext { Single.just(false) }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribeBy(onSuccess = { binding.otsvSettingBiometric.setChecked(it); binding.otsvSettingBiometric.setOnCheckedChangedListener(SettingFragmentToggleHandler(this, 0)) })
        )

        // Each emission sets whether the switch accepts input. An emission of false leaves the
        // switch visible but disabled, keeping whatever checked state it already has.
        disposables.add(
            viewModel.isEnabledSwitch()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribeBy(onNext = { binding.otsvSettingBiometric.isEnabled = it })
        )

        // The emitted user state is ignored: any emission, whatever its value, shows the switch.
        disposables.add(
            userViewModel.selfAlias.getCurrentUserState()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe {
                    // Until the first user state arrives, the switch keeps the visibility set by
                    // the layout.
                    binding.otsvSettingBiometric.isVisible = true
                }
        )
    }
}

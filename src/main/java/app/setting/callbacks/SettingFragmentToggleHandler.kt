/*
 * Handles the biometric switch on the settings screen, with caseIndex setting the role of one
 * reusable callback. Case 1 shows a BiometricToggleState on the switch and then attaches a case-0
 * handler as its checked listener. Case 0 reacts to a toggle: turning on runs the consent-store
 * use case and passes its String result to a case-3 handler, and turning off writes false through
 * the preference store. Case 2 enables or disables the switch, and case 3 opens the PIN flow for
 * enabling biometric auth.
 */
package app.setting.callbacks

import app.binding.SettingBinding
import app.enterphone.navigation.ViewModelActionRunnable as ViewModelAction
import app.dispatch5.ActionConsumer as ViewModelCallback
import com.ralremex.passenger.data.model.parcelable.BackButtonBehavior
import com.ralremex.passenger.data.model.parcelable.PinFlowIndicator
import com.ralremex.passenger.ui.main.more.setting.SettingFragment
import com.ralremex.passenger.ui.main.more.setting.SettingViewModel
import com.ralremex.passenger.ui.main.more.setting.data.BiometricToggleState
import io.reactivex.rxjava3.kotlin.subscribeBy
import fragmentbinding.binding

internal class SettingFragmentToggleHandler(val settingFragment: SettingFragment, val caseIndex: Int) : Function1<Any?, Unit> {
  final override fun invoke(el: Any?) {
    when (this.caseIndex) {
      0 -> {
        if (el as Boolean) {
          SettingFragment.REQUEST_CODE
          // Work runs on the io scheduler and the result arrives on the main thread, where case 3
          // starts navigation. The subscription is added to the fragment's disposables.
          val disposable = settingFragment.viewModel.inputs.consentStore.execute(Unit)
            .subscribeOn(settingFragment.schedulersProvider.io())
            .observeOn(settingFragment.schedulersProvider.mainThread())
            .subscribeBy(onSuccess = SettingFragmentToggleHandler(settingFragment, 3))
          settingFragment.disposables.add(disposable)
          return
        }
        SettingFragment.REQUEST_CODE
        val self: SettingViewModel = settingFragment.viewModel.inputs
        self.addDisposable(self.preferenceStore.execute(false)
          .doOnSubscribe(ViewModelCallback(self, 17))
          .doOnComplete(ViewModelAction(self, 3))
          .subscribe())
        return
      }
      1 -> {
        val viewModel: BiometricToggleState = el as BiometricToggleState
        SettingFragment.REQUEST_CODE
        val binding: SettingBinding = settingFragment.binding as SettingBinding
        // Ordinal 0 checks the switch, 1 unchecks it and 2 disables it. Any other ordinal leaves
        // the switch unchanged, but the listener is still attached.
        when (viewModel.ordinal) {
          0 -> binding.biometricSwitch.setChecked(true)
          1 -> binding.biometricSwitch.setChecked(false)
          2 -> binding.biometricSwitch.setEnabledSwitch(false)
        }
        (settingFragment.binding as SettingBinding).biometricSwitch.setOnCheckedChangedListener(SettingFragmentToggleHandler(settingFragment, 0))
        return
      }
      2 -> {
        val enable: Boolean = el as Boolean
        SettingFragment.REQUEST_CODE
        val binding: SettingBinding = settingFragment.binding as SettingBinding
        binding.biometricSwitch.setEnabledSwitch(enable)
        return
      }
      else -> settingFragment.consentManager.navigateToPin(BackButtonBehavior.NAVIGATE_BACK,
        PinFlowIndicator.ENABLE_BIOMETRIC_AUTH, el as String)
    }
  }
}

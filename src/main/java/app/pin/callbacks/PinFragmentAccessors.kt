package app.pin.callbacks

import app.onboarding.navigation.MainNavigator
import app.onboarding.navigation.OnboardingNavigator
import com.ralremex.passenger.ui.common.pin.PinFragment
import com.ralremex.passenger.ui.common.pin.PinViewModel
import rx.SchedulersProvider

// PinFragment's injected fields and view model under the getter names that the PIN callbacks call.

fun PinFragment.getPinViewModel(): PinViewModel = pinViewModel

fun PinFragment.getSchedulersProvider(): SchedulersProvider = schedulersProvider

fun PinFragment.getMainNavigator(): MainNavigator = mainNavigator

fun PinFragment.getAuthenticationNavigator(): OnboardingNavigator = authenticationNavigator

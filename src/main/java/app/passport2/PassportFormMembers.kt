package app.passport2

import com.google.mlkit.common.sdkinternal.b_2
import com.ralremex.passenger.ui.signup.passport.confirmation.PassportConfirmationFragment
import com.ralremex.passenger.ui.signup.passport.confirmation.PassportConfirmationViewModel

/*
 * The passport confirmation helpers read and replace a form-state holder's value as a property,
 * and reach the screen's view model through viewModelHolder.
 */

var <T : Any> b_2<T>.value: T
    get() = c0()
    set(value) = f0(value)

val PassportConfirmationFragment.viewModelHolder: PassportConfirmationViewModel
    get() = getPassportConfirmationViewModel()

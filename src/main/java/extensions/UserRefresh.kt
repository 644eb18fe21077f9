@file:JvmName("UserRefresh")

package extensions

import app.util2.UseCaseRunner
import com.ralremex.passenger.common.ui.user.UserViewModel

/**
 * UserViewModel.refreshUser(force, onComplete) in its
 * default-argument form, as app.signup.helpers.RegistrationFormConsumer calls it.
 */
fun refreshUser(viewModel: UserViewModel, force: Boolean, onComplete: (() -> Unit)?, mask: Int) =
    UseCaseRunner.run(viewModel, force, onComplete, mask)

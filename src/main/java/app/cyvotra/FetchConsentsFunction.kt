/*
 * Turns the view model's fetchConsents() into a () -> Unit that can be passed as a callback.
 */
package app.cyvotra

import com.ralremex.passenger.ui.main.more.setting.consent.ConsentManagementViewModel

// Reference to ConsentManagementViewModel.fetchConsents().
internal class FetchConsentsFunction(
    private val viewModel: ConsentManagementViewModel,
) : () -> Unit {
    override fun invoke(): Unit = viewModel.fetchConsents()
}

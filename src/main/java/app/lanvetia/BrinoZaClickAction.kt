/*
 * Runs one click handler chosen by index. Indices 0 to 3 push urls.facebook, urls.line, the email
 * or the phone from the view model's dataStore into the matching subject, and do nothing while
 * dataStore is null. Indices 4 and 5 navigate back, and any other index finishes the host
 * activity.
 */
package app.lanvetia

import app.navigation.actions.NavigationHelper
import com.ralremex.passenger.ui.main.more.brinoza.BrinoZaFragment

class BrinoZaClickAction(
    private val fragment: BrinoZaFragment,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                val viewModel = fragment.viewModel.brinoZaViewModel
                val urls = viewModel.dataStore
                // dataStore stays null until a value is assigned, for example by
                // BrinoZaViewModelCallback, so a click before then is silently dropped.
                if (urls != null) {
                    viewModel._externalUrlResource.onNext(urls.facebook)
                }
            }
            1 -> {
                val viewModel = fragment.viewModel.brinoZaViewModel
                val urls = viewModel.dataStore
                if (urls != null) {
                    viewModel._externalUrlResource.onNext(urls.line)
                }
            }
            2 -> {
                val viewModel = fragment.viewModel.brinoZaViewModel
                val urls = viewModel.dataStore
                if (urls != null) {
                    viewModel._emailResource.onNext(urls.email)
                }
            }
            3 -> {
                val viewModel = fragment.viewModel.brinoZaViewModel
                val urls = viewModel.dataStore
                if (urls != null) {
                    viewModel._phoneResource.onNext(urls.phone)
                }
            }
            4 -> {
                (fragment.mainNavigator as NavigationHelper).navigateBack()
            }
            5 -> {
                (fragment.mainNavigator as NavigationHelper).navigateBack()
            }
            else -> fragment.requireActivity().finish()
        }
    }
}

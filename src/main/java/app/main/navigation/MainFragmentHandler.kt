/*
 * Handles a value for MainFragment according to mode and always returns Unit. Mode 0 switches the
 * parent menu on or off from the session state. Mode 1 shows a toast for a throwable. Any other
 * mode enables or disables the recipient, send-money and history bottom navigation items.
 */
package app.main.navigation

import app.auth.session.ExpiredOrRevoked
import app.auth.session.ImageFile
import app.auth.session.LoggedInNonVerified
import app.auth.session.LoggedInVerified
import app.auth.session.LoggedOut
import app.auth.session.NotLoggedIn
import app.binding.NavigationBarBinding
import app.ui.input.showToast
import com.ralremex.passenger.ui.main.MainFragment
import com.ralremex.passenger.ui.main.Screen
import fragmentbinding.binding

class MainFragmentHandler(
	val fragment: MainFragment,
	val mode: Int
) : (Any?) -> Any? {
	override fun invoke(it: Any?): Any? {
		when (mode) {
			0 -> {
				val sessionState = it as ImageFile
				val parentViewModel = fragment.mainViewModel.value.parentViewModel
				val isRestricted = sessionState is LoggedOut ||
					sessionState is NotLoggedIn ||
					sessionState is ExpiredOrRevoked ||
					sessionState is LoggedInNonVerified
				// A restricted state turns the menu off and LoggedInVerified turns it on; any
				// other state leaves the menu unchanged.
				if (isRestricted) {
					parentViewModel.menuEnabled.safeSetValue(value = false)
				} else if (sessionState is LoggedInVerified) {
					parentViewModel.menuEnabled.safeSetValue(value = true)
				}
			}
			
			1 -> {
				val throwable = it as Throwable
				val context = fragment.requireContext()
				showToast(fragment = fragment, message = com.bumptech.glide.e_2.p(context, throwable))
			}
			
			else -> {
				val isVerified = it as Boolean
				// Enum ordinals are used as menu item positions, so the bottom menu order must
				// match Screen's declaration order.
				arrayOf(
					Screen.RECIPIENT_LIST.ordinal,
					Screen.SEND_MONEY.ordinal,
					Screen.HISTORY.ordinal,
				).forEach { position ->
					(fragment.binding as NavigationBarBinding).bottomNavigation.menu.getItem(position).isEnabled = isVerified
				}
			}
		}
		return Unit
	}
}

/*
 * Handles values emitted to the send-money fragment, with the integer type choosing how the
 * untyped value is cast and used. Type 0 takes a session state for the avatar, type 1 a URL for a
 * dialog offering to open it, type 2 ignores the value and shows an OK dialog, and any other type
 * reports an error. A cast throws ClassCastException if the value has another type.
 */
package app.sendmoney

import com.ralremex.passenger.R
import app.auth.session.LoggedInVerified
import app.auth.session.ImageFile
import com.ralremex.passenger.ui.main.sendmoney.SendMoneyFragment
import app.binding.TransferConfirmBinding
import app.alertdialog.showAlertDialog

class SendMoneyObserver(val fragment: SendMoneyFragment, val type: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // Only a LoggedInVerified state updates the avatar, with the profile's avatar URL
                // and null as the second argument; other ImageFile states are ignored.
                val it = p1 as ImageFile
                when (it) {
                    is LoggedInVerified -> (fragment.binding as TransferConfirmBinding)
                        .vSendMoneyUserAvatar
                        .setUserInfo(
                            it.userProfile.avatarUrl,
                            null
                        )

                    else -> {}
                }
            }

            1 -> {
                val url = p1 as String
                val context = fragment.requireContext()
                // The URL is opened only from the negative button's click; no positive action is
                // passed here.
                showAlertDialog(
                    context = context,
                    title = context.getString(R.string.payment_option_go_to_scb_app_title),
                    message = context.getString(R.string.payment_option_go_to_scb_app_message),
                    negativeButtonClick = {
                        fragment.openUrlInKPlus(url)
                    },
                )
            }

            2 -> {
                SendMoneyFragment.showOkDialog(
                    fragment,
                    title = fragment.getString(R.string.payment_option_dialog_continue_with_kplus_title),
                    message = fragment.getString(R.string.payment_option_dialog_continue_with_kplus_message)
                )
            }

            else -> {
                // Any type other than 0, 1 or 2 treats the value as a Throwable for the fragment's
                // error handling.
                fragment.handleError(p1 as Throwable)
            }
        }
    }
}

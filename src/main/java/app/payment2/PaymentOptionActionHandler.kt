/*
 * Runs one payment-option screen action chosen by a fixed id. Ids 5 and 6 return objects: a
 * non-dismissible loading dialog config and an adapter wired to PaymentOptionCallback. Every other
 * id runs a side effect through invoke2 and returns Unit.
 */
package app.payment2

import androidx.navigation.ActionOnlyNavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment
import com.ralremex.passenger.ui.main.sendmoney.option.PaymentOptionFragment
import app.payment3.PaymentOptionAdapter

class PaymentOptionActionHandler(
    val fragment: PaymentOptionFragment,
    val actionId: Int
) : () -> Any {
    override fun invoke(): Any {
        when (actionId) {
            5 -> {
                val dismissible = false

                return LoadingProgressDialogFragment.DialogConfig(dismissible)
            }

            6 -> {
                // Adapter taps reach PaymentOptionCallback with id 2, its selected-option branch.
                val paymentOptionListener = PaymentOptionCallback(fragment, 2)

                return PaymentOptionAdapter(paymentOptionListener)
            }

            else -> {
                invoke2()
                return Unit
            }
        }
    }

    /**
     * From invoke this is reached only for ids other than 5 and 6; if called directly with 5 or 6,
     * it falls to the else branch.
     */
    fun invoke2() {
        val mFragment = fragment
        when (actionId) {
            0 -> {
                // Loads options for the send-money parcel taken from the fragment's navigation
                // arguments.
                mFragment.paymentOptionViewModel.self.loadOptions(mFragment.args.sendMoneyParcel)
            }

            1 -> {
                mFragment.navigator.navigateBack()
            }

            2 -> {
                mFragment.navigator.navigateBack()
            }

            3 -> {
                // Ids 3, 4 and any unlisted id all set the bottom sheet behavior to state 4, and
                // ids 1 and 2 both navigate back.
                val behavior = mFragment.standardBottomSheetBehavior

                behavior.setState(4)
            }

            4 -> {
                val behavior = mFragment.standardBottomSheetBehavior

                behavior.setState(4)
            }

            7 -> {
                // Id 7 goes to the send-money screen, passing the payment option fragment id as
                // the second argument.
                mFragment.navigator
                    .navigate(ActionOnlyNavDirections(R.id.action_PaymentOptionFragment_to_SendMoneyFragment),
                        R.id.paymentOptionFragment)
            }

            else -> {
                mFragment.standardBottomSheetBehavior.setState(4)
            }
        }
    }
}

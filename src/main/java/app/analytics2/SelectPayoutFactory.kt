package app.analytics2

import android.content.Context
import android.content.Intent
import androidx.navigation.NavDirections
import app.main.navigation.MainToSelectPayoutFlowAction
import app.subscription.cancel.Converter
import com.ralremex.passenger.data.model.parcelable.PaymentInputParcel
import com.ralremex.passenger.data.model.parcelable.PayoutMethodParcel
import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator
import com.ralremex.passenger.ui.ActionActivity
import com.ralremex.passenger.ui.checkrate.advanced.uimodel.AdvancedCheckRateUiModel

/**
 * The merged class its callers name. It is the application
 * module instance AppComponent holds, the main screen's directions to the payout-method flow
 * ([MainToSelectPayoutFlowAction]), the intent that opens ActionActivity in a flow, and the
 * request-body converter that hands a RequestBody through unchanged.
 */
class SelectPayoutFactory {

    companion object {

        /** Passes a RequestBody through as it is. */
        @JvmField
        val requestBodyConverter: Converter = object : Converter {
            override fun apply(value: Any?): Any? = value
        }

        @JvmStatic
        fun createDirections(
            selectPayoutMethodIndicator: SelectPayoutMethodIndicator,
            paymentInputParcel: PaymentInputParcel? = null,
            payoutMethodParcel: PayoutMethodParcel? = null,
            advancedCheckRateUiModel: AdvancedCheckRateUiModel? = null
        ): NavDirections = MainToSelectPayoutFlowAction(
            selectPayoutMethodIndicator, paymentInputParcel, payoutMethodParcel, advancedCheckRateUiModel
        )

        @JvmStatic
        fun selectPayoutMethodDirections(
            selectPayoutMethodIndicator: SelectPayoutMethodIndicator,
            paymentInputParcel: PaymentInputParcel? = null,
            payoutMethodParcel: PayoutMethodParcel? = null,
            advancedCheckRateUiModel: AdvancedCheckRateUiModel? = null
        ): NavDirections = createDirections(
            selectPayoutMethodIndicator, paymentInputParcel, payoutMethodParcel, advancedCheckRateUiModel
        )

        /** The Java form of [createDirections] with defaults: bit 4 drops the payout method, bit 8 the rate model. */
        @JvmStatic
        @JvmName("create\$default")
        fun createWithDefaults(
            selectPayoutMethodIndicator: SelectPayoutMethodIndicator,
            paymentInputParcel: PaymentInputParcel?,
            payoutMethodParcel: PayoutMethodParcel?,
            advancedCheckRateUiModel: AdvancedCheckRateUiModel?,
            mask: Int
        ): NavDirections = createDirections(
            selectPayoutMethodIndicator,
            if (mask and 2 != 0) null else paymentInputParcel,
            if (mask and 4 != 0) null else payoutMethodParcel,
            if (mask and 8 != 0) null else advancedCheckRateUiModel
        )

        /** The intent that starts ActionActivity in [flow] (read back from the ARG_ACTION_FLOW extra). */
        @JvmStatic
        fun createIntent(context: Context, flow: ActionActivity.FlowIndicator): Intent =
            Intent(context, ActionActivity::class.java).putExtra("ARG_ACTION_FLOW", flow.value)
    }
}

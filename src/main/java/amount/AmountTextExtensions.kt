package amount

import android.widget.TextView
import format.AmountFormatter

/** Shows [amount] with [currency] in the text view, the currency at the [currencyTextSizeRes] size (AmountFormatter). */
fun TextView.setAmountText(amount: Any?, currency: String?, currencyTextSizeRes: Int) =
    AmountFormatter.setAmountText(this, amount, currency, currencyTextSizeRes)

/** The same, as the callers that name the amount currencyAmount and the size defaultTextSize call it. */
fun TextView.setAmountText(currencyAmount: String?, currency: String?, defaultTextSize: Int) =
    AmountFormatter.setAmountText(this, currencyAmount, currency, defaultTextSize)

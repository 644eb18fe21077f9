package amount

import android.widget.TextView
import format.AmountFormatter

/** Shows [amount] with [currency] in the text view, the currency at the [currencyTextSizeRes] size (AmountFormatter). */
fun TextView.setAmountText(amount: Any?, currency: String?, currencyTextSizeRes: Int) =
    AmountFormatter.setAmountText(this, amount, currency, currencyTextSizeRes)

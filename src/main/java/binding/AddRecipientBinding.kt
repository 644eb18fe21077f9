package binding

import android.widget.TextView
import app.binding.FormBinding

/** The recipient form's binding under the name d1.DispatchLambda uses. */
typealias AddRecipientBinding = FormBinding

/** The country-and-currency line of the recipient form. */
val FormBinding.tvRecipientCountryCurrency: TextView
    get() = tvAddRecipientCountryCurrency

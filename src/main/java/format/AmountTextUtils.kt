package format

import android.widget.EditText
import android.widget.TextView
import io.reactivex.rxjava3.core.Observable
import rxbinding.textview.TextViewTextChangeEvent
import schedulers.SchedulersProvider

/**
 * The amount and input helpers under the name the transfer payment screen uses: amounts with their
 * currency (see AmountFormatter), and the text changes of an input as events on the main thread.
 */
object AmountTextUtils {

    @JvmStatic
    fun setAmountText(view: TextView, amount: Any?, currency: String?, currencyTextSizeRes: Int) =
        AmountFormatter.setAmountText(view, amount, currency, currencyTextSizeRes)

    /** Each change of the input's text (the current text first), observed on the ui scheduler. */
    @JvmStatic
    fun textChanges(view: EditText, schedulers: SchedulersProvider): Observable<TextViewTextChangeEvent> =
        com.google.android.play.core.assetpacks.l0_2.f(view, schedulers)
}

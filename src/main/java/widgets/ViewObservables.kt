package widgets

import android.widget.AutoCompleteTextView
import format.AmountFormatter
import io.reactivex.rxjava3.core.Observable
import rxbinding.textview.TextViewTextChangeEvent

/**
 * The drop-down text change events under the name the bill payment screen uses
 * (billpayment.ui.support.BillPaymentFragmentObserver); the same stream as AmountFormatter.itemSelections.
 */
object ViewObservables {
    @JvmStatic
    fun autoCompleteChanges(view: AutoCompleteTextView, schedulers: schedulers.SchedulersProvider): Observable<TextViewTextChangeEvent> =
        AmountFormatter.itemSelections(view, schedulers)
}

package autocomplete

import android.widget.AutoCompleteTextView
import io.reactivex.rxjava3.core.Observable
import rxbinding.textview.TextViewTextChangeEvent
import schedulers.SchedulersProvider

/**
 * The biller descriptions typed or picked in the bill-payment service field, as the text
 * change events its observer (BillPaymentFragmentObserver 4) reads.
 */
fun AutoCompleteTextView.getBillerDescriptions(schedulers: SchedulersProvider): Observable<TextViewTextChangeEvent> =
    format.AmountTextUtils.textChanges(this, schedulers)

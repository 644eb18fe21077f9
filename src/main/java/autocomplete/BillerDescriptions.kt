package autocomplete

import android.widget.AutoCompleteTextView
import io.reactivex.rxjava3.core.Observable
import schedulers.SchedulersProvider

/** Added: the biller descriptions typed or picked in the bill-payment service field, as text. */
fun AutoCompleteTextView.getBillerDescriptions(schedulers: SchedulersProvider): Observable<String> =
    textChanges(schedulers).map { it.toString() }

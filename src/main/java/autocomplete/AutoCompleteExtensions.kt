package autocomplete

import android.widget.AutoCompleteTextView
import io.reactivex.rxjava3.core.Observable
import schedulers.SchedulersProvider

/** Runs [action] with the item picked from the drop-down. */
fun <T> AutoCompleteTextView.onItemClick(action: (T) -> Unit) = format.AmountFormatter.onItemSelected(this, action)

/** The texts typed into the input, delivered on the main thread. */
fun AutoCompleteTextView.textChanges(schedulers: SchedulersProvider): Observable<CharSequence> =
    format.AmountFormatter.textChanges(this, schedulers)

package autocomplete

import android.widget.AutoCompleteTextView
import com.google.android.play.core.assetpacks.l0_2
import io.reactivex.rxjava3.core.Observable
import rxbinding.textview.TextViewTextChangeEvent
import schedulers.SchedulersProvider

/*
 * App-own autocomplete helpers, as the sign-up forms call them.
 */

/** Opens the suggestion list on a tap and when the field gains focus. */
fun AutoCompleteTextView.setUpDropDown() {
    setOnClickListener { showDropDown() }
    setOnFocusChangeListener { _, hasFocus -> if (hasFocus) showDropDown() }
}

/** Text changes of an autocomplete field, as for any edit text (l0_2.f). */
fun autoCompleteTextChanges(view: AutoCompleteTextView, schedulersProvider: SchedulersProvider): Observable<TextViewTextChangeEvent> =
    l0_2.f(view, schedulersProvider)

/** Reports the text of the picked suggestion. */
fun setOnAutoCompleteItemClick(view: AutoCompleteTextView, onItemClick: (String) -> Unit) {
    view.setOnItemClickListener { parent, _, position, _ ->
        onItemClick(parent.getItemAtPosition(position).toString())
    }
}

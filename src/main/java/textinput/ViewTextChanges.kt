package textinput

import android.widget.EditText
import io.reactivex.rxjava3.core.Observable
import rxbinding.textview.TextViewTextChangeEvent
import rxbinding.textview.TextViewTextChangeObservable
import schedulers.SchedulersProvider

/** The text change events of the input (its current text first), delivered on the main thread. */
@Suppress("UNCHECKED_CAST")
fun getViewTextChanges(view: EditText, schedulers: SchedulersProvider): Observable<TextViewTextChangeEvent> =
    (TextViewTextChangeObservable(view) as Observable<TextViewTextChangeEvent>).observeOn(schedulers.ui())

package textinput

import android.widget.EditText
import io.reactivex.rxjava3.core.Observable
import rxbinding.textview.TextViewTextChangeEvent
import schedulers.SchedulersProvider

/** The text change events of the input (its current text first), delivered on the main thread. */
fun getViewTextChanges(view: EditText, schedulers: SchedulersProvider): Observable<TextViewTextChangeEvent> =
    com.google.android.play.core.assetpacks.l0_2.f(view, schedulers)

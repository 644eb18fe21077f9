package rxview

import android.widget.AutoCompleteTextView
import io.reactivex.rxjava3.core.Observable

/** The text changes of a drop-down field, as com.google.android.play.core.assetpacks.l0_2.d gives them for an EditText. */
fun AutoCompleteTextView.autoCompleteTextViewChanges(schedulers: schedulers.SchedulersProvider): Observable<rxbinding.textview.TextViewTextChangeEvent> =
    com.google.android.play.core.assetpacks.l0_2.d(this, schedulers)

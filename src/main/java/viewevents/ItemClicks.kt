package viewevents

import android.widget.AutoCompleteTextView
import io.reactivex.rxjava3.core.Observable

/**
 * The items picked in a drop-down field: each click on a suggestion emits that adapter item. The
 * listener is set on subscribe and cleared on dispose; work is subscribed on the given schedulers'
 * main thread, where views may be touched.
 */
fun AutoCompleteTextView.itemClicks(schedulers: schedulers.SchedulersProvider): Observable<Any> =
    Observable.create<Any> { emitter ->
        setOnItemClickListener { parent, _, position, _ ->
            parent.getItemAtPosition(position)?.let { emitter.onNext(it) }
        }
        emitter.setCancellable { onItemClickListener = null }
    }.subscribeOn(schedulers.ui())

package observables

import android.view.View
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/** View click streams as the callers subscribe to them. */
object ViewsObservable {

    /** The view's clicks as a stream (the click listener is removed when it is disposed). */
    @JvmStatic
    fun clicks(view: View): Observable<Unit> = Observable.create { emitter ->
        view.setOnClickListener { if (!emitter.isDisposed) emitter.onNext(Unit) }
        emitter.setCancellable { view.setOnClickListener(null) }
    }

    /** Runs [onClick] on each click of the view until the returned Disposable is disposed. */
    @JvmStatic
    fun clicks(view: View, onClick: (Unit) -> Unit): Disposable = clicks(view).subscribe { onClick(it) }
}

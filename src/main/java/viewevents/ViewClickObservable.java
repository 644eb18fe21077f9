/*
 * Turns a view's clicks into an RxJava stream. Each subscription builds one Listener that serves
 * as both the observer's disposable and the view's click listener, so a later subscription
 * replaces the earlier one's listener on the view.
 */
package viewevents;

import android.view.View;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import kotlin.Unit;

/**
 * The clicks of a view as an Observable (what RxBinding's view.clicks() gives): each click
 * emits Unit; disposing removes the click listener.
 */
public final class ViewClickObservable extends Observable<Unit> {
    private final View view;

    public ViewClickObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super Unit> observer) {
        Listener listener = new Listener(view, observer);
        observer.onSubscribe(listener);
        // The observer may dispose during onSubscribe; onDispose would then already have run, so
        // installing the listener afterwards would leave nothing to clear it.
        if (!listener.isDisposed()) {
            view.setOnClickListener(listener);
        }
    }

    private static final class Listener extends MainThreadDisposable implements View.OnClickListener {
        private final View view;
        private final Observer<? super Unit> observer;

        Listener(View view, Observer<? super Unit> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onClick(View v) {
            // Drops clicks that arrive after dispose but before onDispose has cleared the
            // listener.
            if (!isDisposed()) {
                observer.onNext(Unit.INSTANCE);
            }
        }

        @Override
        protected void onDispose() {
            view.setOnClickListener(null);
        }
    }
}

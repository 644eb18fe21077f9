package app.rx.zip;

import app.core.AddressListEvent;
import io.reactivex.rxjava3.functions.BiFunction;

/**
 * The zipper the callers pass to Single.zip: COMBINE pairs the two values (first, second) in the
 * pair type their flatMap reads back (app.core.AddressListEvent, see CaseDispatcher kind 16).
 */
public final class ZipFunctions {
    public static final BiFunction<Object, Object, AddressListEvent> COMBINE = AddressListEvent::new;

    private ZipFunctions() {
    }
}

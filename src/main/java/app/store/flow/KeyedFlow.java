/*
 * Flow that passes upstream values through a KeyFilterCollector built from its key and value.
 * Collection starts when b is called with the downstream collector.
 */
package app.store.flow;

import app.profile2.PreferenceKey;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class KeyedFlow implements kotlinx.coroutines.flow.d_2 {
    @Override
    public final Object b(kotlinx.coroutines.flow.e_2 collector, Continuation continuation) {
        Object result = this.upstream.b(new KeyFilterCollector(collector, this.key, this.value), continuation);
        // Passes the suspension marker through so the caller suspends too. Otherwise it reports
        // completion with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * upstream is accepted as h_2 and stored as d_2, whose b method is used for collection.
     */
    public KeyedFlow(kotlinx.coroutines.flow.h_2 upstream, PreferenceKey key, Object value) {
        this.upstream = upstream;
        this.key = key;
        this.value = value;
    }

    public final kotlinx.coroutines.flow.d_2 upstream;
    public final PreferenceKey key;
    public final Object value;
}

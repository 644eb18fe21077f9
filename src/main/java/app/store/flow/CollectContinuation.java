/*
 * Continuation state object used while KeyFilterCollector.a is suspended.
 */
package app.store.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public CollectContinuation(KeyFilterCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before passing this object back into collector.a together
        // with the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.collector.a(null, this);
    }

    public final KeyFilterCollector collector;
}

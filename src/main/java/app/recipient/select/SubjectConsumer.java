package app.recipient.select;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import relay.StateRelay;

/**
 * Pushes each value into a view-model relay: kind 0 a loaded recipient list, kind 1 an error.
 */
public final class SubjectConsumer implements Function1<Object, Unit> {
    public final StateRelay relay;
    public final int kind;

    public SubjectConsumer(StateRelay relay, int kind) {
        this.relay = relay;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Unit invoke(Object value) {
        relay.onNext(value);
        return Unit.INSTANCE;
    }
}

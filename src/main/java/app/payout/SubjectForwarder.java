package app.payout;

import io.reactivex.rxjava3.subjects.Subject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The callback LoadDestinationDetailsContinuation subscribes with.
 * Kind 0 forwards each loaded destination detail to the subject it holds, kind 1 forwards the
 * failure to the view model's error subject; both publish the value as an event.
 */
public final class SubjectForwarder implements Function1<Object, Unit> {
    public final Subject subject;
    public final int kind;

    public SubjectForwarder(Subject subject, int kind) {
        this.subject = subject;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
            default:
                subject.onNext(value);
                break;
        }
        return Unit.INSTANCE;
    }
}

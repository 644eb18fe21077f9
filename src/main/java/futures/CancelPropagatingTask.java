package futures;

import java.util.concurrent.Future;

/** A future whose cancellation is passed on (e0_2 cancels it, interrupting a running task). */
public interface CancelPropagatingTask<V> extends Future<V> {
}

package disposables;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.rxjava3.disposables.Disposable;

import org.junit.Test;

/**
 * A fragment disposes its bag when its view goes and subscribes again when the view comes back
 * (a re-selected tab, a screen shown again from the back stack): the bag disposes what it held and
 * keeps what is added afterwards.
 */
public class DisposableBagTest {
    @Test
    public void disposedBagKeepsLaterSubscriptions() {
        CompositeDisposable bag = new CompositeDisposable(0);
        Disposable first = Disposable.empty();
        bag.add(first);
        bag.dispose();
        assertTrue(first.isDisposed());

        Disposable second = Disposable.empty();
        bag.add(second);
        assertFalse(second.isDisposed());
    }
}

package w;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Added (not in the first commit): a list future as app.delegate.DelegatingAdapter attaches its
 * completer to it (stands for CameraX's ListFuture); f is the completer, set once.
 */
public class l_2 {

    public CallbackToFutureAdapter.Completer<?> f;
}

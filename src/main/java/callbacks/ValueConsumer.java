package callbacks;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * App-own name: the app's kind-switch consumers (one class serving
 * several streams of a screen, the value cast per kind) implement it to be passed to subscribe.
 */
public interface ValueConsumer extends Consumer<Object> {
    @Override
    void accept(Object value);
}

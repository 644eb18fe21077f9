package n3;

import android.os.Handler;
import android.os.Message;

/**
 * The main-looper handler callback of MultiValueHolder mode 8.
 * No caller shows what its kinds do with a message, so it handles none (returns false).
 */
public final class HandlerCallback implements Handler.Callback {
    public final Object a;
    public final int b;

    public HandlerCallback(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}

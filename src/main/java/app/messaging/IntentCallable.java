package app.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import java.util.concurrent.Callable;

/**
 * The work MessageIntentHandler.processIntent runs on its executor:
 * it starts the app's messaging service with the intent and gives the start's result code, as
 * an.ResultTask reads it: -1 started, 404 no such service, 401 not allowed, 402 not allowed in the
 * background (illegal state, Android O and later).
 */
public final class IntentCallable implements Callable<Object> {
    private final Context context;
    private final Intent intent;

    public IntentCallable(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public Object call() {
        intent.setPackage(context.getPackageName());
        try {
            ComponentName started = context.startService(intent);
            return Integer.valueOf(started == null ? 404 : -1);
        } catch (SecurityException e) {
            return Integer.valueOf(401);
        } catch (IllegalStateException e) {
            return Integer.valueOf(402);
        }
    }
}

package an;

import android.content.Context;
import android.content.Intent;
import app.messaging.MessageIntentHandler;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The continuation MessageIntentHandler.processIntent puts after
 * starting the messaging service on its executor (kind 1, the only kind its caller passes). When
 * the start failed with an illegal-state result (402) on Android O or later, the intent goes to the
 * shared service instead and 403 is the result; otherwise the start's result passes through.
 */
public final class ResultTask implements Continuation<Object, Object> {
    private final Context context;
    private final int kind;
    private final Intent intent;

    public ResultTask(Context context, int kind, Intent intent) {
        this.context = context;
        this.kind = kind;
        this.intent = intent;
    }

    @Override
    public Object then(Task<Object> task) throws Exception {
        Object result = task.getResult();
        if (!PlatformVersion.isAtLeastO() || !Integer.valueOf(402).equals(result)) {
            return result;
        }
        Tasks.await(MessageIntentHandler.dispatchIntent(context, intent));
        return 403;
    }
}

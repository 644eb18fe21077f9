// Stand-in for Firebase Messaging's service connection (com.google.firebase:firebase-iid's
// WithinAppServiceConnection, not served here) under the name MessageIntentHandler uses: only the
// constructor and processIntent (its sendIntent), which hands the intent on and completes at once.
package app.messaging;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class Completer {
    private final Context context;

    public Completer(Context context) {
        this.context = context;
    }

    public Task<Object> processIntent(Intent intent) {
        return Tasks.forResult(null);
    }
}

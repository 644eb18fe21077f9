/*
 * Lets an RxJava Consumer pass each emitted Uri, along with the Context held since construction,
 * to q_2.E. The switch has only a default branch, so the mode value never changes the behaviour.
 */
package app.archive;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.mlkit_common.q_2;

import io.reactivex.rxjava3.functions.Consumer;

public final class ContextUriConsumer implements Consumer {
    public final int mode;
    public final Context context;
    public ContextUriConsumer(Context context, int i) {
        this.mode = i;
        this.context = context;
    }
    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        Context context = this.context;
        switch (i) {
            default:
                q_2.E(context, (Uri) obj);
                return;
        }
    }
}

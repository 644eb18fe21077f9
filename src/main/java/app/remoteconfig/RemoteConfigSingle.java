/*
 * On each subscription, starts a new fetchAndActivate on the config holder and attaches one
 * success and one failure listener, both on RemoteConfigSchedulers.DEFAULT. The success listener
 * emits the configured string, and the failure listener forwards the exception, so the Single ends
 * with exactly one of the two outcomes. No result is cached between subscriptions.
 */
package app.remoteconfig;

import app.firebase.FirebaseConfigHolder;
import app.tasks.RemoteConfigClient;
import app.tasks.RemoteConfigScheduler;
import app.tasks.RemoteConfigSchedulers;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

// Kind 0 emits the hero banner value, any other kind the minimum supported version.
public final class RemoteConfigSingle implements SingleOnSubscribe {
    public final int kind;

    public final FirebaseConfigHolder firebaseConfig;

    /**
     * The kind is stored as given; subscribe checks only whether it is 0.
     */
    public RemoteConfigSingle(FirebaseConfigHolder firebaseConfig, int i) {
        this.kind = i;
        this.firebaseConfig = firebaseConfig;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        FirebaseConfigHolder firebaseConfig = this.firebaseConfig;
        switch (this.kind) {
            case 0: {
                RemoteConfigClient task = firebaseConfig.fetchAndActivate();
                // The kind is passed explicitly as 0 here and as 1 in the default branch, so any
                // constructor kind other than 0 maps to listener kind 1.
                RemoteConfigFetchListener successListener = new RemoteConfigFetchListener(firebaseConfig, emitter, 0);
                RemoteConfigScheduler scheduler = RemoteConfigSchedulers.DEFAULT;
                task.addOnSuccessListener(scheduler, successListener);
                // The error listener gets the same emitter as the success listener, so whichever
                // fires first settles the Single.
                task.addOnFailureListener(scheduler, new SingleErrorListener(emitter, 0));
                return;
            }
            default: {
                RemoteConfigClient task = firebaseConfig.fetchAndActivate();
                // Listener kind 1 makes the success callback read the minimum supported version
                // key.
                RemoteConfigFetchListener successListener = new RemoteConfigFetchListener(firebaseConfig, emitter, 1);
                RemoteConfigScheduler scheduler = RemoteConfigSchedulers.DEFAULT;
                task.addOnSuccessListener(scheduler, successListener);
                task.addOnFailureListener(scheduler, new SingleErrorListener(emitter, 1));
                return;
            }
        }
    }
}

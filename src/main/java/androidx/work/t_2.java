package androidx.work;

import phrase.UpdateCallback;

/**
 * The R8-merged callback class BaseActivity hands to
 * PhraseSdk.enqueueUpdate (kind 1). Kind 1 captures nothing and leaves the update's outcome
 * unused.
 */
public final class t_2 implements UpdateCallback {
    public final int kind;

    public t_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onUpdateResult(Object result) {
        switch (kind) {
            case 1:
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}

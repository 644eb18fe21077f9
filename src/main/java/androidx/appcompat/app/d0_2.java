package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.locale2.PhraseLocaleManager;

/**
 * The R8-merged broadcast receiver its callers register with a
 * kind. Kind 9 (PhraseLocaleManager, on LOCALE_CHANGED): the translations are loaded again for
 * the locale (updateLocale).
 */
public final class d0_2 extends BroadcastReceiver {
    public final Object target;
    public final int kind;

    public d0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 9) {
            ((PhraseLocaleManager) target).updateLocale();
            return;
        }
        throw new IllegalArgumentException("kind " + kind);
    }
}

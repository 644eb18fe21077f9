package androidx.appcompat.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.ui.HiltBaseActivity;

/**
 * The context-available listener that HiltBaseActivity registers for each of its kinds (1 ActionActivity,
 * 2 MainActivity, 3 WalletActivity): once the activity has a context it injects the activity's fields, as Hilt's
 * generated activity bases do.
 */
public final class k_2 implements OnContextAvailableListener {

    public final HiltBaseActivity activity;
    public final int kind;

    public k_2(HiltBaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (kind) {
            case 1:
                activity.injectActivity();
                return;
            case 2:
                activity.injectActivity();
                return;
            default:
                activity.injectActivity();
                return;
        }
    }
}

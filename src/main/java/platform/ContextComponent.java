package platform;

import android.content.Context;

/** A class of the SDK-internal bucket app.ui3.ValueHolder: holds the application context for the components that need it. */
public final class ContextComponent {
    public final Context context;

    public ContextComponent(Context context) {
        this.context = context;
    }
}

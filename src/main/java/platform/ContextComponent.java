package platform;

import android.content.Context;

/** Added: a class of the SDK-internal bucket app.ui3.ValueHolder that the first commit lacks: holds the application context for the components that need it. */
public final class ContextComponent {
    public final Context context;

    public ContextComponent(Context context) {
        this.context = context;
    }
}

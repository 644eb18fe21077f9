package platform;

import android.content.Context;

/** Reads a value (the minimum SDK version) from a context. */
public interface ContextValueProvider {
    String getMinSdkVersion(Context context);
}

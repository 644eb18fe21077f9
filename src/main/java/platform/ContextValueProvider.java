package platform;

import android.content.Context;

/** Added (not in the first commit): reads a value (the minimum SDK version) from a context. */
public interface ContextValueProvider {
    String getMinSdkVersion(Context context);
}

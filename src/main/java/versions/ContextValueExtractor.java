package versions;

import android.content.Context;

/** Extracts a version string (here the installer package) from a context. */
public interface ContextValueExtractor {

    String getInstallerPackage(Context context);
}

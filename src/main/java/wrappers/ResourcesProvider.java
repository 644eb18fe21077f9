package wrappers;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Added: the context wrapper PhraseSdk.wrapContext puts around the app's contexts (the Phrase OTA SDK's
 * context wrapper). The SDK is replaced by a stand-in that holds no downloaded translations, so the
 * wrapper hands out the base context's own resources.
 */
public class ResourcesProvider extends ContextWrapper {
    public ResourcesProvider(Context base) {
        super(base);
    }
}

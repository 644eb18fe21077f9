package loader;

import android.content.res.Resources;

/** A class of the SDK-internal bucket app.ui3.ValueHolder: loads an Android resource id through the given loader (in the manner of Glide's ResourceLoader). */
public final class ResourceLoader implements ModelLoader {
    public final Resources resources;
    public final ModelLoader uriLoader;

    public ResourceLoader(Resources resources, ModelLoader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}

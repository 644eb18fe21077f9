package loader;

/** A class of the SDK-internal bucket app.ui3.ValueHolder: the loader that loads nothing (in the manner of Glide's UnitModelLoader). */
public final class DefaultLoader implements ModelLoader {
    public static final DefaultLoader INSTANCE = new DefaultLoader();

    private DefaultLoader() {
    }
}

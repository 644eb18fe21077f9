package loader;

/** A class of the SDK-internal bucket app.ui3.ValueHolder: creates a ModelLoader (in the manner of Glide's ModelLoaderFactory). */
public interface ModelLoaderFactory {
    ModelLoader createLoader(MultiLoaderFactory factory);
}

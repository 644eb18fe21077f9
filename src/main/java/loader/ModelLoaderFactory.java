package loader;

/** Added: a class of the SDK-internal bucket app.ui3.ValueHolder that the first commit lacks: creates a ModelLoader (in the manner of Glide's ModelLoaderFactory). */
public interface ModelLoaderFactory {
    ModelLoader createLoader(MultiLoaderFactory factory);
}

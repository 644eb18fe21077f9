package loader;

/** A class of the SDK-internal bucket app.ui3.ValueHolder: loads data for a model (in the manner of Glide's ModelLoader). */
public interface ModelLoader {
}

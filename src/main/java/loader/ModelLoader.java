package loader;

/** Added: a class of the SDK-internal bucket app.ui3.ValueHolder that the first commit lacks: loads data for a model (in the manner of Glide's ModelLoader). */
public interface ModelLoader {
}

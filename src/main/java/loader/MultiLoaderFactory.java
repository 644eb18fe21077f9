package loader;

/** Added: a class of the SDK-internal bucket app.ui3.ValueHolder that the first commit lacks: the registry of loader factories handed to each factory. */
public class MultiLoaderFactory {
}

package loader;

/** A class of the SDK-internal bucket app.ui3.ValueHolder: the registry of loader factories handed to each factory. */
public class MultiLoaderFactory {
}

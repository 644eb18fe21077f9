package km;

/**
 * A marker supertype of MultiValueHolder; no member is called through it.
 * It is the view-model component builder type (builder.ComponentBuilder) that
 * app.hilt.DelegatingViewModelFactory hands the holder to HiltViewModelFactory as.
 */
public interface Provider extends builder.ComponentBuilder {
}

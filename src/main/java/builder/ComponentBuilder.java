package builder;

/**
 * The builder of the view-model component (app.di.ServiceGraph) that
 * app.hilt.DelegatingViewModelFactory hands to HiltViewModelFactory; app.messaging.MultiValueHolder
 * carries its values (the app and activity-retained components, then the SavedStateHandle and the
 * closeable registry of each creation).
 */
public interface ComponentBuilder {
}

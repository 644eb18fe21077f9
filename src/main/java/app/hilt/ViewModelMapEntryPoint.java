package app.hilt;

/**
 * The entry point HiltViewModelFactory looks up on the view-model
 * component (app.di.ServiceGraph) before reading its view-model providers; it declares nothing, the
 * factory casts the component back to ServiceGraph.
 */
public interface ViewModelMapEntryPoint {
}

package app.hilt;

/**
 * The view-model component as Hilt's runtime sees it
 * (app.di.ServiceGraph implements it): a generated component that HiltViewModelFactory reaches
 * through its ViewModelMapEntryPoint.
 */
public interface GraphComponent extends ViewModelMapEntryPoint, dagger.hilt.internal.GeneratedComponent {
}

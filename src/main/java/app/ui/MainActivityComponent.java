package app.ui;

/**
 * Injector of MainActivity, as Hilt would have generated it (MainActivity_GeneratedInjector): the activity component
 * (app.di.ActivityEntryPointComponent) implements it, and HiltBaseActivity casts its component to it and then to
 * ActivityEntryPointComponent to set the activity's fields.
 */
public interface MainActivityComponent {
}

package app.ui;

/**
 * Injector of ActionActivity, as Hilt would have generated it (ActionActivity_GeneratedInjector): the activity
 * component (app.di.ActivityEntryPointComponent) implements it, and HiltBaseActivity casts its component to it before
 * injecting (the activity has no injected fields).
 */
public interface ActionActivityComponent {
}

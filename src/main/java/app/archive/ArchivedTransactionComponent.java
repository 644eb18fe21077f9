package app.archive;

/**
 * Injector of ArchivedTransactionFragment: the fragment component (app.di.FragmentModule)
 * implements it, and Hilt_ArchivedTransactionFragment casts its component to it before injecting.
 */
public interface ArchivedTransactionComponent {
}

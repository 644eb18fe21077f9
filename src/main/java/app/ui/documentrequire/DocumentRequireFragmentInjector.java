package app.ui.documentrequire;

/**
 * Fragment injector interface that app.di.FragmentModule implements (the fragment component as
 * Hilt would have generated it). It has no members; it joins the per-fragment injectors that the
 * Hilt_* fragments of this flow cast the component to.
 */
public interface DocumentRequireFragmentInjector extends documentrequire.DocumentRequireComponent {
}

package app.callbacks;

/**
 * Added (not in the first commit): the item-reselected listener of the multi-back-stack bottom
 * navigation as app.delegate.DelegatingAdapter reads it: b maps each graph id to its fragment tag
 * (SparseArray), c is the FragmentManager holding the NavHostFragments.
 */
public class f_2 {

    public Object b;
    public Object c;
}

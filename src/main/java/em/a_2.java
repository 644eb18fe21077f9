package em;

/**
 * Added (not in the first commit): the item app.delegate.DelegatingAdapter's predicate case tests:
 * it passes when b is set.
 */
public class a_2 {

    public boolean b;
}

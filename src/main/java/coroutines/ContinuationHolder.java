/*
 * Immutable wrapper that holds one HeldState in a public field.
 */
package coroutines;

public final class ContinuationHolder {
    public final HeldState delegate;

    public ContinuationHolder(HeldState delegate) {this.delegate = delegate;}
}

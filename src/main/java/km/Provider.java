package km;

/** Added (not in the first commit): a marker supertype of MultiValueHolder; no member is called through it. */
public interface Provider {
}

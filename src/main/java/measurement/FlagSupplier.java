package measurement;

/** Added (not in the first commit): supplies a flag value. */
public interface FlagSupplier {
    Object readLongFlag();
}

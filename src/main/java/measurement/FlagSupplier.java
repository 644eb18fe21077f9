package measurement;

/** Supplies a flag value. */
public interface FlagSupplier {
    Object readLongFlag();
}

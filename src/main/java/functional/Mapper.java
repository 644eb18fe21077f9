package functional;

/** Maps a value to its string form. */
public interface Mapper {

    Object toStringValue(Object obj);
}

package support;

/** Maps a recognizer result to the entry the app keeps. */
public interface EntryMapper {

    Object toLocaleEntry(Object obj);
}

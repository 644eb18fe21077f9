package json;

import android.util.JsonReader;

import java.io.IOException;

/** Decodes one JSON object from a reader. */
public interface ObjectDecoder {
    Object readFrame(JsonReader reader) throws IOException;
}

package json;

import android.util.JsonReader;

import java.io.IOException;

/** Added (not in the first commit): decodes one JSON object from a reader. */
public interface ObjectDecoder {
    Object readFrame(JsonReader reader) throws IOException;
}

package hj;

import android.util.JsonReader;

import java.io.IOException;

/** Added (not in the first commit): reads one object from a JSON reader (DeviceHelper's file parser). */
public interface a_2 {
    Object c(JsonReader reader) throws IOException;
}

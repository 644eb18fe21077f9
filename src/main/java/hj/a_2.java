package hj;

import android.util.JsonReader;

import java.io.IOException;

/** Reads one object from a JSON reader (DeviceHelper's file parser). */
public interface a_2 {
    Object c(JsonReader reader) throws IOException;
}

package v2;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Reads a value from an animation JSON reader at a scale. */
public interface g0 {
    Object f(JsonReader reader, float scale) throws IOException;
}

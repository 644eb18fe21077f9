package v2;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Reads a point from an animation JSON reader at a scale. */
public interface PointParser {
    Object readPoint(JsonReader reader, float scale) throws IOException;
}

package parsers;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Parses one value from an animation JSON reader at a scale. */
public interface Sink {
    Object parse(JsonReader reader, float scale) throws IOException;
}

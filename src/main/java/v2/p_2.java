package v2;

import com.airbnb.lottie.parser.FloatParser;
import com.airbnb.lottie.parser.PointFParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Animation JSON value readers, handing on to Lottie's public parsers. */
public final class p_2 {
    private p_2() {
    }

    /** A point, scaled. */
    public static Object b(JsonReader reader, float scale) throws IOException {
        return PointFParser.INSTANCE.parse(reader, scale);
    }

    /** A single number. */
    public static float d(JsonReader reader) throws IOException {
        return FloatParser.INSTANCE.parse(reader, 1f);
    }
}

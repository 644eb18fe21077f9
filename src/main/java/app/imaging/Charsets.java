package app.imaging;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * The image loader's cache-key interface that R8 left under this
 * name. Each key feeds its identity into a digest; the key bytes are encoded in CHARSET.
 */
public interface Charsets {
    String STRING_CHARSET_NAME = "UTF-8";
    Charset CHARSET = Charset.forName(STRING_CHARSET_NAME);
    Charset UTF_8 = CHARSET;

    void updateDigest(MessageDigest messageDigest);
}

package encoding;

import java.nio.charset.Charset;

/* The shared charset constant its callers read (UTF-8). */
public final class CharsetHolder {

    public static final Charset charset = Charset.forName("UTF-8");

    private CharsetHolder() {
    }
}

package xg;

import java.util.Collections;
import java.util.List;

/** The list of flag sources that flag readers touch before reading a flag. */
public final class o1_2 {
    public static final List a = Collections.emptyList();

    private o1_2() {
    }
}

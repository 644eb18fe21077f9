package flags;

import java.util.Collections;
import java.util.List;

/** The registered flag sources; readers touch it before a flag is read. */
public final class FlagRegistry {
    public static final List allFlags = Collections.emptyList();

    private FlagRegistry() {
    }
}

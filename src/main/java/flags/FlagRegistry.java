package flags;

import java.util.Collections;
import java.util.List;

/** Added (not in the first commit): the registered flag sources; readers touch it before a flag is read. */
public final class FlagRegistry {
    public static final List allFlags = Collections.emptyList();

    private FlagRegistry() {
    }
}

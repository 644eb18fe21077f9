package support;

import java.util.Collections;
import java.util.List;

/** A shared list read before a configured value is looked up; it holds nothing. */
public final class ListHolder {

    public static final List values = Collections.emptyList();

    private ListHolder() {
    }
}

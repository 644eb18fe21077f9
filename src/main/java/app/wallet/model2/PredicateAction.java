/*
 * Holds a DocumentCheck and the values it applies to. allMatch runs the check on each value and
 * reports whether every result was true.
 */
package app.wallet.model2;



import app.profile.DocumentCheck;
import app.util.Utils;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class PredicateAction {
    public final Object[] arguments;
    public final DocumentCheck invocation;

    public PredicateAction(DocumentCheck check, Object[] arguments) {
        this.arguments = arguments;
        this.invocation = check;
    }

    public final boolean allMatch() {
        DocumentCheck invocation = this.invocation;
        Object[] values = this.arguments;
        // Because DocumentCheck is assigned to Function1 without a cast, the check is itself a
        // one-argument function.
        Function1 predicate = invocation;
        ArrayList results = new ArrayList<>(values.length);
        for (Object value : values) {
            // All results are computed before any is tested, so the check runs on every value even
            // after one fails. An empty array gives true.
            results.add(predicate.invoke(value));
        }
        // true only when every argument passes the check
        Iterator iterator = results.iterator();
        while (iterator.hasNext()) {
            if (!(Boolean)iterator.next()) {
                return false;
            }
        }
        return true;
    }
}

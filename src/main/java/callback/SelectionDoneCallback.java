package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a country list runs when a row's secondary (continue) action is tapped; it gets the
 * row's country. It is a Function1, as the adapter stores it.
 */
public interface SelectionDoneCallback extends Function1<Object, Unit> {
}

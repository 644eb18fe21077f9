package lang;

import kotlin.Unit;

/** App-own name for the Unit value that the callers push into their signal subjects. */
public final class UnitValue {

    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}

/*
 * Holds an immutable pair of a name and a boolean with value-based equality, so two instances with
 * the same name and flag compare equal and hash alike, and the constructor rejects a null name.
 */
package app.gatekeeper;

public final class GateKeeper {
    public final String name;
    public final boolean value;

    public GateKeeper(String name, boolean value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GateKeeper) {
                GateKeeper gateKeeper = (GateKeeper) o;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.name, gateKeeper.name)) {
                    if (this.value == gateKeeper.value) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        // The hash is 31 times the name's hash plus 1 for true or 0 for false; a name hashing to 2
        // with value true gives 2 * 31 + 1 = 63.
        int result = (str != null ? str.hashCode() : 0) * 31;
        int valueHash = this.value ? 1 : 0;
        return result + valueHash;
    }

    @Override
    public final String toString() {
        return "GateKeeper(name=" + this.name + ", value=" + this.value + ")";
    }
}

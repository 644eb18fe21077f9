/*
 * Immutable pair of an arbitrary object and an int tag, built on ValueBase.
 */
package exception;

import app.util.reflect.ValueBase;

public final class TaggedValue extends ValueBase {

    public final int tag;

    public final Object obj;

    public TaggedValue(Object obj, int tag) {
        super();
        this.tag = tag;
        this.obj = obj;
    }
}

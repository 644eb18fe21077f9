/*
 * Base for context elements that passes null to its parent constructor and shares one static key
 * object.
 */
package coroutines;

import coroutinecontext.ContextElementBase;
import keys.ElementKey;

public abstract class AbstractContextElement extends ContextElementBase {

    protected AbstractContextElement() {
        super(null);
    }

    public static final ElementKey key = new ElementKey();

}

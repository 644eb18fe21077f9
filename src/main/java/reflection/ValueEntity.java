/*
 * Property base that can be read through get, a delegate, a getter entity, or as a Function0.
 */
package reflection;

import kotlin.jvm.functions.Function0;

public interface ValueEntity extends PropertyBaseEntity, Function0 {
    Object get();

    Object getDelegate();

    GetterEntity getGetter();
}

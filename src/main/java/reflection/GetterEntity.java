/*
 * Constructor entity that can also be invoked with no arguments as a Function0.
 */
package reflection;

import kotlin.jvm.functions.Function0;

public interface GetterEntity extends ConstructorEntity, Function0 {
}

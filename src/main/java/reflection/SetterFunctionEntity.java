/*
 * Simple function entity that can also be invoked with one argument as a Function1.
 */
package reflection;

import kotlin.jvm.functions.Function1;

public interface SetterFunctionEntity extends SimpleFunctionEntity, Function1 {
}

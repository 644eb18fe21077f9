/*
 * Adds four boolean modifier queries to a callable and redeclares the inherited isSuspend.
 */
package reflection;

import kotlin.Function;

public interface FunctionEntity extends CallableEntity, Function {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}

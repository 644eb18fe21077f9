package reflection;

import runtime.FunctionMarker;

/**
 * Flags describing a function declaration; isSuspend is redeclared from a supertype.
 */
public interface FunctionEntity extends CallableEntity, FunctionMarker {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}

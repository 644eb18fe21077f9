package app.util2;

/* Precondition checks used by the Hilt fragment bases (onAttach guards). */
public final class Preconditions2 {

    private Preconditions2() {
    }

    public static void check(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }

    public static void checkState(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }

    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /** For the coroutine context elements: self plus the elements of context. */
    public static coroutinecontext.CoroutineContext plus(coroutinecontext.CoroutineContext self, coroutinecontext.CoroutineContext context) {
        return coroutinecontext.ContextElementBase.plus(self, context);
    }
}

/*
 * Sends an uncaught coroutine exception to each handler in a list built once at class load. It
 * then attaches a diagnostic built from the context and passes the exception to the current
 * thread's uncaught exception handler. A handler that throws does not stop the loop; its failure
 * also goes to the thread's handler, which can therefore run more than once per call.
 */
package coroutines;

import java.util.List;

import coroutinecontext.CoroutineContext;
import sequences.SequenceBuilders;
import sequences.SequenceTransforms;
import app.util2.CollectionUtils;
import support.ExceptionUtils;
import support.ResultUtils;

public abstract class ExceptionHandling {

    /**
     * constrainOnce allows the source sequence to be iterated a single time, and the list copies
     * its items during class initialisation.
     */
    public static final List handlers = CollectionUtils.toList(
            SequenceTransforms.constrainOnce(SequenceBuilders.asSequence(androidx.fragment.app.o1_2.p())));

    /**
    * Handles given [exception] that is thrown in coroutine block within given [context].
    **/
    public static final void handleUncaughtException(CoroutineContext context, Throwable exception) {

        for (CoroutineExceptionHandler handler : (List<CoroutineExceptionHandler>) handlers) {
            try {
                handler.handleException(context, exception);
            } catch (Throwable t) {
                Thread currentThread = Thread.currentThread();
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
                // When a handler rethrows the same exception, it is reported unchanged; any other
                // failure is wrapped, with the original added as suppressed.
                if (exception == t) {
                    uncaughtExceptionHandler.uncaughtException(currentThread, exception);
                } else {
                    RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", t);
                    ExceptionUtils.addSuppressed(runtimeException, exception);
                    uncaughtExceptionHandler.uncaughtException(currentThread, runtimeException);
                }
            }
        }

        Thread currentThread = Thread.currentThread();
        try {
            ExceptionUtils.addSuppressed(exception, new ContextDiagnosticException(context));
        } catch (Throwable t) {
            ResultUtils.createFailure(t);
        }
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, exception);
    }
}

/*
 * Stateless static helpers for comparing version suffixes and integer lists, running and starting
 * coroutines, copying a CVC sequence field between tags, converting public keys, and small integer
 * math. The version helpers form a chain: compareVersions ranks each string with preReleaseRank,
 * and on a tie it reads the number after the marker through parsePreReleaseNumber and
 * parseLeadingNumber. runBlocking and startCoroutine$default both add Dispatchers.Default when the
 * merged context has no ContinuationInterceptor. runBlocking is the only helper that blocks the
 * calling thread.
 */
package app.util2;

import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.locks.LockSupport;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.intrinsics.UndispatchedKt;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

import org.ejbca.cvc.AuthorizationRoleEnum;
import org.ejbca.cvc.CVCTagEnum;
import org.ejbca.cvc.AbstractSequence;
import org.ejbca.cvc.ByteField;
import org.ejbca.cvc.CVCObject;
import org.ejbca.cvc.CVCPublicKey;
import org.ejbca.cvc.FieldFactory;
import org.ejbca.cvc.KeyFactory;
import org.ejbca.cvc.exception.ConstructionException;

import app.subscription.cancel.SdkRegistry;
import app.ui2.ViewUtilsKt;
import app.util.Utils;
import app.util.reflect.ReflectTypes;
import analytics.listeners.EventLogger;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.EmptyCoroutineContext;
import coroutines.BlockingCoroutine;
import kotlinx.coroutines.CompletedExceptionally;
import coroutines.ContextOwner;
import coroutines.Coroutine;
import kotlinx.coroutines.Dispatchers;
import coroutines.EventLoop;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import coroutines.LazyCoroutine;
import coroutines.SafeContinuation;
import coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.UndispatchedCoroutine;
import functions.ApplyActionListener;
import scope.GlobalContext;

public abstract class CoreUtils {

    /**
     * Compares two lists position by position and pads the shorter one with zeros. So [1, 2]
     * equals [1, 2, 0], and [1, 10] beats [1, 9, 5] at index 1. A null element throws
     * NullPointerException on unboxing.
     */
    public static int compareIntLists(ArrayList<Integer> a, ArrayList<Integer> b) {
        int aSize = a.size();
        int bSize = b.size();

        int maxSize = Math.max(aSize, bSize);

        for (int i = 0; i < maxSize; i++) {
            // Treat missing items as zero
            int allowedNumber1 = (i < aSize ? a.get(i).intValue() : 0);
            int allowedNumber2 = (i < bSize ? b.get(i).intValue() : 0);
            if (allowedNumber1 > allowedNumber2) {
                return 1;
            }

            if (allowedNumber1 < allowedNumber2) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * The stage from preReleaseRank decides first, so "1.0-rc1" beats "1.0-beta9" (4 over 3). Only
     * a tie within rc, beta or alpha falls through to the number after the marker, so "beta2"
     * loses to "beta10" (2 against 10).
     */
    public static int compareVersions(String allowedVersion1, String candidateVersion) {

        if ((allowedVersion1.length() <= 0 && candidateVersion.length() <= 0)) {
            return 0;
        }
        int code1 = preReleaseRank(allowedVersion1);
        int code2 = preReleaseRank(candidateVersion);

        if (code1 > code2) {
            return 1;
        }

        if (code1 < code2) {
            return -1;
        }

        // They are same, check the numbers if they exist, bigger number wins
        if (!(code1 == 5 || code1 == 0)) {
            int pre1 = parsePreReleaseNumber(code1, allowedVersion1);
            int pre2 = parsePreReleaseNumber(code2, candidateVersion);
            if (pre1 > pre2) {
                return 1;
            }
            if (pre1 < pre2) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * Higher stages compare greater. Markers are searched case-insensitively anywhere in the
     * string and in this order, so "beta-rc" ranks 4 and "alpha-snapshot" ranks 2.
     */
    public static int preReleaseRank(String version) {
        if (version.length() <= 0) {
            return 5;
        }

        String lowVersion = version.toLowerCase();
        if (lowVersion.contains("rc")) {
            return 4;
        }

        if (lowVersion.contains("beta")) {
            return 3;
        }

        if (lowVersion.contains("alpha")) {
            // Only the text before the first "alpha" is searched for "pre". So "pre-alpha" ranks 1
            // and "alpha-pre" ranks 2.
            String substring = lowVersion.substring(0, lowVersion.indexOf("alpha"));
            if (substring.contains("pre")) {
                return 1;
            }
            return 2;
        }

        if (lowVersion.contains("snapshot")) {
            return 0;
        }
        return 5;
    }

    /**
     * The marker is searched on the lower-cased string and the start lands just past it. For
     * example, "1.0-RC.3" starts at the '.', skips it and reads 3. Codes outside 1 to 4 start at
     * index 0. A start at or past the end yields 0.
     */
    public static int parsePreReleaseNumber(int code, String version) {
        int startIndex = 0;
        if (code == 4) {
            startIndex = version.toLowerCase().indexOf("rc") + 2;
        } else if (code == 3) {
            startIndex = version.toLowerCase().indexOf("beta") + 4;
        } else if (code == 2 || code == 1) {
            startIndex = version.toLowerCase().indexOf("alpha") + 5;
        }

        if (!(startIndex < version.length())) {
            return 0;
        }

        // Only parse a number when one of the next two characters is a digit
        String head = version.substring(startIndex, Math.min(startIndex + 2, version.length()));
        boolean hasDigit = false;
        for (int i = 0; i < head.length(); i++) {
            if (Character.isDigit(head.charAt(i))) {
                hasDigit = true;
                break;
            }
        }
        if (!hasDigit) {
            return 0;
        }

        // A non-digit is passed over only at startIndex itself, which allows a single separator.
        // The check above guarantees at least one digit is appended, so parseLeadingNumber never
        // sees an empty string.
        StringBuilder number = new StringBuilder();
        for (int i = startIndex; i < version.length(); i++) {
            char c = version.charAt(i);
            if (Character.isDigit(c)) {
                number.append(c);
            } else if (i != startIndex) {
                break;
            }
        }
        return parseLeadingNumber(number.toString());
    }


    /**
     * Keeping at most nine characters keeps the value inside int range: "12345678901" parses as
     * 123456789. Any non-digit in the kept text throws NumberFormatException.
     */
    public static int parseLeadingNumber(String str) {
        return Integer.parseInt(str.length() > 9 ? str.substring(0, 9) : str);
    }

    /**
     * Surrounding whitespace is ignored, so "  7a" gives true while "v7" and a blank string give
     * false.
     */
    public static boolean startsWithDigit(String str) {
        String trimmed = str.trim();
        return trimmed.length() > 0 && Character.isDigit(trimmed.charAt(0));
    }

    /**
     * Runs the block to completion on the calling thread, then returns its value or throws its
     * failure. After building the context, it starts a BlockingCoroutine bound to this thread and
     * alternates between running loop tasks and parking.
     */
    public static final Object runBlocking(CoroutineContext coroutineContext, ApplyActionListener applyActionListener) {
        try {
            Thread currentThread = Thread.currentThread();
            ContinuationInterceptor.Key sdkKey = ContinuationInterceptor.Key;
            Element element = (Element) coroutineContext.get(sdkKey);
            EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
            EventLoop eventLoop;
            CoroutineContext newContext;
            // When the caller's context has no interceptor, the thread's event loop is added to
            // it. The queued tasks are then run by the wait loop below, on this thread.
            if (element == null) {
                eventLoop = ThreadLocalEventLoop.getEventLoop();
                newContext = ReflectTypes.mergeContexts(emptyContext, coroutineContext.plus(eventLoop), true);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                if (newContext != defaultDispatcher && newContext.get(sdkKey) == null) {
                    newContext = newContext.plus(defaultDispatcher);
                }
            } else {
                if (element instanceof EventLoop) {
                    EventLoop eventLoop2 = (EventLoop) element;
                }
                eventLoop = (EventLoop) ThreadLocalEventLoop.threadLocal.get();
                newContext = ReflectTypes.mergeContexts(emptyContext, coroutineContext, true);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                if (newContext != defaultDispatcher && newContext.get(sdkKey) == null) {
                    newContext = newContext.plus(defaultDispatcher);
                }
            }

            BlockingCoroutine blockingCoroutine = new BlockingCoroutine(newContext, currentThread, eventLoop);
            blockingCoroutine.start(CoroutineStart.DEFAULT, blockingCoroutine, applyActionListener);
            EventLoop eventLoopBase = blockingCoroutine.eventLoop;
            if (eventLoopBase != null) {
                int i = EventLoop.ZERO;
                // This is paired with release in the finally block. The loop is released whether
                // the wait ends by completion, interruption or an exception.
                eventLoopBase.acquire(false);
            }
            try {
                while (true) {
                    // Thread.interrupted clears the flag. The coroutine is cancelled with the same
                    // exception that is then thrown.
                    if (Thread.interrupted()) {
                        InterruptedException interruptedException = new InterruptedException();
                        blockingCoroutine.cancelWith(interruptedException);
                        throw interruptedException;
                    }
                    // A task queued on the event loop runs first; the wait after it is 0.
                    // Parks for the time the event loop reports, or without limit when there is no
                    // loop. The loop exits once the state is no
                    // longer Incomplete.
                    long parkNanos = eventLoopBase == null ? Long.MAX_VALUE : eventLoopBase.runNextTask() ? 0L : eventLoopBase.getNextTime();
                    if (!(blockingCoroutine.getState() instanceof Incomplete)) {
                        break;
                    }
                    LockSupport.parkNanos(blockingCoroutine, parkNanos);
                }
            } finally {
                if (eventLoopBase != null) {
                    int i = EventLoop.ZERO;
                    eventLoopBase.release(false);
                }
            }

            // A CompletedExceptionally state means the block failed, and its cause is thrown. Any
            // other unwrapped state is the block's result.
            Object result = ViewUtilsKt.unwrapValue(blockingCoroutine.getState());
            CompletedExceptionally completedExceptionally;
            if (result instanceof CompletedExceptionally) {
                completedExceptionally = (CompletedExceptionally) result;
            } else {
                completedExceptionally = null;
            }
            if (completedExceptionally != null) {
                throw completedExceptionally.cause;
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Starts a coroutine on the owner's context merged with a second context and returns it
     * without waiting. Bit 1 of flags swaps globalContext for the empty context, and bit 2 selects
     * CoroutineStart.DEFAULT. With flags 3, only the owner's context is used and the start is
     * DEFAULT.
     */
    public static Coroutine startCoroutine$default(ContextOwner contextOwner, GlobalContext globalContext, ApplyActionListener applyActionListener, int flags) {
        CoroutineStart coroutineStart;
        CoroutineContext coroutineContext;
        if ((flags & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        } else {
            coroutineContext = globalContext;
        }
        if ((flags & 2) != 0) {
            coroutineStart = CoroutineStart.DEFAULT;
        } else {
            coroutineStart = null;
        }
        CoroutineContext newContext = ReflectTypes.mergeContexts(contextOwner.getContext(), coroutineContext, true);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        if (newContext != defaultDispatcher && newContext.get(ContinuationInterceptor.Key) == null) {
            newContext = newContext.plus(defaultDispatcher);
        }
        Coroutine coroutine = (coroutineStart == CoroutineStart.LAZY ? new LazyCoroutine(newContext, applyActionListener) : new Coroutine(newContext, true));
        coroutine.start(coroutineStart, coroutine, applyActionListener);
        return coroutine;
    }

    /**
     * Runs the block under the caller's context combined with coroutineContext, taking one of
     * three paths. An identical context object starts it at once in a ScopeCoroutine. A different
     * context with an equal interceptor starts it at once in an UndispatchedCoroutine. A different
     * interceptor dispatches it through a SafeContinuation.
     */
    public static final Object invokeWithContext(CoroutineContext coroutineContext, ApplyActionListener applyActionListener, Continuation continuation) {
        CoroutineContext newContext;
        CoroutineContext context = continuation.getContext();

        if (!ReflectTypes.hasCopyableElements(coroutineContext)) {
            newContext = context.plus(coroutineContext);
        } else {
            newContext = ReflectTypes.mergeContexts(context, coroutineContext, false);
        }

        // A Job in the combined context that is no longer active fails the call with its
        // cancellation exception before the block starts.
        Job job = newContext.get(Job.Key);
        if (job != null && !job.isActive()) {
            throw ((JobSupport) job).getCancellationException();
        }

        if (newContext == context) {
            ScopeCoroutine coroutineCopy = new ScopeCoroutine(newContext, continuation);
            return UndispatchedKt.startUndispatchedOrReturn(coroutineCopy, coroutineCopy, applyActionListener);
        } else {
            ContinuationInterceptor.Key sdkKey = ContinuationInterceptor.Key;
            boolean sameInterceptor = kotlin.jvm.internal.Intrinsics.areEqual(newContext.get(sdkKey), context.get(sdkKey));
            if (sameInterceptor) {
                UndispatchedCoroutine coroutineCopy = new UndispatchedCoroutine(newContext, continuation);
                // newContext is installed as the thread context only while the undispatched start
                // runs. The finally block restores it even when the block throws.
                Object current = ThreadContextKt.updateThreadContext(newContext, null);
                try {
                    return UndispatchedKt.startUndispatchedOrReturn(coroutineCopy, coroutineCopy, applyActionListener);
                } finally {
                    ThreadContextKt.restoreThreadContext(newContext, current);
                }
            } else {
                // The block is created unintercepted, then intercepted and resumed with Unit, so
                // it is dispatched rather than run inline.
                SafeContinuation safeContinuation = new SafeContinuation(continuation, newContext);
                try {
                    DispatchedContinuationKt.resumeCancellableWith(
                            ContinuationKt.intercepted(
                                    ContinuationKt.createCoroutineUnintercepted(safeContinuation, safeContinuation, applyActionListener)),
                            Unit.INSTANCE,
                            null);
                } catch (Throwable th) {
                    // A failure while starting is handed to safeContinuation as well as thrown.
                    safeContinuation.resumeWith(ResultKt.createFailure(th));
                    throw th;
                }
                return safeContinuation.getResult();
            }
        }
    }

    /**
     * Decodes fromTag's bytes as a new toTag field and adds it, but only when toTag is absent and
     * fromTag is present. An existing toTag field is never replaced. The tags must have equal
     * values. A ConstructionException from the reflected calls is rethrown as it is, and other
     * reflective or I/O failures become IllegalStateException.
     */
    public static void copyTagValue(CVCTagEnum fromTag, CVCTagEnum toTag, AbstractSequence sequence) throws ConstructionException {
        if (fromTag.getValue() != toTag.getValue()) {
            throw new IllegalArgumentException("Tag values are not equal");
        }
        // The sequence's field lookup and add are package-private in cert-cvc: reached by reflection.
        try {
            java.lang.reflect.Method lookup = AbstractSequence.class.getDeclaredMethod("getOptionalSubfield", CVCTagEnum.class);
            lookup.setAccessible(true);
            if (lookup.invoke(sequence, toTag) == null) {
                ByteField field = (ByteField) lookup.invoke(sequence, fromTag);

                if (field != null) {
                    java.lang.reflect.Method add = AbstractSequence.class.getDeclaredMethod("addSubfield", CVCObject.class);
                    add.setAccessible(true);
                    add.invoke(sequence, FieldFactory.decodeField(toTag, field.getData()));
                } else {
                    return;
                }
            }
        } catch (java.lang.reflect.InvocationTargetException e) {
            if (e.getCause() instanceof ConstructionException) {
                throw (ConstructionException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }


    /**
     * Returns a CVC public key unchanged. Otherwise cert-cvc's KeyFactory maps the algorithm name
     * and builds the RSA or EC key; an unknown name throws IllegalArgumentException.
     */
    public static CVCPublicKey toCvcPublicKey(PublicKey publicKey, String str, AuthorizationRoleEnum authorizationRoleEnum) throws ConstructionException {
        if (publicKey instanceof CVCPublicKey) {
            return (CVCPublicKey) publicKey;
        }
        return KeyFactory.createInstance(publicKey, str, authorizationRoleEnum);
    }

    /**
     * Uses Euclid's algorithm with the smaller argument in a. gcd(12, 18) runs 18 % 12 = 6, then
     * 12 % 6 = 0, and returns 6. If either argument is 0, the smaller one is 0 and the result is
     * 0.
     */
    public static final int gcd(int nb1, int nb2) {
        if (nb1 < 0 || nb2 < 0) {
            throw new IllegalArgumentException("Cannot compute the GCD if one integer is negative.");
        }

        int a;
        int b;
        if (nb1 < nb2) {
            a = nb1;
            b = nb2;
        } else {
            b = nb1;
            a = nb2;
        }
        if (a == 0) {
            return 0;
        }

        int remainder;
        do {
            remainder = b % a;
            b = a;
            a = remainder;
        } while (remainder != 0);
        return b;
    }

    /**
     * Shifts right until zero and counts one less than the shifts. 10 (binary 1010) takes four
     * shifts and gives 3, and 1 gives 0.
     */
    public static int floorLog2(int i) {
        if (i <= 0) {
            throw new IllegalArgumentException(Utils.concatWithInt("", i, " <= 0"));
        }
        int numBits = -1;
        while (i > 0) {
            i >>= 1;
            numBits++;
        }

        return numBits;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

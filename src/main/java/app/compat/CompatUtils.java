/*
 * Gathers independent static helpers. The only state they share is the main-thread Handler, which
 * is created lazily. The helpers cover tinting and interactivity for an icon button inside a
 * TextInputLayout, mapping status codes and payment codes, a media-path lookup, camera-id
 * selection, blocking DataStore access, dependency-component builders, coroutine resumption,
 * integer ranges, throttled clicks, a 16-byte tag computed modulo 2^130 - 5 with its little-endian
 * byte helpers, and binomial-based counting. No method needs another to be called first, but
 * authenticate is built on readLimb and readLittleEndian, countPartitions on combinations, and
 * readValue on readBlocking.
 */
package app.compat;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraSelector;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.os.HandlerCompat;
import androidx.core.util.Preconditions;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.o1_2;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import storage.DataStoreReads;
import storage.DataStoreWrites;
import app.util2.CoreUtils;
import app.util2.Results;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlinx.coroutines.internal.ThreadContextKt;

import builders.ComponentBuilder;

import kotlin.jvm.functions.Function0;

import cameracompat.CameraManagerWrapper;

import clickutils.ClickCallback;
import clickutils.ClickMapper;

import components.Component;
import components.Dependency;
import components.ValueFactory;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import coroutinecontext.EmptyCoroutineContext;

import coroutinecontext.CoroutineContexts;

import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.UndispatchedCoroutine;

import com.ralremex.passenger.common.data.model.uimodel.PaymentOptionType;
import com.google.android.gms.internal.mlkit_common.q_2;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import strings.StringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import versions.LibraryVersion;
import versions.LibraryVersionFactory;
import versions.VersionExtractor;

import viewevents.ViewClickObservable;

public abstract class CompatUtils {
    // The main thread, looked up once by the callers that check for it.
    public static volatile Thread mainThread;

    /**
     * Created lazily by getMainHandler. It is volatile so that a thread reading it outside the
     * lock sees a fully published Handler.
     */
    public static volatile Handler mainHandler;
    public static Thread thread;

    /**
     * Double-checked locking: the unlocked read serves the common case, and the second check under
     * the class lock stops two racing first callers from each creating a Handler. createAsync
     * gives a Handler whose messages are asynchronous, so synchronization barriers on the main
     * looper do not hold them back.
     */
    public static Handler getMainHandler() {
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (CompatUtils.class) {
            if (mainHandler == null) {
                mainHandler = HandlerCompat.createAsync(Looper.getMainLooper());
            }
        }
        return mainHandler;
    }

    /**
     * Recolors the button's drawable with the single color errorColor picks for the combined state
     * of layout and button. It does nothing when the button has no drawable or errorColor is null
     * or not stateful.
     */
    public static void applyErrorTint(
            TextInputLayout textInputLayout,
            CheckableImageButton checkableImageButton,
            ColorStateList errorColor) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() != null
                && errorColor != null
                && errorColor.isStateful()) {
            int[] inpuLayoutState = textInputLayout.getDrawableState();
            int[] imageButtonState = checkableImageButton.getDrawableState();
            int inputLayoutStateCount = inpuLayoutState.length;
            // Layout states come first, then button states; for example, 3 layout states and 2
            // button states give a 5-entry array. getColorForState falls back to the default color
            // when no entry matches.
            int[] combineStateList = Arrays.copyOf(
                    inpuLayoutState,
                    inputLayoutStateCount + imageButtonState.length
            );
            System.arraycopy(imageButtonState, 0, combineStateList, inputLayoutStateCount, imageButtonState.length);
            int color = errorColor.getColorForState(combineStateList, errorColor.getDefaultColor());
            // mutate() gives the wrapped drawable its own state, so the tint does not spread to
            // other views that share the same drawable.
            Drawable newDrawable = androidx.core.graphics.drawable.DrawableCompat.wrap(drawable).mutate();
            androidx.core.graphics.drawable.DrawableCompat.setTintList(newDrawable, ColorStateList.valueOf(color));
            checkableImageButton.setImageDrawable(newDrawable);
        }
    }

    /**
     * Unlike applyErrorTint, a non-stateful tint is applied as it is. A stateful one is resolved
     * to one color for the current combined state, so the tint must be applied again when those
     * states change.
     */
    public static void applyTint(
            TextInputLayout textInputLayout,
            CheckableImageButton checkableImageButton,
            ColorStateList tintColor,
            PorterDuff.Mode tintMode) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (drawable != null) {
            drawable = DrawableCompat.wrap(drawable).mutate();
            if (tintColor != null && tintColor.isStateful()){
                int[] inpuLayoutState = textInputLayout.getDrawableState();
                int[] imageButtonState = checkableImageButton.getDrawableState();
                int inputLayoutStateCount = inpuLayoutState.length;
                int[] combineStateList = Arrays.copyOf(
                        inpuLayoutState,
                        inputLayoutStateCount + imageButtonState.length
                );
                System.arraycopy(imageButtonState, 0, combineStateList, inputLayoutStateCount, imageButtonState.length);
                int color = tintColor.getColorForState(combineStateList, tintColor.getDefaultColor());
                DrawableCompat.setTintList(drawable, ColorStateList.valueOf(color));
            } else {
                DrawableCompat.setTintList(drawable, tintColor);
            }
            if (tintMode != null) {
                DrawableCompat.setTintMode(drawable, tintMode);
            }
        }

        // Sets the drawable only when wrap and mutate returned a different object. With no
        // drawable both sides are null and the button is left alone.
        if (checkableImageButton.getDrawable() != drawable) {
            checkableImageButton.setImageDrawable(drawable);
        }

    }

    /**
     * A long-click listener alone makes the button focusable and long-clickable but neither
     * clickable nor pressable. The listener is only tested for null here and is not attached to
     * the button.
     */
    public static void updateClickableState(
            final CheckableImageButton button, View.OnLongClickListener longClickListener) {
        final boolean isClickable = ViewCompat.hasOnClickListeners(button);
        final boolean isAccessibilityInteractive = longClickListener != null;
        final boolean isContentInteractive = isClickable || isAccessibilityInteractive;

        button.setFocusable(isContentInteractive);
        button.setClickable(isClickable);
        button.setPressable(isClickable);
        button.setLongClickable(isAccessibilityInteractive);

        // Only an interactive button is important for accessibility.
        ViewCompat.setImportantForAccessibility(
                button,
                isContentInteractive
                        ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
                        : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /**
     * Maps a status code to its constant name; for example, 7 gives NETWORK_ERROR. Codes 1, 9, 11
     * and 12 and anything outside -1..22 fall to the default branch, which passes the code to
     * o1_2.h.
     */
    public static String statusCodeToString(int statusCode) {
        String name;
        switch(statusCode) {
            case -1:
                name = "SUCCESS_CACHE";
                break;
            case 0:
                name = "SUCCESS";
                break;
            case 1:
            case 9:
            case 11:
            case 12:
            default:
                name = o1_2.h("unknown status code: ", statusCode);
                break;
            case 2:
                name = "SERVICE_VERSION_UPDATE_REQUIRED";
                break;
            case 3:
                name = "SERVICE_DISABLED";
                break;
            case 4:
                name = "SIGN_IN_REQUIRED";
                break;
            case 5:
                name = "INVALID_ACCOUNT";
                break;
            case 6:
                name = "RESOLUTION_REQUIRED";
                break;
            case 7:
                name = "NETWORK_ERROR";
                break;
            case 8:
                name = "INTERNAL_ERROR";
                break;
            case 10:
                name = "DEVELOPER_ERROR";
                break;
            case 13:
                name = "ERROR";
                break;
            case 14:
                name = "INTERRUPTED";
                break;
            case 15:
                name = "TIMEOUT";
                break;
            case 16:
                name = "CANCELED";
                break;
            case 17:
                name = "API_NOT_CONNECTED";
                break;
            case 18:
                name = "DEAD_CLIENT";
                break;
            case 19:
                name = "REMOTE_EXCEPTION";
                break;
            case 20:
                name = "CONNECTION_SUSPENDED_DURING_CALL";
                break;
            case 21:
                name = "RECONNECTION_TIMED_OUT_DURING_UPDATE";
                break;
            case 22:
                name = "RECONNECTION_TIMED_OUT";
        }

        return name;
    }

    /**
     * Returns the _data column of the first row the resolver gives for the Uri. On any
     * RuntimeException it returns an empty string instead: a null cursor rejected by checkNotNull,
     * a missing column, or an empty result where getString fails after moveToFirst. The failure
     * text is passed to q_2.q with the tag VideoUtil.
     */
    public static String getVideoPath(final ContentResolver contentResolver, final Uri videoUri) {
        Cursor cursor = null;

        try {
            String[] projection = new String[]{"_data"};
            cursor = contentResolver.query(videoUri, projection, null, null, null);
            cursor = Preconditions.checkNotNull(cursor);
            int columnIndex = cursor.getColumnIndexOrThrow("_data");
            cursor.moveToFirst();
            return cursor.getString(columnIndex);
        } catch (RuntimeException e) {
            q_2.q(null, "VideoUtil", String.format("Failed in getting absolute path for Uri %s with Exception %s", videoUri.toString(), e.toString()));
        } finally {
            // The cursor is closed on every path, including the one that returns the path string.
            if (cursor != null) {
                cursor.close();
            }
        }

        return "";
    }

    /**
     * Returns null when no preference is given or when the list lacks either id. With both ids
     * present, a back preference yields "1" only if camera "0" reports LENS_FACING_BACK, and a
     * front preference yields "0" only if camera "1" reports LENS_FACING_FRONT. Every other case
     * returns null.
     */
    public static String findCameraId(
            CameraManagerWrapper cameraManager,
            Integer cameraLensFacingPreference,
            List<String> cameraIdList)
            throws CameraAccessExceptionCompat {

        String backCameraId = null;
        if (cameraLensFacingPreference == null) {
            return null;
        }

        // Only the camera ids "0" and "1" are considered.
        if (cameraIdList.contains("0") && cameraIdList.contains("1")) {
            if (cameraLensFacingPreference == CameraSelector.LENS_FACING_BACK) {
                // The cast unboxes the characteristic, so a null LENS_FACING value throws
                // NullPointerException. The boxed preference is also unboxed for the comparison.
                if ((Integer) cameraManager.getCameraCharacteristics("0").get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK) {
                    backCameraId = "1";
                }
            } else if ((cameraLensFacingPreference == CameraSelector.LENS_FACING_FRONT)) {
                if ((Integer) cameraManager.getCameraCharacteristics("1").get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) {
                    backCameraId = "0";
                }
            }

        }

        return backCameraId;
    }

    /**
     * Throws the Kotlin null-parameter exception, naming "<this>" or "key", before delegating the
     * read to DataStoreReads.readBlocking.
     */
    public static Object readBlocking(DataStore store, Preferences.Key key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        return DataStoreReads.readBlocking(store, key);
    }

    /**
     * The same blocking read under the name CaseDispatcher calls it.
     */
    public static Object readValue(DataStore store, Preferences.Key key) {
        return readBlocking(store, key);
    }

    /**
     * Only store and key are checked; value is passed to DataStoreWrites.writeBlocking as it is,
     * null included.
     */
    public static final void writeBlocking(DataStore store, Preferences.Key key, Object value){
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        DataStoreWrites.writeBlocking(store, key
                , value);
    }

    /**
     * Tests the code against thai_qr, scb and kplus in that order and returns the first match, or
     * UNKNOWN when none matches. The same false flag goes to every StringUtils.matches call, and a
     * null code throws.
     */
    public static final PaymentOptionType toPaymentOptionType(String  paymentOptionTypeCode){
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentOptionTypeCode, "<this>");
        return StringUtils.matches(paymentOptionTypeCode, "thai_qr", false) ? PaymentOptionType.QR_CODE : (StringUtils.matches(paymentOptionTypeCode, "scb", false) ? PaymentOptionType.SCB_EASY : (StringUtils.matches(paymentOptionTypeCode, "kplus", false) ? PaymentOptionType.K_PLUS : PaymentOptionType.UNKNOWN));
    }

    /**
     * Builds a LibraryVersion component with builder type 1. Its factory is a ValueFactory holding
     * the LibraryVersion made here from name and value, and it declares no dependencies.
     */
    public static Component buildRegistration(String name, String value) {
        LibraryVersion version = new LibraryVersion(name, value);
        ComponentBuilder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        builder.factory = new ValueFactory(version, 1);
        return builder.build();
    }

    /**
     * Uses the same component class and type 1 as buildRegistration, but adds a Dependency on
     * Context. The LibraryVersion is left to a LibraryVersionFactory built from the name and
     * extractor.
     */
    public static Component buildContextRegistration(String name, VersionExtractor argument) {
        ComponentBuilder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        builder.add(new Dependency(Context.class, 1, 0));
        builder.factory = new LibraryVersionFactory(name, argument);
        return builder.build();
    }

    /**
     * Resumes delegate with the task's outcome. The state is taken once; an exceptional result
     * becomes a failure result, otherwise the successful result is passed on. When undispatched is
     * true, delegate must be a DispatchedContinuation because it is cast, and its inner
     * continuation is resumed on the current thread with the context's thread elements installed.
     */
    public static final void resume(DispatchedTask task, Continuation delegate, boolean undispatched) {
        Object state = task.takeState$kotlinx_coroutines_core();
        Throwable exception = task.getExceptionalResult$kotlinx_coroutines_core(state);
        Object result;
        if (exception != null) {
            result = Results.createFailure(exception);
        } else {
            result = task.getSuccessfulResult$kotlinx_coroutines_core(state);
        }
        if (undispatched) {
            kotlinx.coroutines.internal.DispatchedContinuation dispatched = (kotlinx.coroutines.internal.DispatchedContinuation) delegate;
            Continuation continuation = dispatched.continuation;
            CoroutineContext context = continuation.getContext();
            // Installs the context's thread-local elements before resuming and keeps the previous
            // values in oldValue so they can be restored.
            Object oldValue = ThreadContextKt.updateThreadContext(context, dispatched.countOrElement);
            UndispatchedCoroutine undispatchedCompletion;
            if (oldValue != ThreadContextKt.NO_THREAD_ELEMENTS) {
                undispatchedCompletion = CoroutineContexts.updateUndispatchedCompletion(continuation, context, oldValue);
            } else {
                undispatchedCompletion = null;
            }
            try {
                dispatched.continuation.resumeWith(result);
            } finally {
                // Runs even when resumeWith throws. The previous thread context is restored when
                // there is no undispatched completion, or when its clearThreadContext returns
                // true.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    ThreadContextKt.restoreThreadContext(context, oldValue);
                }
            }
        } else {
            delegate.resumeWith(result);
        }
    }

    /**
     * Keeps the first and last values and the direction, and replaces the step size. For example,
     * 1..10 with step 3 gives 1, 4, 7, 10, and 10 downTo 1 with step 3 gets step -3 and gives 10,
     * 7, 4, 1. A zero or negative step throws.
     */
    public static final IntProgression withStep(IntProgression progression, int step) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progression, "<this>");
        boolean isPositive = step > 0;
        Integer boxedStep = step;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxedStep, "step");
        if (!isPositive) {
            throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + '.');
        }
        return IntProgression.Companion.fromClosedRange(progression.getFirst(), progression.getLast(), progression.getStep() > 0 ? step : -step);
    }

    /**
     * Feeds clicks on the view through g1_2 on the main-thread scheduler and runs the action for
     * each click passed on. Errors go to Functions.ON_ERROR_MISSING. Dispose the result to stop
     * listening.
     */
    public static final Disposable onThrottledClick(View view, Function0 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<this>");
        ViewClickObservable clicks = new ViewClickObservable(view);
        ClickCallback callback = new ClickCallback(action, 0);
        Scheduler scheduler = AndroidSchedulers.mainThread();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Objects.requireNonNull(unit, "unit is null");
        // Only the first click in each 500 ms window passes. For example, clicks at 0, 200 and 600
        // ms let through the ones at 0 and 600.
        Observable throttled = clicks.throttleFirst(500L, unit, scheduler);
        ClickMapper mapper = new ClickMapper(0, callback);
        // Each click that passes is mapped through a ClickMapper holding the callback. The mapped
        // values are then dropped by the empty consumer.
        Observable observable = throttled.map(mapper);
        io.reactivex.rxjava3.functions.Consumer onError = Functions.ON_ERROR_MISSING;
        io.reactivex.rxjava3.functions.Action onComplete = Functions.EMPTY_ACTION;
        return observable.subscribe(Functions.emptyConsumer(), onError, onComplete);
    }

    /**
     * Turns the exclusive end into IntRange's inclusive one; for example, (2, 5) gives 2..4, and a
     * start at or past the end gives an empty range. Integer.MIN_VALUE is handled apart because
     * end - 1 would wrap to Integer.MAX_VALUE.
     */
    public static final IntRange createIntRange(int startInclusive, int endExclusive) {
        IntRange range;
        if (endExclusive <= Integer.MIN_VALUE) {
            range = IntRange.Companion.getEMPTY();
            return IntRange.Companion.getEMPTY();
        } else {
            range = new IntRange(startInclusive, endExclusive - 1);
            return range;
        }
    }


    /**
     * Reads four bytes as an unsigned little-endian 32-bit value; for example, bytes 01 02 00 00
     * give 513. The top byte is shifted as an int, so a byte of 0x80 or more makes it negative and
     * sign-extends into the long; the final mask clears those bits. Needs offset + 3 inside the
     * array.
     */
    public static long readLittleEndian(int offset, byte[] input) {
        long result = input[offset] & 0xff;
        result |= (input[offset + 1] & 0xff) << 8;
        result |= (input[offset + 2] & 0xff) << 16;
        result |= (input[offset + 3] & 0xff) << 24;
        return result & 0xffffffffL;
    }

    /**
     * Writes the low 32 bits of value into four bytes starting at offset, least significant byte
     * first. Higher bits are dropped.
     */
    public static void writeLittleEndian(long value, byte[] output, int offset) {
        for (int i = 0; i < 4; i++) {
            output[offset + i] = (byte) (value & 0xff);
            value >>= 8;
        }
    }

    /**
     * Takes a 26-bit limb after dropping shift low bits. Offsets 0, 3, 6, 9, 12 with shifts 0, 2,
     * 4, 6, 8 start at bits 0, 26, 52, 78 and 104 (3*8+2 = 26), so five calls cover 130 bits.
     */
    public static long readLimb(int offset, int shift, byte[] input) {
        return (readLittleEndian(offset, input) >> shift) & 0x3ffffffL;
    }

    /**
     * Key bytes 0-15 give the multiplier r and bytes 16-31 the addend s. Each input block of up to
     * 16 bytes, with a 1 byte appended, is added to the accumulator h, which is then multiplied by
     * r modulo 2^130 - 5. At the end h is fully reduced, cut to 128 bits and added to s. Empty
     * input skips the loop, so the tag equals key bytes 16-31.
     */
    public static byte[] authenticate(byte[] key, byte[] input) {
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }

        // r as five 26-bit limbs.
        long r0 = readLimb(0, 0, key) & 0x03ffffff;
        // Besides keeping the 26-bit limb width, the masks on r1 to r4 clear further fixed bits of
        // r; r4 keeps only 20 bits.
        long r1 = readLimb(3, 2, key) & 0x03ffff03;
        long r2 = readLimb(6, 4, key) & 0x03ffc0ff;
        long r3 = readLimb(9, 6, key) & 0x03f03fff;
        long r4 = readLimb(12, 8, key) & 0x000fffff;

        // Multiplied by 5 because 2^130 is congruent to 5 modulo 2^130 - 5. Product terms that
        // land at 2^130 or above fold back as 5 times their lower part, which is why s1 to s4
        // replace r in the upper terms below.
        long s1 = r1 * 5;
        long s2 = r2 * 5;
        long s3 = r3 * 5;
        long s4 = r4 * 5;

        // 17 bytes: a full block plus the appended 1 byte, which the top limb reads at bit 128.
        byte[] nums = new byte[17];

        int offset = 0;
        long h0 = 0, h1 = 0, h2 = 0, h3 = 0, h4 = 0;
        while (offset < input.length) {
            int length = Math.min(16, input.length - offset);
            System.arraycopy(input, offset, nums, 0, length);
            // For a short final block the 1 byte lands inside the first 16 bytes and the rest is
            // zeroed. For example, a 5-byte tail becomes 5 data bytes, 0x01 and eleven zeros,
            // leaving nums[16] at 0.
            nums[length] = 0x01;
            if (length != 16) {
                Arrays.fill(nums, length + 1, 17, (byte) 0);
            }

            // h += nums
            h0 += readLimb(0, 0, nums);
            h1 += readLimb(3, 2, nums);
            h2 += readLimb(6, 4, nums);
            h3 += readLimb(9, 6, nums);
            // nums[16] << 24 puts bit 128 (104 + 24) into the top limb. It is 1 for full blocks
            // and 0 for a short tail.
            h4 += readLimb(12, 8, nums) | (nums[16] << 24);

            // h *= r
            long nh0 = h0 * r0 + h1 * s4 + h2 * s3 + h3 * s2 + h4 * s1;
            long nh1 = h0 * r1 + h1 * r0 + h2 * s4 + h3 * s3 + h4 * s2;
            long nh2 = h0 * r2 + h1 * r1 + h2 * r0 + h3 * s4 + h4 * s3;
            long nh3 = h0 * r3 + h1 * r2 + h2 * r1 + h3 * r0 + h4 * s4;
            long nh4 = h0 * r4 + h1 * r3 + h2 * r2 + h3 * r1 + h4 * r0;

            // modular reduction
            h0 = nh0 & 0x03ffffff;
            // Each limb's bits above 26 carry into the next limb. The carry out of limb 4 stands
            // for multiples of 2^130 and is added to limb 0 times 5.
            nh1 += nh0 >> 26;
            h1 = nh1 & 0x03ffffff;
            nh2 += nh1 >> 26;
            h2 = nh2 & 0x03ffffff;
            nh3 += nh2 >> 26;
            h3 = nh3 & 0x03ffffff;
            nh4 += nh3 >> 26;
            h4 = nh4 & 0x03ffffff;
            h0 += (nh4 >> 26) * 5;
            h1 += h0 >> 26;
            h0 &= 0x03ffffff;

            offset += 16;
        }

        // Finishes the carries left pending by the last block, so each limb fits in 26 bits before
        // the comparison.
        h2 += h1 >> 26;
        h1 &= 0x03ffffff;
        h3 += h2 >> 26;
        h2 &= 0x03ffffff;
        h4 += h3 >> 26;
        h3 &= 0x03ffffff;
        h0 += (h4 >> 26) * 5;
        h4 &= 0x03ffffff;
        h1 += h0 >> 26;
        h0 &= 0x03ffffff;

        // constant-time select of h or h - (2**130 - 5)
        long hMinusP0 = h0 + 5;
        long hMinusP1 = h1 + (hMinusP0 >> 26);
        hMinusP0 &= 0x03ffffff;
        long hMinusP2 = h2 + (hMinusP1 >> 26);
        hMinusP1 &= 0x03ffffff;
        long hMinusP3 = h3 + (hMinusP2 >> 26);
        hMinusP2 &= 0x03ffffff;
        long hMinusP4 = h4 + (hMinusP3 >> 26) - (1L << 26);
        hMinusP3 &= 0x03ffffff;
        // all ones when h < 2**130 - 5, so h is kept
        long mask = hMinusP4 >> 63;
        h0 = (h0 & mask) | (hMinusP0 & ~mask);
        h1 = (h1 & mask) | (hMinusP1 & ~mask);
        h2 = (h2 & mask) | (hMinusP2 & ~mask);
        h3 = (h3 & mask) | (hMinusP3 & ~mask);
        h4 = (h4 & mask) | (hMinusP4 & ~mask);

        // h %= 2 ** 128
        h0 |= h1 << 26;
        // Packs five 26-bit limbs into four 32-bit words. Limb 1 fills bits 26..31 of word 0 and,
        // shifted right by 6, starts word 1, and so on; the masks drop bits 128 and above.
        h0 &= 0xffffffffL;
        h1 >>= 6;
        h1 |= h2 << 20;
        h1 &= 0xffffffffL;
        h2 >>= 12;
        h2 |= h3 << 14;
        h2 &= 0xffffffffL;
        h3 >>= 18;
        h3 |= h4 << 8;
        h3 &= 0xffffffffL;

        // tag = h + s, carrying between the 32-bit words
        h0 += readLittleEndian(16, key);

        h1 += readLittleEndian(20, key);
        h1 += h0 >> 32;
        h0 &= 0xffffffffL;

        h2 += readLittleEndian(24, key);
        h2 += h1 >> 32;
        h1 &= 0xffffffffL;

        h3 += readLittleEndian(28, key);
        h3 += h2 >> 32;
        h2 &= 0xffffffffL;
        // The carry out of word 3 is dropped, so the sum is taken modulo 2^128.
        h3 &= 0xffffffffL;

        // The words are written little-endian, word 0 first.
        byte[] tag = new byte[16];
        writeLittleEndian(h0, tag, 0);
        writeLittleEndian(h1, tag, 4);
        writeLittleEndian(h2, tag, 8);
        writeLittleEndian(h3, tag, 12);

        return tag;
    }

    /**
     * Binomial coefficient C(n, k), computed with the smaller of k and n - k. It multiplies n down
     * to s + 1 and divides by 1, 2, ... along the way. After t steps c equals C(n, t), so every
     * division is exact; for example, C(5, 2) is 5/1 = 5, then 5*4/2 = 10. All arithmetic is int,
     * so c times the next factor must fit in an int.
     */
    public static int combinations(int n, int k) {

        int s = n-k;
        if (s < k) {
            k = s;
            s = n-k;
        }
        int j = 1;
        int c = 1;
        while(n > s) {
            c *= n--;
            if(j <= k) {
                c /= j++;
            }
        }
        while(j <= k) {
            c /= j++;
        }

        return c;
    }

    /**
     * For each position except the last, adds binomial counts for every value j from 1 to
     * elements[i] - 1 at that position, with the later positions left free. After each position,
     * sum drops by the final j, which is elements[i] when that is at least 1.
     */
    public static int countPartitions(int[] elements, int limit, boolean force) {
        int sum = 0;
        for(int el : elements) {
            sum += el;
        }
        int counter = 0;
        int assignment = 0;
        for(int i = 0, e = elements.length - 1; i < e; i++) {
            int bit = (1 << i);
            assignment |= bit;
            int j = 1;
            for(int m = elements[i]; j < m; j++) {
                int s = sum - j;
                int k = elements.length - i;
                // C(s - 1, k - 2) counts the ways to write s as an ordered sum of k - 1 positive
                // parts. For example, s = 4 and k = 3 give C(3, 1) = 3: 1+3, 2+2 and 3+1.
                int compute = combinations(s - 1, k - 2);
                // assignment is nonzero on the first pass for each i, because bit i is set before
                // the loop and cleared after each pass. It also stays nonzero if an earlier
                // position's loop never ran. C(s - k, k - 2) counts the ordered sums of s into k -
                // 1 parts that are each at least 2.
                if(force && assignment == 0 && s - (k - 1) >= (k - 1)) {
                    compute -= combinations(s - k, k - 2);
                }
                // Removes sums with a part above limit. For each too-large value x, C(s - x - 1, k
                // - 3) counts how the other k - 2 parts make up s - x, and e - i (equal to k - 1)
                // is the number of places the large part can take. With one part left, only s
                // itself can exceed limit.
                if(k - 1 > 1) {
                    int limitedSum = 0;
                    for(int x = s - (k - 2); x > limit; x--) {
                        limitedSum += combinations(s - x - 1, k - 3);
                    }
                    compute -= (e - i) * limitedSum;
                } else if(s > limit) {
                    compute--;
                }
                counter += compute;
                assignment &= ~bit;
            }
            sum -= j;
        }
        return counter;
    }

    // The click helpers as the screens call them (the same throttled clicks as
    // views.UiUtils' throttleClicks).

    public static final Disposable throttleClicks(View view, kotlin.jvm.functions.Function0 action) {
        return views.UiUtilsKt.throttleClicksOf(view, action);
    }

    /**
     * Same delegation as throttleClicks, so the two behave the same.
     */
    public static final Disposable clicks(View view, kotlin.jvm.functions.Function0 action) {
        return views.UiUtilsKt.throttleClicksOf(view, action);
    }
}

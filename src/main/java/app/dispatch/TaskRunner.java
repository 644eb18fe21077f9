/*
 * Runnable that performs one of several small deferred actions, chosen in run by taskType and fed
 * by target, payload and code. Each constructor fixes what those fields hold for its task. The
 * list constructors copy callbacks for type 7, the intent constructor sets up type 8, and the
 * asset pack constructor sets type 11, which falls into run's default branch. Other types come
 * from the two general constructors. Most branches cast the fields and forward them to one call,
 * while type 1 routes a result by key and type 6 records a dependency's result into a combined
 * future.
 */
package app.dispatch;

import android.app.Notification;
import android.content.Intent;
import android.content.IntentSender;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.os.Bundle;
import android.support.v4.os.ResultReceiver;
import android.view.View;

import androidx.activity.result.f_2;
import androidx.core.util.Preconditions;
import androidx.emoji2.text.j_2;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.play.core.assetpacks.k0_2;
import com.google.android.play.core.common.LocalTestingException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import camera.CaptureCallbackAdapter;
import camera.DeviceStateCallbackAdapter;

import app.util.reflect.FutureUtils;

import contract.SyncResult;

import future.CombinedFuture;

import stub.StubTarget;

import task.CancelPropagatingTask;

import work.IntentDispatcher;

/**
 * Runnable whose work is selected by {@code taskType}; {@code target}, {@code payload} and
 * {@code code} carry the arguments of the selected task.
 */
@SuppressWarnings("unchecked")
public final class TaskRunner implements Runnable
{

    public int taskType;
    public final Object payload;
    public final Object target;
    /**
     * Integer argument of the selected task. Depending on taskType it is a request or start id, an
     * index into the combined values, a load state, or an error or sequence code.
     */
    public final int code;

    public TaskRunner(Object target, int code, Object payload, int taskType)
    {
        this.taskType = taskType;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    /**
     * Same as the previous constructor but with code and payload swapped in the signature, so
     * callers pick one by argument types.
     */
    public TaskRunner(Object target, Object payload, int code, int taskType)
    {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
        this.code = code;
    }

    /**
     * Type 11 puts the asset pack object in payload, the session id in code and the module name in
     * target, as run's default branch reads them.
     */
    public TaskRunner(k0_2 assetPackManager, int sessionId, String moduleName)
    {
        this.taskType = 11;
        this.payload = assetPackManager;
        this.code = sessionId;
        this.target = moduleName;
    }

    /**
     * Delegates with a null error.
     */
    public TaskRunner(int loadState, ArrayList callbacks)
    {
        this(callbacks, loadState, null);
    }

    /**
     * Copies the list, so later changes to the caller's list don't change which callbacks run. A
     * null list throws NullPointerException before the copy.
     */
    public TaskRunner(List callbacks, int loadState, Throwable error)
    {
        this.taskType = 7;
        Preconditions.checkNotNull(callbacks, "initCallbacks cannot be null");
        this.payload = new ArrayList<>(callbacks);
        this.code = loadState;
        this.target = error;
    }

    public TaskRunner(int startId, Intent intent, IntentDispatcher dispatcher)
    {
        this.taskType = 8;
        this.payload = dispatcher;
        this.target = intent;
        this.code = startId;
    }

    /**
     * Wraps one non-null callback in a single-element list and delegates with no error.
     */
    public TaskRunner(j_2 callback, int loadState)
    {
        this((List) Arrays.asList(new j_2[] {Preconditions.checkNotNull(callback, "initCallback cannot be null")}), loadState, (Throwable) null);
    }



    @Override
    public final void run()
    {
        switch (this.taskType)
        {
            // Passes the code and the payload Bundle to the receiver's a method.
            case 0:
            {
                ((ResultReceiver) this.target).a(this.code, (Bundle) this.payload);
                return;
            }
            case 1:
            {
                f_2 registry = (androidx.activity.f_2) this.target;
                Object value = ((SyncResult) this.payload).value;
                // Looks up the key that registry.b holds for this code; with no key, the value is
                // dropped.
                String key = (String) registry.b.get(this.code);
                if (key != null)
                {
                    androidx.activity.result.d_2 holder = (androidx.activity.result.d_2) registry.f.get(key);
                    if (holder != null)
                    {
                        androidx.activity.result.a_2 callback = holder.a;
                        if (callback != null)
                        {
                            // A registered callback gets the value only if the key was still in
                            // registry.e, and nothing is stored either way. Without a holder or
                            // callback, the key is removed from registry.h and the value is kept
                            // in registry.g.
                            if (registry.e.remove(key))
                            {
                                callback.a(value);
                            }
                            return;
                        }
                    }
                    registry.h.remove(key);
                    registry.g.put(key, value);
                }
                return;
            }
            // Calls the registry's a with the code, 0 and an intent carrying the
            // SendIntentException as an extra.
            case 2:
            {
                ((androidx.activity.f_2) this.target).a(this.code, 0,
                        new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                                .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                                        (IntentSender.SendIntentException) this.payload));
                return;
            }
            // Forwards to the wrapped capture callback, with code as the sequence id.
            case 4:
            {
                ((CaptureCallbackAdapter) this.target).callback.onCaptureSequenceAborted((CameraCaptureSession) this.payload, this.code);
                return;
            }
            // Forwards to the wrapped device callback, with code as the error code.
            case 5:
            {
                ((DeviceStateCallbackAdapter) this.target).callback.onError((CameraDevice) this.payload, this.code);
                return;
            }
            case 6:
            {
                CombinedFuture combined = (CombinedFuture) this.target;
                Future futureTask = (CancelPropagatingTask) this.payload;
                AtomicInteger remainingCount = combined.remaining;
                ArrayList values = combined.values;
                // Both flags are read up front. A combined future that is already done, or whose
                // values list is null, skips both the recording and the counter.
                boolean done = combined.isDone();
                boolean allMustSucceed = combined.allMustSucceed;

                if (!done && values != null) {
                    try {
                        // declares the checked exception caught below
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        // An unfinished input makes checkState throw IllegalStateException, which
                        // the RuntimeException handler below treats like any other failure.
                        Preconditions.checkState(futureTask.isDone(), "Tried to set value from future which is not done");
                        // code is this input's index, so each result lands in its own slot of
                        // values.
                        values.set(this.code, FutureUtils.getResult(futureTask));
                    } catch (CancellationException e) {
                        if (allMustSucceed) {
                            combined.cancel(false);
                        }
                    } catch (ExecutionException e) {
                        if (allMustSucceed) {
                            combined.completer.b(e.getCause());
                        }
                    } catch (RuntimeException runtimeException) {
                        if (allMustSucceed) {
                            combined.completer.b(runtimeException);
                        }
                    } catch (Error error) {
                        combined.completer.b(error);
                    } finally {
                        // Runs for every outcome, so the counter reaches zero after the last input
                        // reports. A count below zero throws IllegalStateException.
                        int remaining = remainingCount.decrementAndGet();
                        Preconditions.checkState(remaining >= 0, "Less than 0 remaining futures");
                        if (remaining == 0) {
                            // Re-reads values instead of reusing the earlier local and passes a
                            // copy to completer.a. A null list is accepted only if the combined
                            // future is already done.
                            ArrayList latest = combined.values;
                            if (latest != null) {
                                combined.completer.a(new ArrayList<>(latest));
                            } else {
                                Preconditions.checkState(combined.isDone());
                            }

                        }
                    }

                } else {
                    // Reaching here without allMustSucceed throws IllegalStateException.
                    Preconditions.checkState(allMustSucceed, "Future was done before all dependencies completed");
                }

                return;
            }

            case 3:
            {
                ((StubTarget) this.target).getClass();
                throw null;
            }
            case 7:
            {
                List callbacks = (List) this.payload;
                int size = callbacks.size();
                // Load state 1 calls b on every callback, and any other state calls a, in list
                // order.
                if (this.code != 1) {
                    for (int i = 0; i < size; i++) {
                        ((j_2) callbacks.get(i)).a();
                    }
                } else {
                    for (int i = 0; i < size; i++) {
                        ((j_2) callbacks.get(i)).b();
                    }
                }
                return;
            }
            case 8:
            {
                IntentDispatcher dispatcher = (IntentDispatcher) this.payload;
                // Hands the intent and start id to the dispatcher's enqueue.
                dispatcher.enqueue(this.code, (Intent) this.target);
                return;
            }
            case 9:
            {
                SystemForegroundService foregroundService = (SystemForegroundService) this.target;
                // Passes code as the notification id to notify on the service's e field.
                foregroundService.e.notify(this.code, (Notification) this.payload);
                return;
            }
            case 10:
            {
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                bottomSheetBehavior.G((View) this.payload, this.code, false);
                return;
            }
            // Reached by type 11 and by any unmatched type, which then must carry an asset pack
            // object in payload.
            default:
            {
                k0_2 listener = (k0_2) this.payload;
                String moduleName = (String) this.target;
                try {
                    // declares the checked exception caught below
                    if (false) {
                        throw (LocalTestingException) null;
                    }
                    listener.i(this.code, moduleName);
                } catch (LocalTestingException localTestingException) {
                    k0_2.g.n(5, "notifyModuleCompleted failed", new Object[] {localTestingException});
                }
            }
        }
    }

}

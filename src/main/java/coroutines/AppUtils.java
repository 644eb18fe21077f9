/*
 * Static Android and RxJava helpers, plus default service lookup for ServiceContainer
 * implementers. The static helpers do not depend on each other: delayed observable subscription,
 * drawable loading, identity-hash strings, animator grouping, safe continuation printing, and
 * adding and removing a global layout listener on the activity content view. The two service
 * methods read providers from getProvider and getSetProvider, which this class calls but does not
 * define.
 */
package coroutines;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import app.recipient.ui.FragmentIndexArgs;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import basics.Results;
import components.ServiceContainer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.coroutines.Continuation;
import inject.ServiceProvider;
import providers.SchedulersProvider;
import kotlin.jvm.functions.Function0;
import io.reactivex.rxjava3.disposables.Disposable;
import app.ui.input.ActionConsumer;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import support.ResultUtils;

public abstract class AppUtils implements ServiceContainer {

    /**
     * Shifts each emission by delay milliseconds on the computation scheduler, subscribes on the
     * provider's background scheduler and delivers on the Android main thread. Disposing the
     * returned Disposable stops the chain, and a null schedulersProvider throws before anything is
     * subscribed.
     */
    public static final Disposable delayedObservable(Observable observable, Function0 action, long delay, SchedulersProvider schedulersProvider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        return observable.delay(delay, unit, scheduler)
                .subscribeOn(schedulersProvider.background())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionConsumer(action, 0));
    }

    @Override
    public Object getService(Class serviceClass) {
        final ServiceProvider provider = getProvider(serviceClass);

        if (null != provider) {
            return provider.get();
        }
        return null;
    }

    @Override
    public Set getServices(Class serviceClass) {
        // Requires getSetProvider to return a provider for every class passed; the provider's
        // result is cast to Set.
        return (Set) getSetProvider(serviceClass).get();
    }

    public static Drawable getDrawable(Context context, int i) {
        return AppCompatResources.getDrawable(context, i);
    }

    public static void wakeLockTag(PowerManager.WakeLock mWakeLock, String str) {
        // Puts the process id in the upper 32 bits and, for a non-negative hash, the identity hash
        // in the lower ones; pid 1234 with hash 16 gives 5299989643280.
        String valueOf = String.valueOf(((long) android.os.Process.myPid() << 32) | System.identityHashCode(mWakeLock));
        // A null or empty tag is normalised to the empty string.
        if (true == TextUtils.isEmpty(str)) {
            str = "";
        }
                String valueOf2 = String.valueOf(str);
                String.valueOf(valueOf).concat(valueOf2);
    }

    public final static String identityHash(Object obj) {
        // Hexadecimal identity hash without padding; for example, 255 becomes ff.
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /**
     * Adds an empty animator spanning the longest child so the set lasts for the full duration.
     */
    public static void playTogetherWithDelay(AnimatorSet animatorSet, ArrayList arrayListOf) {
        long duration = 0;
        final int size = arrayListOf.size();
        for (int i = 0; i < size; i++) {
            final Animator animator = (Animator) arrayListOf.get(i);
            // Tracks the latest end time across the children. Delays 100 and 0 with durations 200
            // and 250 end at 300 and 250, so the filler lasts 300 ms; an empty list gives 0.
            duration = Math.max(duration, animator.getStartDelay() + animator.getDuration());
        }
        final Animator animator2 = ValueAnimator.ofInt(0, 0);
        animator2.setDuration(duration);
        // Inserting the filler changes the caller's list, so that list must be modifiable.
        arrayListOf.add(0, animator2);
        animatorSet.playTogether(arrayListOf);
    }

    public static final String safeToString(Continuation obj) {

        // Dispatched continuations print with their own toString. Every other continuation gets an
        // @ and its hex identity hash appended, with the class name used instead if its toString
        // throws.
        if (obj instanceof kotlinx.coroutines.internal.DispatchedContinuation) {
            return obj.toString();
        }

        Object obj2;
        try {
            obj2 = obj + "@" + identityHash(obj);
        } catch (Throwable th) {
            obj2 = ResultUtils.createFailure(th);
        }
        if (Results.exceptionOrNull(obj2) != null) {
            obj2 = obj.getClass().getName() + "@" + identityHash(obj);
        }
        return (String) obj2;
    }

    public final static void addLayoutListener(androidx.fragment.app.FragmentActivity activity, FragmentIndexArgs listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");

        final View content = activity.findViewById(android.R.id.content);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(content, "content");
        // The content view is stored on the listener before registration so the first layout
        // callback can read it; remove it later through removeLayoutListener with this same
        // listener instance.
        listener.contentView = content;
        content.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    public final static void removeLayoutListener(androidx.fragment.app.FragmentActivity activity, FragmentIndexArgs listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        activity.findViewById(android.R.id.content).getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }
}

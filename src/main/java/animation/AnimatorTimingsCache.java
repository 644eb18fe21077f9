/*
 * Builds a per-property record of timings and value holders from animators inflated from a
 * resource or passed as a list. fromResource turns an AnimatorSet into its direct children, or
 * wraps a single animator in a list, and hands the list to fromAnimators. fromAnimators fills both
 * fields, keyed by property name. Equality and hashing look only at timings, so two caches with
 * the same timings but different value holders compare equal.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import e0.j_2;

import java.util.ArrayList;

public final class AnimatorTimingsCache {

    /**
     * Gets one AnimatorTiming per ObjectAnimator, keyed by its property name, holding its delay,
     * duration, interpolator, repeat count and repeat mode.
     */
    public final j_2 timings = new j_2();

    /**
     * Gets each ObjectAnimator's PropertyValuesHolder array under the same property-name key that
     * timings uses.
     */
    public final j_2 propertyValues = new j_2();

    public static AnimatorTimingsCache fromResource(Context context, int resId) {
        // Any exception ends here and the method returns null instead of throwing. This includes
        // the IllegalArgumentException from fromAnimators when a set holds a nested AnimatorSet or
        // any other child that is not an ObjectAnimator.
        try {
            Animator animatorLoadAnimator = AnimatorInflater.loadAnimator(context, resId);
            if (animatorLoadAnimator instanceof AnimatorSet) {
                return fromAnimators(((AnimatorSet) animatorLoadAnimator).getChildAnimations());
            }
            if (animatorLoadAnimator != null) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(animatorLoadAnimator);
                return fromAnimators(arrayList);
            }
        } catch (Exception unused) {
            Integer.toHexString(resId);
        }
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimatorTimingsCache)) {
            return false;
        }
        return this.timings.equals(((AnimatorTimingsCache) obj).timings);
    }

    public final int hashCode() {
        return this.timings.hashCode();
    }

    public final String toString() {
        return "\n" + AnimatorTimingsCache.class.getName() + "{" + Integer.toHexString(System.identityHashCode(this)) + " timings: " + this.timings + "}\n";
    }

    public static AnimatorTimingsCache fromAnimators(ArrayList<Animator> arrayList) {
        AnimatorTimingsCache animatorTimingsCache = new AnimatorTimingsCache();
        for (Animator animator : arrayList) {
            // Every element must be an ObjectAnimator, because its property name is the key for
            // both fields. The first animator of another type aborts the whole build.
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            String propertyName = objectAnimator.getPropertyName();
            PropertyValuesHolder[] values = objectAnimator.getValues();
            j_2 valuesMap = animatorTimingsCache.propertyValues;
            valuesMap.put(propertyName, values);
            String propertyName2 = objectAnimator.getPropertyName();
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator interpolator = objectAnimator.getInterpolator();
            // Platform interpolators are swapped for the shared curve instances from
            // AnimationUtils, and a null interpolator falls back to defaultCurve. Interpolators of
            // any other class are stored as read.
            if ((interpolator instanceof AccelerateDecelerateInterpolator) || interpolator == null) {
                interpolator = AnimationUtils.defaultCurve;
            } else if (interpolator instanceof AccelerateInterpolator) {
                interpolator = AnimationUtils.accelerateCurve;
            } else if (interpolator instanceof DecelerateInterpolator) {
                interpolator = AnimationUtils.decelerateCurve;
            }
            AnimatorTiming animatorTiming = new AnimatorTiming(startDelay, duration, interpolator);
            // Repeat settings are assigned after construction because the AnimatorTiming
            // constructor takes only delay, duration and interpolator.
            animatorTiming.repeatCount = objectAnimator.getRepeatCount();
            animatorTiming.repeatMode = objectAnimator.getRepeatMode();
            animatorTimingsCache.timings.put(propertyName2, animatorTiming);
        }
        return animatorTimingsCache;
    }
}
